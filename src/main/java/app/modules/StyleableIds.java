/*
 * Groups fixed int arrays as public constants on an abstract class, which cannot be instantiated
 * directly.
 */
package app.modules;

public abstract class StyleableIds {
    /**
     * final fixes only the array reference, so any code can still overwrite elements, and every
     * reader of these arrays would then see the change.
     */
    public static final int[] largeAttrIds = {16842964, 16843014, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968691, 2130968692, 2130969024, 2130969178, 2130969379, 2130969382, 2130969384, 2130969385, 2130969388, 2130969389, 2130969766, 2130969891, 2130969927, 2130969938, 2130970048, 2130970049, 2130970256};
    public static final int[] pairIds = {2130970257, 2130970259};
    /**
     * pairIds and triStateIds repeat values from quadIds in the same ascending order, so these
     * arrays overlap.
     */
    public static final int[] quadIds = {2130970257, 2130970258, 2130970259, 2130970260};
    public static final int[] tripleIds = {2130970075, 2130970084, 2130970239};
    public static final int[] triStateIds = {2130970257, 2130970258, 2130970259};
}
