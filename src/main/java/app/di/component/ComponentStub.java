package app.di.component;

// Empty placeholder passed to the gaming component constructor.
public class ComponentStub {
}
