// Stand-in for the view thread decorator library (me.panavtec:threaddecoratedview-common), which the
// registry does not serve: the thread on which a decorated view runs its calls.
package me.panavtec.threaddecoratedview.views;

public interface ThreadSpec {
    void execute(Runnable action);
}
