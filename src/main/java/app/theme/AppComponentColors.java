/*
 * Builds three fixed component colour sets once, at class initialisation: filled, outlined and
 * text. For each, a material Colors set is first made through ComposeBridge, then passed with a
 * long run of extra colours to ComposeBridge.tracxColors, and the result is kept in a static
 * field. Many of the later colours are AppColors swatches shared by all three sets, so editing a
 * swatch there changes every set at once.
 */
package app.theme;

import androidx.compose.material.Colors;
import androidx.compose.ui.graphics.ColorKt;

import app.compose.bridge.ComposeBridge;

/**
 * Abstract and without instance members, so it serves only as a holder for the three static sets.
 */
public abstract class AppComponentColors {
    public static final TracxColors filledComponentColors;
    public static final TracxColors outlinedComponentColors;
    public static final TracxColors textComponentColors;

    static {
        // The filled set's material base, made with ComposeBridge.lightColors; the trailing int is
        // passed as given along with the colours, including the two 0L slots.
        Colors filledColors = ComposeBridge.lightColors(ColorKt.Color(4294923824L), ColorKt.Color(4292149248L), ColorKt.Color(4278216191L),
                ColorKt.Color(4278216191L), ColorKt.Color(4294967295L), 0L, ColorKt.Color(4278787650L), 0L, 3552);
        // All 26 arguments after the Colors are long, so swapping two still compiles; the order
        // must match the TracxColors constructor. Reading the AppColors fields here runs
        // AppColors' static initializer first.
        filledComponentColors = ComposeBridge.tracxColors(filledColors, ColorKt.Color(4278787650L), ColorKt.Color(-1291845632),
                ColorKt.Color(4292149248L), ColorKt.Color(4278216191L), ColorKt.Color(4278190080L), ColorKt.Color(520093696),
                ColorKt.Color(520093696), ColorKt.Color(4294967295L), ColorKt.Color(4278190080L), ColorKt.Color(4294967295L),
                ColorKt.Color(4294111991L), ColorKt.Color(4294927872L), AppColors.colorSwatch08, AppColors.colorSwatch18,
                ColorKt.Color(4294375416L), AppColors.colorSwatch16, AppColors.colorSwatch15, AppColors.colorSwatch10,
                ColorKt.Color(4278190080L), AppColors.colorSwatch12, AppColors.colorSwatch13, AppColors.colorSwatch14,
                AppColors.colorSwatch18, AppColors.colorSwatch13, AppColors.colorSwatch12, ColorKt.Color(9, 30, 66, 31));

        // One dark colour reused in several slots of the outlined and text sets below; changing it
        // here changes all of those slots together.
        long darkContentColor = ColorKt.Color(4278190080L);
        // Unlike the other two sets, the outlined base goes through ComposeBridge.colors, with a
        // trailing false argument, instead of lightColors.
        Colors outlinedColors = ComposeBridge.colors(ColorKt.Color(4294923824L), ColorKt.Color(4290190364L),
                ColorKt.Color(4278216191L), ColorKt.Color(4278216191L), ColorKt.Color(4278190080L), ColorKt.Color(4280427042L),
                ColorKt.Color(4291782265L), darkContentColor, darkContentColor, ColorKt.Color(4294967295L),
                ColorKt.Color(4294967295L), darkContentColor, false);
        // Its last argument is built from channels 221, 221, 221 with alpha 31, where the filled
        // set uses 9, 30, 66 with alpha 31.
        outlinedComponentColors = ComposeBridge.tracxColors(outlinedColors, ColorKt.Color(4292730333L), ColorKt.Color(-1275068417),
                ColorKt.Color(4290190364L), ColorKt.Color(4278216191L), ColorKt.Color(4292730333L), ColorKt.Color(536870911),
                ColorKt.Color(536870911), ColorKt.Color(4278190080L), ColorKt.Color(4294967295L), darkContentColor,
                ColorKt.Color(4281084974L), ColorKt.Color(4294927872L), AppColors.colorSwatch08, AppColors.colorSwatch18,
                ColorKt.Color(4294375416L), AppColors.colorSwatch16, AppColors.colorSwatch15, AppColors.colorSwatch10,
                AppColors.colorSwatch10, AppColors.colorSwatch12, AppColors.colorSwatch13, AppColors.colorSwatch14,
                AppColors.colorSwatch18, AppColors.colorSwatch13, AppColors.colorSwatch12,
                ColorKt.Color(221, 221, 221, 31));

        // The text set's material base, again through lightColors, with its own trailing int.
        Colors textColors = ComposeBridge.lightColors(ColorKt.Color(4294937344L), ColorKt.Color(4290405888L), ColorKt.Color(4278216191L),
                ColorKt.Color(4278216191L), ColorKt.Color(4279708493L), ColorKt.Color(4280629336L),
                ColorKt.Color(4294967295L), ColorKt.Color(4294967295L), 2496);
        // Shares its last argument and darkContentColor with the outlined set, but passes
        // colorSwatch17 in the position where the other two sets pass a literal colour.
        textComponentColors = ComposeBridge.tracxColors(textColors, ColorKt.Color(4294967295L), ColorKt.Color(-1275068417),
                ColorKt.Color(4290405888L), ColorKt.Color(4278216191L), ColorKt.Color(4294967295L), ColorKt.Color(536870911),
                ColorKt.Color(536870911), ColorKt.Color(4279708493L), ColorKt.Color(4294967295L), darkContentColor,
                ColorKt.Color(4281084974L), ColorKt.Color(4294927872L), AppColors.colorSwatch08, AppColors.colorSwatch18,
                AppColors.colorSwatch17, AppColors.colorSwatch16, AppColors.colorSwatch15, AppColors.colorSwatch10,
                AppColors.colorSwatch10, AppColors.colorSwatch12, AppColors.colorSwatch13, AppColors.colorSwatch14,
                AppColors.colorSwatch18, AppColors.colorSwatch13, AppColors.colorSwatch12,
                ColorKt.Color(221, 221, 221, 31));
    }
}
