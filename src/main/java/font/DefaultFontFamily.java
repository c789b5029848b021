/*
 * Generic family standing for the platform default font; only toString is customized.
 */
package font;

public final class DefaultFontFamily extends GenericFontFamily {
    @Override
    public final String toString() {
        return "FontFamily.Default";
    }
}
