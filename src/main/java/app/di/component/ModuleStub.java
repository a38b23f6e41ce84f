package app.di.component;

// Empty placeholder passed to the statistics component constructor.
public class ModuleStub {
}
