/*
 * Two fixed default sizes, width 80 and height 56, set statically.
 */
package app.player;

public abstract class Dimens {
    public static final float DEFAULT_WIDTH;
    public static final float DEFAULT_HEIGHT;

    static {
        DEFAULT_WIDTH = 80;
        DEFAULT_HEIGHT = 56;
    }
}
