/*
 * Root of the font families, holding the shared default and sans-serif instances that resolve maps
 * families onto.
 */
package font;

public abstract class FontFamily {
    public static final DefaultFontFamily defaultFamily = new DefaultFontFamily();
    public static final SansSerifFontFamily sansSerifFamily = new SansSerifFontFamily();
}
