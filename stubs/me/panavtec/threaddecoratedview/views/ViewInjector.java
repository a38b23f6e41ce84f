// Stand-in for the view thread decorator library (me.panavtec:threaddecoratedview-common), which the
// registry does not serve: wraps a view in the Decorated<Interface> class of the first interface of
// its class (then of its superclasses) that carries @ThreadDecoratedView, found by reflection in the
// interface's own package and built with (view, threadSpec).
package me.panavtec.threaddecoratedview.views;

import me.panavtec.threaddecoratedview.views.qualifiers.ThreadDecoratedView;

public class ViewInjector {

    @SuppressWarnings("unchecked")
    public static <V> V inject(V view, ThreadSpec threadSpec) {
        for (Class<?> cls = view.getClass(); cls != null; cls = cls.getSuperclass()) {
            for (Class<?> viewInterface : cls.getInterfaces()) {
                if (viewInterface.isAnnotationPresent(ThreadDecoratedView.class)) {
                    String name = viewInterface.getPackage().getName() + ".Decorated" + viewInterface.getSimpleName();
                    try {
                        Class<?> decorated = Class.forName(name, true, viewInterface.getClassLoader());
                        return (V) decorated.getConstructor(viewInterface, ThreadSpec.class).newInstance(view, threadSpec);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException("Cannot decorate " + viewInterface.getName() + " with " + name, e);
                    }
                }
            }
        }
        throw new IllegalArgumentException(view.getClass().getName() + " implements no @ThreadDecoratedView interface");
    }
}
