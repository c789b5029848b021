package app.theme;

import app.compose.bridge.ColorTokens;
import app.compose.bridge.ColorUtils;

/**
 * Every swatch is a blank final assigned exactly once; the compiler rejects a second or missing
 * assignment.
 */
public abstract class AppColors {
    /**
     * Set at its declaration, so it is assigned before the static block runs.
     */
    public static final long colorSwatch01 = ColorUtils.e(4294962150L);
    /**
     * These fields are not compile-time constants because a method call sets them, so reading any
     * of them from another class runs this whole initializer first.
     */
    public static final long colorSwatch02;
    public static final long colorSwatch03;
    public static final long colorSwatch04;
    public static final long colorSwatch05;
    public static final long colorSwatch06;
    public static final long colorSwatch07;
    public static final long colorSwatch08;
    public static final long colorSwatch09;
    public static final long colorSwatch10;
    public static final long colorSwatch11;
    public static final long colorSwatch12;
    public static final long colorSwatch13;
    public static final long colorSwatch14;
    public static final long colorSwatch15;
    public static final long colorSwatch16;
    public static final long colorSwatch17;
    public static final long colorSwatch18;

    static {
        // The full palette is computed; only some of the values are kept
        ColorUtils.e(4294950317L);
        ColorUtils.e(4294938483L);
        ColorUtils.e(4294931538L);
        colorSwatch02 = ColorUtils.e(4294923824L);
        ColorUtils.e(4292752651L);
        ColorUtils.e(4290717184L);
        ColorUtils.e(4294965990L);
        ColorUtils.e(4294963379L);
        ColorUtils.e(4294960000L);
        ColorUtils.e(4294951936L);
        colorSwatch03 = ColorUtils.e(4294945536L);
        ColorUtils.e(4294940959L);
        colorSwatch04 = ColorUtils.e(4294937344L);
        colorSwatch05 = ColorUtils.e(4293131503L);
        ColorUtils.e(4289459665L);
        ColorUtils.e(4286182080L);
        ColorUtils.e(4283947427L);
        colorSwatch06 = ColorUtils.e(4281774974L);
        ColorUtils.e(4278224730L);
        ColorUtils.e(4278224730L);
        ColorUtils.e(4293328127L);
        ColorUtils.e(4289983999L);
        ColorUtils.e(4286178034L);
        ColorUtils.e(4278241254L);
        ColorUtils.e(4278237401L);
        ColorUtils.e(4278231999L);
        ColorUtils.e(4278226342L);
        ColorUtils.e(4292799487L);
        ColorUtils.e(4289975551L);
        colorSwatch07 = ColorUtils.e(4283210495L);
        ColorUtils.e(4280714495L);
        colorSwatch08 = ColorUtils.e(4278216191L);
        colorSwatch09 = ColorUtils.e(4278211276L);
        ColorUtils.e(4278211276L);
        ColorUtils.e(4293584639L);
        ColorUtils.e(4290819826L);
        ColorUtils.e(4290819826L);
        ColorUtils.e(4287068121L);
        ColorUtils.e(4284830912L);
        ColorUtils.e(4283581354L);
        ColorUtils.e(4282397332L);
        // colorSwatch10 takes the same literal that AppComponentColors passes directly to
        // ColorUtils.e in several slots.
        colorSwatch10 = ColorUtils.e(4294967295L);
        ColorUtils.e(4294638588L);
        ColorUtils.e(4294243831L);
        // Takes the same literal as the call just before it.
        colorSwatch11 = ColorUtils.e(4294243831L);
        colorSwatch12 = ColorUtils.e(4292862438L);
        ColorUtils.e(4290889680L);
        colorSwatch13 = ColorUtils.e(4289968837L);
        ColorUtils.e(4289047994L);
        ColorUtils.e(4288127151L);
        ColorUtils.e(4287206308L);
        ColorUtils.e(4286219930L);
        ColorUtils.e(4285233036L);
        ColorUtils.e(4284378244L);
        // Takes the same literal as the call just before it.
        colorSwatch14 = ColorUtils.e(4284378244L);
        ColorUtils.e(4282536558L);
        colorSwatch15 = ColorUtils.e(4281615715L);
        colorSwatch16 = ColorUtils.e(4280629336L);
        colorSwatch17 = ColorUtils.e(4279708493L);
        colorSwatch18 = ColorUtils.e(4278787650L);
        ColorUtils.e(4278190080L);
        int colorTokenK = ColorTokens.k;
    }
}
