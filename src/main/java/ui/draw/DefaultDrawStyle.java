package ui.draw;

/**
 * Default style that DrawScope helpers substitute when the style bit is set in the mask.
 */
public final class DefaultDrawStyle extends DrawDefaults {
    /**
     * Single shared instance; it has no state of its own.
     */
    public static final DefaultDrawStyle INSTANCE = new DefaultDrawStyle();

    /** The same instance, under the name Kotlin callers use ({@code DefaultDrawStyle.Default}). */
    public static final DefaultDrawStyle Default = INSTANCE;
}
