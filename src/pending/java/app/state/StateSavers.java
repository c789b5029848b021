/*
 * Two LocalProvider statics, created once at class initialization, each with its own ShapeSpec(27)
 * instance rather than a shared one.
 */
package app.state;

import app.generated.LocalProvider;
import app.shapes.ShapeSpec;

public abstract class StateSavers {
    public static final LocalProvider primaryLocal;

    public static final LocalProvider secondaryLocal;

    static {
        ShapeSpec factory = new ShapeSpec(27);
        primaryLocal = new LocalProvider(factory);

        ShapeSpec otherFactory = new ShapeSpec(27);
        secondaryLocal = new LocalProvider(otherFactory);
    }
}
