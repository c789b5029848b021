package app.theme;

import androidx.compose.material.Colors;
import androidx.compose.material.t0_2;

import app.compose.bridge.ColorTokens;
import app.compose.bridge.ColorUtils;

/**
 * Three full color sets, built once when the class loads; most trailing slots share the same
 * AppColors swatches.
 */
public abstract class AppComponentColors {
    public static final ThemeColors filledComponentColors;
    public static final ThemeColors outlinedComponentColors;
    public static final ThemeColors textComponentColors;

    static {
        Colors filledColors = t0_2.c(ColorUtils.e(4294923824L), ColorUtils.e(4292149248L), ColorUtils.e(4278216191L),
                ColorUtils.e(4278216191L), ColorUtils.e(4294967295L), 0L, ColorUtils.e(4278787650L), 0L, 3552);
        // All 26 arguments after the Colors are long, so swapping two still compiles; the order
        // must match the ThemeColors constructor. Reading the AppColors fields here runs
        // AppColors' static initializer first.
        filledComponentColors = new ThemeColors(filledColors, ColorUtils.e(4278787650L), ColorUtils.c(-1291845632),
                ColorUtils.e(4292149248L), ColorUtils.e(4278216191L), ColorUtils.e(4278190080L), ColorUtils.c(520093696),
                ColorUtils.c(520093696), ColorUtils.e(4294967295L), ColorUtils.e(4278190080L), ColorTokens.d,
                ColorUtils.e(4294111991L), ColorUtils.e(4294927872L), AppColors.colorSwatch08, AppColors.colorSwatch18,
                ColorUtils.e(4294375416L), AppColors.colorSwatch16, AppColors.colorSwatch15, AppColors.colorSwatch10,
                ColorTokens.j, AppColors.colorSwatch12, AppColors.colorSwatch13, AppColors.colorSwatch14,
                AppColors.colorSwatch18, AppColors.colorSwatch13, AppColors.colorSwatch12, ColorUtils.d(9, 30, 66, 31));

        // Shared by the outlined and text sets, so changing it changes both.
        long darkContentColor = ColorTokens.b;
        // In Material's Colors the final false is isLight, so this is a dark palette;
        // darkContentColor fills onPrimary, onSecondary and onError.
        Colors outlinedColors = new Colors(ColorUtils.e(4294923824L), ColorUtils.e(4290190364L),
                ColorUtils.e(4278216191L), ColorUtils.e(4278216191L), ColorUtils.e(4278190080L), ColorUtils.e(4280427042L),
                ColorUtils.e(4291782265L), darkContentColor, darkContentColor, ColorUtils.e(4294967295L),
                ColorUtils.e(4294967295L), darkContentColor, false);
        outlinedComponentColors = new ThemeColors(outlinedColors, ColorUtils.e(4292730333L), ColorUtils.c(-1275068417),
                ColorUtils.e(4290190364L), ColorUtils.e(4278216191L), ColorUtils.e(4292730333L), ColorUtils.c(536870911),
                ColorUtils.c(536870911), ColorUtils.e(4278190080L), ColorUtils.e(4294967295L), darkContentColor,
                ColorUtils.e(4281084974L), ColorUtils.e(4294927872L), AppColors.colorSwatch08, AppColors.colorSwatch18,
                ColorUtils.e(4294375416L), AppColors.colorSwatch16, AppColors.colorSwatch15, AppColors.colorSwatch10,
                AppColors.colorSwatch10, AppColors.colorSwatch12, AppColors.colorSwatch13, AppColors.colorSwatch14,
                AppColors.colorSwatch18, AppColors.colorSwatch13, AppColors.colorSwatch12,
                ColorUtils.d(221, 221, 221, 31));

        Colors textColors = t0_2.c(ColorUtils.e(4294937344L), ColorUtils.e(4290405888L), ColorUtils.e(4278216191L),
                ColorUtils.e(4278216191L), ColorUtils.e(4279708493L), ColorUtils.e(4280629336L),
                ColorUtils.e(4294967295L), ColorUtils.e(4294967295L), 2496);
        // From darkContentColor onward this matches the outlined set, except that colorSwatch17
        // replaces a literal; keep the two in step when changing shared slots.
        textComponentColors = new ThemeColors(textColors, ColorUtils.e(4294967295L), ColorUtils.c(-1275068417),
                ColorUtils.e(4290405888L), ColorUtils.e(4278216191L), ColorUtils.e(4294967295L), ColorUtils.c(536870911),
                ColorUtils.c(536870911), ColorUtils.e(4279708493L), ColorUtils.e(4294967295L), darkContentColor,
                ColorUtils.e(4281084974L), ColorUtils.e(4294927872L), AppColors.colorSwatch08, AppColors.colorSwatch18,
                AppColors.colorSwatch17, AppColors.colorSwatch16, AppColors.colorSwatch15, AppColors.colorSwatch10,
                AppColors.colorSwatch10, AppColors.colorSwatch12, AppColors.colorSwatch13, AppColors.colorSwatch14,
                AppColors.colorSwatch18, AppColors.colorSwatch13, AppColors.colorSwatch12,
                ColorUtils.d(221, 221, 221, 31));
    }
}
