/*
 * Generic family for the sans-serif font; resolve maps compose's sans-serif onto the shared
 * instance.
 */
package font;

public final class SansSerifFontFamily extends GenericFontFamily {
    @Override
    public final String toString() {
        return "FontFamily.SansSerif";
    }
}
