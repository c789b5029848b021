/*
 * An immutable pairing of a boxed Float, which may be null, with a j_2 instance.
 */
package app.animation;

import animation.j_2;

public final class LayoutValuePair {
    public final Float value;
    public final j_2 layout;

    public LayoutValuePair(Float value, j_2 layout) {
        this.value = value;
        this.layout = layout;
    }
}
