/*
 * Exposes one shared array of thirteen integer attribute identifiers as a public static field.
 */
package app.attrs;

public abstract class AttributeIds {
    public static final int[] ids = {16843071, 16843072, 2130968780, 2130968781, 2130968782, 2130968784, 2130968785, 2130968786, 2130969005, 2130969006, 2130969008, 2130969009, 2130969011};
}
