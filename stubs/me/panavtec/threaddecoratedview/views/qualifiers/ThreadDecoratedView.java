// Stand-in for the view thread decorator library (me.panavtec:threaddecoratedview-common), which the
// registry does not serve: marks a view interface that has a Decorated<Interface> class beside it.
package me.panavtec.threaddecoratedview.views.qualifiers;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ThreadDecoratedView {
}
