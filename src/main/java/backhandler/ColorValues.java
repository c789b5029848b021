package backhandler;

/**
 * Written new: Compose colours as packed Color values under the invented name the decompiled Java composables
 * read them by (graphics.ColorValues, as statics): white, black, and a colour with its alpha replaced.
 */
public final class ColorValues {
    private ColorValues() {
    }

    public static final long white = graphics.ColorValues.INSTANCE.getWhite();
    public static final long black = graphics.ColorValues.INSTANCE.getBlack();

    /** Color.copy(alpha = alpha); mask is the copy's $default mask. */
    public static long withAlpha(long color, float alpha, int mask) {
        return graphics.ColorValues.INSTANCE.withAlpha(color, alpha, mask);
    }
}
