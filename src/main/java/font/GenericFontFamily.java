/*
 * Abstract parent of the default and sans-serif families, adding nothing to FontFamily.
 */
package font;

public abstract class GenericFontFamily extends FontFamily {
}
