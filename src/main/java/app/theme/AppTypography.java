/*
 * Builds a themed typography, shape set and component colour set inside a Compose composition and
 * hands them, with two provided composition locals, to a content lambda; the class also holds
 * eight text styles as a plain value with three role aliases. The composable resolves any
 * defaulted theme, dark flag and colours, then picks a component colour set from the theme and the
 * dark flag. It restyles one entry of a thirteen-style scale into each of eleven styles in the app
 * font family. These fill a Typography and a Shapes with 14 percent rounded corners, which go to
 * ComposeBranchLambda with the colours and content.
 */
package app.theme;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.Shapes;
import androidx.compose.material.Typography;
import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import app.compose.bridge.ComposeBridge;

import blocks.ProvideAppTypographyBlock;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;

import app.recap.ComposeBranchLambda;

import nu.veldezo.event_core.theme.AppTheme;

import specs.ShapeSpec;

import palette.LocalAppColorsKt;

/**
 * Serves two separate uses. The static ProvideAppTypography composable and the static
 * LocalAppTypography handle need no instance, while an instance is only a holder filled by the
 * constructor. Every instance field is final, so a built AppTypography never changes after
 * construction.
 */
public class AppTypography {

    /**
     * Holds the composition local returned by LocalAppColorsKt.getLocalAppColors() when the class
     * is initialised. ProvideAppTypography reads it as TracxColors when its colors argument is
     * defaulted, and provides the chosen componentColors under it. A nested call with defaulted
     * colors therefore reads the colours picked by the enclosing call.
     */
    public static final ProvidableCompositionLocal LocalAppTypography = LocalAppColorsKt.getLocalAppColors();

    /**
     * Composable entry point in its lowered form. The caller passes the live Composer, a changed
     * mask describing what it already knows about theme, and a defaults mask whose bits 1, 2 and 4
     * mark theme, isDark and colors as omitted. For example, defaults = 6 keeps the given theme
     * but takes isDark from the system setting and colors from LocalAppTypography. Returns
     * nothing; its effect is the composition it emits and the restart block it registers.
     */
    public static final void ProvideAppTypography(AppTheme theme, boolean isDark, TracxColors colors, Function2 content, Composer composer, int changed, int defaults) {
        Composer composerImpl = composer;
        // Opens a restart group under a fixed key. The matching endRestartGroup at the end of the
        // method runs after both the executing and the skipping branch, so the group is always
        // closed before the scope is read.
        composerImpl.startRestartGroup(1075771092);
        // Non-zero when the caller omitted theme; it decides both how dirty is formed and whether
        // theme is replaced by AppTheme.Default.
        int defaultTheme = defaults & 1;
        // Builds the dirty mask from changed. When theme is defaulted, the two theme bits are
        // forced to 6. When the caller left them at 0, the composer compares the theme's ordinal
        // with the value it stored last time and adds 4 for a difference or 2 for a match; a null
        // theme is compared as -1, which no ordinal can equal. Otherwise the caller's bits stand.
        // Bit 0x10 is always added. Example: changed = 0x400 and an unchanged theme give 0x400 | 2
        // | 0x10 = 0x412.
        int dirty = (defaultTheme != 0 ? changed | 6 : (changed & 6) == 0 ? changed | (composerImpl.changed(theme == null ? -1 : theme.ordinal()) ? 4 : 2) : changed) | 0x10;
        // The body runs unless dirty & 0x413 equals 0x412. That needs bit 0x400 from changed,
        // theme match bit 2, and bit 0 clear; bit 0x10 is always set by the line above. In the
        // example from above, 0x412 & 0x413 = 0x412, so the first argument is false and the
        // composer may skip. With changed = 0 and the same theme, dirty is 0x12 and the body runs.
        // Bit 0 of dirty goes in as the second argument.
        if (composerImpl.shouldExecute((dirty & 0x413) != 1042, dirty & 1)) {
            // Defaults are resolved between startDefaults and endDefaults, so the composer can
            // tell a pass that may keep earlier default values from one that must recompute them.
            composerImpl.startDefaults();
            // Default arguments are resolved unless this is a recomposition that keeps them
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                // Skipping here leaves theme, isDark and colors exactly as passed in. On a
                // restart, the values handed back by the restart block are therefore kept rather
                // than recomputed.
                composerImpl.skipToGroupEnd();
            } else {
                if (defaultTheme != 0) {
                    // theme, isDark and colors each honour their bit of the defaults mask.
                    theme = AppTheme.Default;
                }
                // When isDark is defaulted, it is replaced by the value from n_2.s. A caller can
                // force dark or light through this parameter.
                if ((defaults & 2) != 0) {
                    // Composable read of the platform dark mode setting. Because it is read during
                    // composition, a change of system theme can recompose this call and move a
                    // Default theme between its two colour sets.
                    isDark = DarkThemeKt.isSystemInDarkTheme(composerImpl, 0);
                }
                // The value from the composition is cast to TracxColors. It replaces the colors
                // argument only when colors is defaulted.
                if ((defaults & 4) != 0) {
                    // Reads the value provided for LocalAppTypography by the nearest enclosing
                    // provider, or the local's default when there is none. A value of any other
                    // type fails here with ClassCastException.
                    colors = (TracxColors) composerImpl.consume(LocalAppTypography);
                }
            }
            // Closes the defaults section on both the skipped and the resolved path, so the code
            // after it sees final values for theme, isDark and colors.
            composerImpl.endDefaults();
            TracxColors componentColors;
            // Chooses the component colour set from the resolved theme. A null theme makes the
            // Java enum switch throw NullPointerException. A constant outside the two listed cases
            // falls to the default branch and throws NoWhenBranchMatchedException, so a new
            // AppTheme constant needs its own case here.
            switch (theme) {
                case Default:
                    // Only the Default theme looks at isDark: true selects outlinedComponentColors
                    // and false selects filledComponentColors.
                    componentColors = isDark ? AppComponentColors.outlinedComponentColors : AppComponentColors.filledComponentColors;
                    break;
                case TracxPlus:
                    // TracxPlus uses textComponentColors whatever isDark holds.
                    componentColors = AppComponentColors.textComponentColors;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // Fetched once and shared: every scale entry in all eleven blocks below starts as a
            // copy of this Material default style.
            TextStyle baseStyle = TypographyKt.getDefaultTextStyle();
            // The weight locals do not hold what their names say. fontWeight is Light, medium is
            // Normal, semiBold is Medium, bold is SemiBold and light is Bold. The traces in the
            // blocks below name the weights actually held, so check this mapping before reusing a
            // local.
            FontWeight fontWeight = FontWeight.Companion.getLight();
            FontWeight medium = FontWeight.Companion.getNormal();
            FontWeight semiBold = FontWeight.Companion.getMedium();
            FontWeight bold = FontWeight.Companion.getSemiBold();
            FontWeight light = FontWeight.Companion.getBold();
            // defaultFamily is the platform default family applied to the intermediate scale
            // entries.
            FontFamily defaultFamily = FontFamily.Companion.getDefault();
            // fontFamily2 is the family passed in every final copy, so each of the eleven outputs
            // is drawn in AppFontFamilies.fontFamily rather than the platform default.
            FontFamily fontFamily2 = AppFontFamilies.fontFamily;

            // Each derived style rebuilds the full set of base styles with the default font family
            TextStyle titleLarge;
            {
                // The thirteen-entry scale in size and held weight: 96sp Light, 60sp Light, 48sp
                // Normal, 34sp Normal, 24sp Normal, 20sp Medium, 16sp Normal, 14sp Medium, 16sp
                // Normal, 14sp Normal, 14sp Medium, 12sp Normal and 10sp Normal, each with its own
                // letter spacing and line height. Every copy passes 0L for colour and the same
                // final value, 16646009. A change to an entry must be repeated in all eleven
                // blocks to keep them equal.
                TextStyle displayLarge = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(96), fontWeight, null, null, TextUnitKt.getEm(-1.5), TextUnitKt.getSp(112), null, null, 16646009);
                TextStyle displayMedium = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(60), fontWeight, null, null, TextUnitKt.getEm(-0.5), TextUnitKt.getSp(72), null, null, 16646009);
                TextStyle displaySmall = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(48), medium, null, null, TextUnitKt.getSp(0), TextUnitKt.getSp(56), null, null, 16646009);
                TextStyle h1 = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(34), medium, null, null, TextUnitKt.getEm(0.25), TextUnitKt.getSp(36), null, null, 16646009);
                TextStyle h24 = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(24), medium, null, null, TextUnitKt.getSp(0), TextUnitKt.getSp(24), null, null, 16646009);
                TextStyle h21 = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(20), semiBold, null, null, TextUnitKt.getEm(0.15), TextUnitKt.getSp(24), null, null, 16646009);
                TextStyle h3 = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(16), medium, null, null, TextUnitKt.getEm(0.15), TextUnitKt.getSp(24), null, null, 16646009);
                TextStyle h4 = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(14), semiBold, null, null, TextUnitKt.getEm(0.1), TextUnitKt.getSp(24), null, null, 16646009);
                TextStyle h5 = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(16), medium, null, null, TextUnitKt.getEm(0.5), TextUnitKt.getSp(24), null, null, 16646009);
                TextStyle h52 = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(14), medium, null, null, TextUnitKt.getEm(0.25), TextUnitKt.getSp(20), null, null, 16646009);
                TextStyle buttonMedium = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(14), semiBold, null, null, TextUnitKt.getEm(1.25), TextUnitKt.getSp(16), null, null, 16646009);
                TextStyle captionMedium = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(12), medium, null, null, TextUnitKt.getEm(0.4), TextUnitKt.getSp(16), null, null, 16646009);
                TextStyle buttonSmall = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(10), medium, null, null, TextUnitKt.getEm(1.5), TextUnitKt.getSp(16), null, null, 16646009);
                // Each block keeps the family-applied result of one entry as withFontFamily, and
                // that entry is the base for the block's output. Here it is displayLarge: 96sp
                // Light, -1.5em spacing and a 112sp line height.
                TextStyle withFontFamily = ComposeBridge.withDefaultFontFamily(displayLarge, defaultFamily);
                ComposeBridge.withDefaultFontFamily(displayMedium, defaultFamily);
                ComposeBridge.withDefaultFontFamily(displaySmall, defaultFamily);
                ComposeBridge.withDefaultFontFamily(h1, defaultFamily);
                ComposeBridge.withDefaultFontFamily(h24, defaultFamily);
                ComposeBridge.withDefaultFontFamily(h21, defaultFamily);
                ComposeBridge.withDefaultFontFamily(h3, defaultFamily);
                ComposeBridge.withDefaultFontFamily(h4, defaultFamily);
                ComposeBridge.withDefaultFontFamily(h5, defaultFamily);
                ComposeBridge.withDefaultFontFamily(h52, defaultFamily);
                ComposeBridge.withDefaultFontFamily(buttonMedium, defaultFamily);
                ComposeBridge.withDefaultFontFamily(captionMedium, defaultFamily);
                ComposeBridge.withDefaultFontFamily(buttonSmall, defaultFamily);
                // titleLarge restyles displayLarge with the colour from
                // titleTextColor(componentColors), 30sp, the Bold weight held in light,
                // fontFamily2 and 0sp letter spacing. Its 30sp line height equals its size, so
                // lines are set with no extra leading.
                titleLarge = ComposeBridge.copy(withFontFamily, ComposeBridge.titleTextColor(componentColors), TextUnitKt.getSp(30), light, null, fontFamily2, TextUnitKt.getSp(0), TextUnitKt.getSp(30), null, null, 16645976);
            }

            TextStyle titleMedium;
            {
                // A block's output depends only on baseStyle, the weight and family locals and
                // componentColors. Blocks can be reordered as long as each output is assigned
                // before the Typography is built.
                TextStyle displayLarge = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(96), fontWeight, null, null, TextUnitKt.getEm(-1.5), TextUnitKt.getSp(112), null, null, 16646009);
                TextStyle displayMedium = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(60), fontWeight, null, null, TextUnitKt.getEm(-0.5), TextUnitKt.getSp(72), null, null, 16646009);
                TextStyle displaySmall = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(48), medium, null, null, TextUnitKt.getSp(0), TextUnitKt.getSp(56), null, null, 16646009);
                TextStyle h1 = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(34), medium, null, null, TextUnitKt.getEm(0.25), TextUnitKt.getSp(36), null, null, 16646009);
                TextStyle h24 = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(24), medium, null, null, TextUnitKt.getSp(0), TextUnitKt.getSp(24), null, null, 16646009);
                TextStyle h21 = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(20), semiBold, null, null, TextUnitKt.getEm(0.15), TextUnitKt.getSp(24), null, null, 16646009);
                TextStyle h3 = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(16), medium, null, null, TextUnitKt.getEm(0.15), TextUnitKt.getSp(24), null, null, 16646009);
                TextStyle h4 = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(14), semiBold, null, null, TextUnitKt.getEm(0.1), TextUnitKt.getSp(24), null, null, 16646009);
                TextStyle h5 = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(16), medium, null, null, TextUnitKt.getEm(0.5), TextUnitKt.getSp(24), null, null, 16646009);
                TextStyle h52 = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(14), medium, null, null, TextUnitKt.getEm(0.25), TextUnitKt.getSp(20), null, null, 16646009);
                TextStyle buttonMedium = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(14), semiBold, null, null, TextUnitKt.getEm(1.25), TextUnitKt.getSp(16), null, null, 16646009);
                TextStyle captionMedium = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(12), medium, null, null, TextUnitKt.getEm(0.4), TextUnitKt.getSp(16), null, null, 16646009);
                TextStyle buttonSmall = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(10), medium, null, null, TextUnitKt.getEm(1.5), TextUnitKt.getSp(16), null, null, 16646009);
                ComposeBridge.withDefaultFontFamily(displayLarge, defaultFamily);
                // Kept entry: displayMedium, 60sp Light with -0.5em spacing and a 72sp line
                // height.
                TextStyle withFontFamily = ComposeBridge.withDefaultFontFamily(displayMedium, defaultFamily);
                ComposeBridge.withDefaultFontFamily(displaySmall, defaultFamily);
                ComposeBridge.withDefaultFontFamily(h1, defaultFamily);
                ComposeBridge.withDefaultFontFamily(h24, defaultFamily);
                ComposeBridge.withDefaultFontFamily(h21, defaultFamily);
                ComposeBridge.withDefaultFontFamily(h3, defaultFamily);
                ComposeBridge.withDefaultFontFamily(h4, defaultFamily);
                ComposeBridge.withDefaultFontFamily(h5, defaultFamily);
                ComposeBridge.withDefaultFontFamily(h52, defaultFamily);
                ComposeBridge.withDefaultFontFamily(buttonMedium, defaultFamily);
                ComposeBridge.withDefaultFontFamily(captionMedium, defaultFamily);
                ComposeBridge.withDefaultFontFamily(buttonSmall, defaultFamily);
                // titleMedium overrides displayMedium's 60sp size and 72sp line height with 20sp
                // for both. It keeps the Bold weight from light, the title colour, the app family
                // and 0sp spacing.
                titleMedium = ComposeBridge.copy(withFontFamily, ComposeBridge.titleTextColor(componentColors), TextUnitKt.getSp(20), light, null, fontFamily2, TextUnitKt.getSp(0), TextUnitKt.getSp(20), null, null, 16645976);
            }

            TextStyle titleSmall;
            {
                TextStyle displayLarge = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(96), fontWeight, null, null, TextUnitKt.getEm(-1.5), TextUnitKt.getSp(112), null, null, 16646009);
                TextStyle displayMedium = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(60), fontWeight, null, null, TextUnitKt.getEm(-0.5), TextUnitKt.getSp(72), null, null, 16646009);
                TextStyle displaySmall = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(48), medium, null, null, TextUnitKt.getSp(0), TextUnitKt.getSp(56), null, null, 16646009);
                TextStyle h1 = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(34), medium, null, null, TextUnitKt.getEm(0.25), TextUnitKt.getSp(36), null, null, 16646009);
                TextStyle h24 = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(24), medium, null, null, TextUnitKt.getSp(0), TextUnitKt.getSp(24), null, null, 16646009);
                TextStyle h21 = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(20), semiBold, null, null, TextUnitKt.getEm(0.15), TextUnitKt.getSp(24), null, null, 16646009);
                TextStyle h3 = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(16), medium, null, null, TextUnitKt.getEm(0.15), TextUnitKt.getSp(24), null, null, 16646009);
                TextStyle h4 = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(14), semiBold, null, null, TextUnitKt.getEm(0.1), TextUnitKt.getSp(24), null, null, 16646009);
                TextStyle h5 = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(16), medium, null, null, TextUnitKt.getEm(0.5), TextUnitKt.getSp(24), null, null, 16646009);
                TextStyle h52 = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(14), medium, null, null, TextUnitKt.getEm(0.25), TextUnitKt.getSp(20), null, null, 16646009);
                TextStyle buttonMedium = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(14), semiBold, null, null, TextUnitKt.getEm(1.25), TextUnitKt.getSp(16), null, null, 16646009);
                TextStyle captionMedium = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(12), medium, null, null, TextUnitKt.getEm(0.4), TextUnitKt.getSp(16), null, null, 16646009);
                TextStyle buttonSmall = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(10), medium, null, null, TextUnitKt.getEm(1.5), TextUnitKt.getSp(16), null, null, 16646009);
                ComposeBridge.withDefaultFontFamily(displayLarge, defaultFamily);
                ComposeBridge.withDefaultFontFamily(displayMedium, defaultFamily);
                // Kept entry: displaySmall, 48sp Normal with 0sp spacing and a 56sp line height.
                TextStyle withFontFamily = ComposeBridge.withDefaultFontFamily(displaySmall, defaultFamily);
                ComposeBridge.withDefaultFontFamily(h1, defaultFamily);
                ComposeBridge.withDefaultFontFamily(h24, defaultFamily);
                ComposeBridge.withDefaultFontFamily(h21, defaultFamily);
                ComposeBridge.withDefaultFontFamily(h3, defaultFamily);
                ComposeBridge.withDefaultFontFamily(h4, defaultFamily);
                ComposeBridge.withDefaultFontFamily(h5, defaultFamily);
                ComposeBridge.withDefaultFontFamily(h52, defaultFamily);
                ComposeBridge.withDefaultFontFamily(buttonMedium, defaultFamily);
                ComposeBridge.withDefaultFontFamily(captionMedium, defaultFamily);
                ComposeBridge.withDefaultFontFamily(buttonSmall, defaultFamily);
                // titleSmall drops to 18sp size and line height. It takes the SemiBold weight held
                // in bold, one step lighter than the two larger titles.
                titleSmall = ComposeBridge.copy(withFontFamily, ComposeBridge.titleTextColor(componentColors), TextUnitKt.getSp(18), bold, null, fontFamily2, TextUnitKt.getSp(0), TextUnitKt.getSp(18), null, null, 16645976);
            }

            TextStyle subtitleLarge;
            {
                TextStyle displayLarge = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(96), fontWeight, null, null, TextUnitKt.getEm(-1.5), TextUnitKt.getSp(112), null, null, 16646009);
                TextStyle displayMedium = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(60), fontWeight, null, null, TextUnitKt.getEm(-0.5), TextUnitKt.getSp(72), null, null, 16646009);
                TextStyle displaySmall = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(48), medium, null, null, TextUnitKt.getSp(0), TextUnitKt.getSp(56), null, null, 16646009);
                TextStyle h1 = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(34), medium, null, null, TextUnitKt.getEm(0.25), TextUnitKt.getSp(36), null, null, 16646009);
                TextStyle h24 = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(24), medium, null, null, TextUnitKt.getSp(0), TextUnitKt.getSp(24), null, null, 16646009);
                TextStyle h21 = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(20), semiBold, null, null, TextUnitKt.getEm(0.15), TextUnitKt.getSp(24), null, null, 16646009);
                TextStyle h3 = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(16), medium, null, null, TextUnitKt.getEm(0.15), TextUnitKt.getSp(24), null, null, 16646009);
                TextStyle h4 = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(14), semiBold, null, null, TextUnitKt.getEm(0.1), TextUnitKt.getSp(24), null, null, 16646009);
                TextStyle h5 = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(16), medium, null, null, TextUnitKt.getEm(0.5), TextUnitKt.getSp(24), null, null, 16646009);
                TextStyle h52 = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(14), medium, null, null, TextUnitKt.getEm(0.25), TextUnitKt.getSp(20), null, null, 16646009);
                TextStyle buttonMedium = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(14), semiBold, null, null, TextUnitKt.getEm(1.25), TextUnitKt.getSp(16), null, null, 16646009);
                TextStyle captionMedium = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(12), medium, null, null, TextUnitKt.getEm(0.4), TextUnitKt.getSp(16), null, null, 16646009);
                TextStyle buttonSmall = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(10), medium, null, null, TextUnitKt.getEm(1.5), TextUnitKt.getSp(16), null, null, 16646009);
                ComposeBridge.withDefaultFontFamily(displayLarge, defaultFamily);
                ComposeBridge.withDefaultFontFamily(displayMedium, defaultFamily);
                ComposeBridge.withDefaultFontFamily(displaySmall, defaultFamily);
                // Kept entry: h1, 34sp Normal with 0.25em spacing and a 36sp line height.
                TextStyle withFontFamily = ComposeBridge.withDefaultFontFamily(h1, defaultFamily);
                ComposeBridge.withDefaultFontFamily(h24, defaultFamily);
                ComposeBridge.withDefaultFontFamily(h21, defaultFamily);
                ComposeBridge.withDefaultFontFamily(h3, defaultFamily);
                ComposeBridge.withDefaultFontFamily(h4, defaultFamily);
                ComposeBridge.withDefaultFontFamily(h5, defaultFamily);
                ComposeBridge.withDefaultFontFamily(h52, defaultFamily);
                ComposeBridge.withDefaultFontFamily(buttonMedium, defaultFamily);
                ComposeBridge.withDefaultFontFamily(captionMedium, defaultFamily);
                ComposeBridge.withDefaultFontFamily(buttonSmall, defaultFamily);
                // subtitleLarge is 16sp in size and line height, SemiBold, in the title colour and
                // app family with 0sp spacing. With titleSmall and subtitleSmall it forms the
                // SemiBold run that steps down 18, 16 and 14sp.
                subtitleLarge = ComposeBridge.copy(withFontFamily, ComposeBridge.titleTextColor(componentColors), TextUnitKt.getSp(16), bold, null, fontFamily2, TextUnitKt.getSp(0), TextUnitKt.getSp(16), null, null, 16645976);
            }

            TextStyle subtitleSmall;
            {
                TextStyle displayLarge = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(96), fontWeight, null, null, TextUnitKt.getEm(-1.5), TextUnitKt.getSp(112), null, null, 16646009);
                TextStyle displayMedium = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(60), fontWeight, null, null, TextUnitKt.getEm(-0.5), TextUnitKt.getSp(72), null, null, 16646009);
                TextStyle displaySmall = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(48), medium, null, null, TextUnitKt.getSp(0), TextUnitKt.getSp(56), null, null, 16646009);
                TextStyle h1 = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(34), medium, null, null, TextUnitKt.getEm(0.25), TextUnitKt.getSp(36), null, null, 16646009);
                TextStyle h24 = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(24), medium, null, null, TextUnitKt.getSp(0), TextUnitKt.getSp(24), null, null, 16646009);
                TextStyle h21 = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(20), semiBold, null, null, TextUnitKt.getEm(0.15), TextUnitKt.getSp(24), null, null, 16646009);
                TextStyle h3 = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(16), medium, null, null, TextUnitKt.getEm(0.15), TextUnitKt.getSp(24), null, null, 16646009);
                TextStyle h4 = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(14), semiBold, null, null, TextUnitKt.getEm(0.1), TextUnitKt.getSp(24), null, null, 16646009);
                TextStyle h5 = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(16), medium, null, null, TextUnitKt.getEm(0.5), TextUnitKt.getSp(24), null, null, 16646009);
                TextStyle h52 = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(14), medium, null, null, TextUnitKt.getEm(0.25), TextUnitKt.getSp(20), null, null, 16646009);
                TextStyle buttonMedium = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(14), semiBold, null, null, TextUnitKt.getEm(1.25), TextUnitKt.getSp(16), null, null, 16646009);
                TextStyle captionMedium = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(12), medium, null, null, TextUnitKt.getEm(0.4), TextUnitKt.getSp(16), null, null, 16646009);
                TextStyle buttonSmall = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(10), medium, null, null, TextUnitKt.getEm(1.5), TextUnitKt.getSp(16), null, null, 16646009);
                ComposeBridge.withDefaultFontFamily(displayLarge, defaultFamily);
                ComposeBridge.withDefaultFontFamily(displayMedium, defaultFamily);
                ComposeBridge.withDefaultFontFamily(displaySmall, defaultFamily);
                ComposeBridge.withDefaultFontFamily(h1, defaultFamily);
                // Kept entry: h24, 24sp Normal with 0sp spacing and a 24sp line height.
                TextStyle withFontFamily = ComposeBridge.withDefaultFontFamily(h24, defaultFamily);
                ComposeBridge.withDefaultFontFamily(h21, defaultFamily);
                ComposeBridge.withDefaultFontFamily(h3, defaultFamily);
                ComposeBridge.withDefaultFontFamily(h4, defaultFamily);
                ComposeBridge.withDefaultFontFamily(h5, defaultFamily);
                ComposeBridge.withDefaultFontFamily(h52, defaultFamily);
                ComposeBridge.withDefaultFontFamily(buttonMedium, defaultFamily);
                ComposeBridge.withDefaultFontFamily(captionMedium, defaultFamily);
                ComposeBridge.withDefaultFontFamily(buttonSmall, defaultFamily);
                // subtitleSmall is 14sp in size and line height, SemiBold, in the title colour and
                // app family. Unlike the title blocks, it passes 0L instead of getSp(0) in the
                // letter spacing position and ends with 16646104 rather than 16645976. buttonText
                // uses the same pair.
                subtitleSmall = ComposeBridge.copy(withFontFamily, ComposeBridge.titleTextColor(componentColors), TextUnitKt.getSp(14), bold, null, fontFamily2, 0L, TextUnitKt.getSp(14), null, null, 16646104);
            }

            TextStyle bodyLarge;
            {
                TextStyle displayLarge = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(96), fontWeight, null, null, TextUnitKt.getEm(-1.5), TextUnitKt.getSp(112), null, null, 16646009);
                TextStyle displayMedium = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(60), fontWeight, null, null, TextUnitKt.getEm(-0.5), TextUnitKt.getSp(72), null, null, 16646009);
                TextStyle displaySmall = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(48), medium, null, null, TextUnitKt.getSp(0), TextUnitKt.getSp(56), null, null, 16646009);
                TextStyle h1 = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(34), medium, null, null, TextUnitKt.getEm(0.25), TextUnitKt.getSp(36), null, null, 16646009);
                TextStyle h24 = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(24), medium, null, null, TextUnitKt.getSp(0), TextUnitKt.getSp(24), null, null, 16646009);
                TextStyle h21 = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(20), semiBold, null, null, TextUnitKt.getEm(0.15), TextUnitKt.getSp(24), null, null, 16646009);
                TextStyle h3 = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(16), medium, null, null, TextUnitKt.getEm(0.15), TextUnitKt.getSp(24), null, null, 16646009);
                TextStyle h4 = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(14), semiBold, null, null, TextUnitKt.getEm(0.1), TextUnitKt.getSp(24), null, null, 16646009);
                TextStyle h5 = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(16), medium, null, null, TextUnitKt.getEm(0.5), TextUnitKt.getSp(24), null, null, 16646009);
                TextStyle h52 = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(14), medium, null, null, TextUnitKt.getEm(0.25), TextUnitKt.getSp(20), null, null, 16646009);
                TextStyle buttonMedium = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(14), semiBold, null, null, TextUnitKt.getEm(1.25), TextUnitKt.getSp(16), null, null, 16646009);
                TextStyle captionMedium = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(12), medium, null, null, TextUnitKt.getEm(0.4), TextUnitKt.getSp(16), null, null, 16646009);
                TextStyle buttonSmall = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(10), medium, null, null, TextUnitKt.getEm(1.5), TextUnitKt.getSp(16), null, null, 16646009);
                ComposeBridge.withDefaultFontFamily(displayLarge, defaultFamily);
                ComposeBridge.withDefaultFontFamily(displayMedium, defaultFamily);
                ComposeBridge.withDefaultFontFamily(displaySmall, defaultFamily);
                ComposeBridge.withDefaultFontFamily(h1, defaultFamily);
                ComposeBridge.withDefaultFontFamily(h24, defaultFamily);
                ComposeBridge.withDefaultFontFamily(h21, defaultFamily);
                ComposeBridge.withDefaultFontFamily(h3, defaultFamily);
                ComposeBridge.withDefaultFontFamily(h4, defaultFamily);
                // Kept entry: h5, 16sp Normal with 0.5em spacing and a 24sp line height.
                TextStyle withFontFamily = ComposeBridge.withDefaultFontFamily(h5, defaultFamily);
                ComposeBridge.withDefaultFontFamily(h52, defaultFamily);
                ComposeBridge.withDefaultFontFamily(buttonMedium, defaultFamily);
                ComposeBridge.withDefaultFontFamily(captionMedium, defaultFamily);
                ComposeBridge.withDefaultFontFamily(buttonSmall, defaultFamily);
                // bodyLarge is 18sp in size and line height, in the title colour and app family
                // with 0sp spacing, and has null in the weight position. Its final argument,
                // 16645980, is shared with bodyMedium and the two secondary styles, the other
                // outputs that pass null there.
                bodyLarge = ComposeBridge.copy(withFontFamily, ComposeBridge.titleTextColor(componentColors), TextUnitKt.getSp(18), null, null, fontFamily2, TextUnitKt.getSp(0), TextUnitKt.getSp(18), null, null, 16645980);
            }

            TextStyle bodyMedium;
            {
                TextStyle displayLarge = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(96), fontWeight, null, null, TextUnitKt.getEm(-1.5), TextUnitKt.getSp(112), null, null, 16646009);
                TextStyle displayMedium = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(60), fontWeight, null, null, TextUnitKt.getEm(-0.5), TextUnitKt.getSp(72), null, null, 16646009);
                TextStyle displaySmall = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(48), medium, null, null, TextUnitKt.getSp(0), TextUnitKt.getSp(56), null, null, 16646009);
                TextStyle h1 = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(34), medium, null, null, TextUnitKt.getEm(0.25), TextUnitKt.getSp(36), null, null, 16646009);
                TextStyle h24 = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(24), medium, null, null, TextUnitKt.getSp(0), TextUnitKt.getSp(24), null, null, 16646009);
                TextStyle h21 = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(20), semiBold, null, null, TextUnitKt.getEm(0.15), TextUnitKt.getSp(24), null, null, 16646009);
                TextStyle h3 = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(16), medium, null, null, TextUnitKt.getEm(0.15), TextUnitKt.getSp(24), null, null, 16646009);
                TextStyle h4 = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(14), semiBold, null, null, TextUnitKt.getEm(0.1), TextUnitKt.getSp(24), null, null, 16646009);
                TextStyle h5 = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(16), medium, null, null, TextUnitKt.getEm(0.5), TextUnitKt.getSp(24), null, null, 16646009);
                TextStyle h52 = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(14), medium, null, null, TextUnitKt.getEm(0.25), TextUnitKt.getSp(20), null, null, 16646009);
                TextStyle buttonMedium = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(14), semiBold, null, null, TextUnitKt.getEm(1.25), TextUnitKt.getSp(16), null, null, 16646009);
                TextStyle captionMedium = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(12), medium, null, null, TextUnitKt.getEm(0.4), TextUnitKt.getSp(16), null, null, 16646009);
                TextStyle buttonSmall = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(10), medium, null, null, TextUnitKt.getEm(1.5), TextUnitKt.getSp(16), null, null, 16646009);
                ComposeBridge.withDefaultFontFamily(displayLarge, defaultFamily);
                ComposeBridge.withDefaultFontFamily(displayMedium, defaultFamily);
                ComposeBridge.withDefaultFontFamily(displaySmall, defaultFamily);
                ComposeBridge.withDefaultFontFamily(h1, defaultFamily);
                ComposeBridge.withDefaultFontFamily(h24, defaultFamily);
                ComposeBridge.withDefaultFontFamily(h21, defaultFamily);
                ComposeBridge.withDefaultFontFamily(h3, defaultFamily);
                ComposeBridge.withDefaultFontFamily(h4, defaultFamily);
                ComposeBridge.withDefaultFontFamily(h5, defaultFamily);
                // Kept entry: h52, 14sp Normal with 0.25em spacing and a 20sp line height.
                TextStyle withFontFamily = ComposeBridge.withDefaultFontFamily(h52, defaultFamily);
                ComposeBridge.withDefaultFontFamily(buttonMedium, defaultFamily);
                ComposeBridge.withDefaultFontFamily(captionMedium, defaultFamily);
                ComposeBridge.withDefaultFontFamily(buttonSmall, defaultFamily);
                // bodyMedium passes the same arguments as bodyLarge except size, so the body pair
                // differs only in 18sp against 16sp for size and line height.
                bodyMedium = ComposeBridge.copy(withFontFamily, ComposeBridge.titleTextColor(componentColors), TextUnitKt.getSp(16), null, null, fontFamily2, TextUnitKt.getSp(0), TextUnitKt.getSp(16), null, null, 16645980);
            }

            TextStyle secondaryLarge;
            {
                TextStyle displayLarge = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(96), fontWeight, null, null, TextUnitKt.getEm(-1.5), TextUnitKt.getSp(112), null, null, 16646009);
                TextStyle displayMedium = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(60), fontWeight, null, null, TextUnitKt.getEm(-0.5), TextUnitKt.getSp(72), null, null, 16646009);
                TextStyle displaySmall = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(48), medium, null, null, TextUnitKt.getSp(0), TextUnitKt.getSp(56), null, null, 16646009);
                TextStyle h1 = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(34), medium, null, null, TextUnitKt.getEm(0.25), TextUnitKt.getSp(36), null, null, 16646009);
                TextStyle h24 = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(24), medium, null, null, TextUnitKt.getSp(0), TextUnitKt.getSp(24), null, null, 16646009);
                TextStyle h21 = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(20), semiBold, null, null, TextUnitKt.getEm(0.15), TextUnitKt.getSp(24), null, null, 16646009);
                TextStyle h3 = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(16), medium, null, null, TextUnitKt.getEm(0.15), TextUnitKt.getSp(24), null, null, 16646009);
                TextStyle h4 = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(14), semiBold, null, null, TextUnitKt.getEm(0.1), TextUnitKt.getSp(24), null, null, 16646009);
                TextStyle h5 = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(16), medium, null, null, TextUnitKt.getEm(0.5), TextUnitKt.getSp(24), null, null, 16646009);
                TextStyle h52 = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(14), medium, null, null, TextUnitKt.getEm(0.25), TextUnitKt.getSp(20), null, null, 16646009);
                TextStyle buttonMedium = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(14), semiBold, null, null, TextUnitKt.getEm(1.25), TextUnitKt.getSp(16), null, null, 16646009);
                TextStyle captionMedium = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(12), medium, null, null, TextUnitKt.getEm(0.4), TextUnitKt.getSp(16), null, null, 16646009);
                TextStyle buttonSmall = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(10), medium, null, null, TextUnitKt.getEm(1.5), TextUnitKt.getSp(16), null, null, 16646009);
                ComposeBridge.withDefaultFontFamily(displayLarge, defaultFamily);
                ComposeBridge.withDefaultFontFamily(displayMedium, defaultFamily);
                ComposeBridge.withDefaultFontFamily(displaySmall, defaultFamily);
                ComposeBridge.withDefaultFontFamily(h1, defaultFamily);
                ComposeBridge.withDefaultFontFamily(h24, defaultFamily);
                ComposeBridge.withDefaultFontFamily(h21, defaultFamily);
                // Kept entry: h3, 16sp Normal with 0.15em spacing and a 24sp line height. The
                // output below takes the title colour through colorCopy, so it follows whichever
                // component colour set was chosen above, only fainter.
                TextStyle withFontFamily = ComposeBridge.withDefaultFontFamily(h3, defaultFamily);
                ComposeBridge.withDefaultFontFamily(h4, defaultFamily);
                ComposeBridge.withDefaultFontFamily(h5, defaultFamily);
                ComposeBridge.withDefaultFontFamily(h52, defaultFamily);
                ComposeBridge.withDefaultFontFamily(buttonMedium, defaultFamily);
                ComposeBridge.withDefaultFontFamily(captionMedium, defaultFamily);
                ComposeBridge.withDefaultFontFamily(buttonSmall, defaultFamily);
                // Title text color at 70% alpha
                secondaryLarge = ComposeBridge.copy(withFontFamily, ComposeBridge.colorCopy(ComposeBridge.titleTextColor(componentColors), 0.7F, 14), TextUnitKt.getSp(14), null, null, fontFamily2, TextUnitKt.getSp(0), TextUnitKt.getSp(14), null, null, 16645980);
            }

            TextStyle secondarySmall;
            {
                TextStyle displayLarge = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(96), fontWeight, null, null, TextUnitKt.getEm(-1.5), TextUnitKt.getSp(112), null, null, 16646009);
                TextStyle displayMedium = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(60), fontWeight, null, null, TextUnitKt.getEm(-0.5), TextUnitKt.getSp(72), null, null, 16646009);
                TextStyle displaySmall = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(48), medium, null, null, TextUnitKt.getSp(0), TextUnitKt.getSp(56), null, null, 16646009);
                TextStyle h1 = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(34), medium, null, null, TextUnitKt.getEm(0.25), TextUnitKt.getSp(36), null, null, 16646009);
                TextStyle h24 = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(24), medium, null, null, TextUnitKt.getSp(0), TextUnitKt.getSp(24), null, null, 16646009);
                TextStyle h21 = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(20), semiBold, null, null, TextUnitKt.getEm(0.15), TextUnitKt.getSp(24), null, null, 16646009);
                TextStyle h3 = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(16), medium, null, null, TextUnitKt.getEm(0.15), TextUnitKt.getSp(24), null, null, 16646009);
                TextStyle h4 = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(14), semiBold, null, null, TextUnitKt.getEm(0.1), TextUnitKt.getSp(24), null, null, 16646009);
                TextStyle h5 = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(16), medium, null, null, TextUnitKt.getEm(0.5), TextUnitKt.getSp(24), null, null, 16646009);
                TextStyle h52 = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(14), medium, null, null, TextUnitKt.getEm(0.25), TextUnitKt.getSp(20), null, null, 16646009);
                TextStyle buttonMedium = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(14), semiBold, null, null, TextUnitKt.getEm(1.25), TextUnitKt.getSp(16), null, null, 16646009);
                TextStyle captionMedium = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(12), medium, null, null, TextUnitKt.getEm(0.4), TextUnitKt.getSp(16), null, null, 16646009);
                TextStyle buttonSmall = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(10), medium, null, null, TextUnitKt.getEm(1.5), TextUnitKt.getSp(16), null, null, 16646009);
                ComposeBridge.withDefaultFontFamily(displayLarge, defaultFamily);
                ComposeBridge.withDefaultFontFamily(displayMedium, defaultFamily);
                ComposeBridge.withDefaultFontFamily(displaySmall, defaultFamily);
                ComposeBridge.withDefaultFontFamily(h1, defaultFamily);
                ComposeBridge.withDefaultFontFamily(h24, defaultFamily);
                ComposeBridge.withDefaultFontFamily(h21, defaultFamily);
                ComposeBridge.withDefaultFontFamily(h3, defaultFamily);
                // Kept entry: h4, 14sp with the Medium weight held in semiBold, 0.1em spacing and
                // a 24sp line height.
                TextStyle withFontFamily = ComposeBridge.withDefaultFontFamily(h4, defaultFamily);
                ComposeBridge.withDefaultFontFamily(h5, defaultFamily);
                ComposeBridge.withDefaultFontFamily(h52, defaultFamily);
                ComposeBridge.withDefaultFontFamily(buttonMedium, defaultFamily);
                ComposeBridge.withDefaultFontFamily(captionMedium, defaultFamily);
                ComposeBridge.withDefaultFontFamily(buttonSmall, defaultFamily);
                // secondarySmall uses the same faded title colour as secondaryLarge, at 12sp size
                // and line height, with null weight, the app family and 0sp spacing. Apart from
                // size, 14sp against 12sp, the two secondary outputs differ only in their base
                // entry.
                secondarySmall = ComposeBridge.copy(withFontFamily, ComposeBridge.colorCopy(ComposeBridge.titleTextColor(componentColors), 0.7F, 14), TextUnitKt.getSp(12), null, null, fontFamily2, TextUnitKt.getSp(0), TextUnitKt.getSp(12), null, null, 16645980);
            }

            TextStyle accentCaption;
            {
                TextStyle displayLarge = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(96), fontWeight, null, null, TextUnitKt.getEm(-1.5), TextUnitKt.getSp(112), null, null, 16646009);
                TextStyle displayMedium = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(60), fontWeight, null, null, TextUnitKt.getEm(-0.5), TextUnitKt.getSp(72), null, null, 16646009);
                TextStyle displaySmall = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(48), medium, null, null, TextUnitKt.getSp(0), TextUnitKt.getSp(56), null, null, 16646009);
                TextStyle h1 = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(34), medium, null, null, TextUnitKt.getEm(0.25), TextUnitKt.getSp(36), null, null, 16646009);
                TextStyle h24 = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(24), medium, null, null, TextUnitKt.getSp(0), TextUnitKt.getSp(24), null, null, 16646009);
                TextStyle h21 = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(20), semiBold, null, null, TextUnitKt.getEm(0.15), TextUnitKt.getSp(24), null, null, 16646009);
                TextStyle h3 = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(16), medium, null, null, TextUnitKt.getEm(0.15), TextUnitKt.getSp(24), null, null, 16646009);
                TextStyle h4 = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(14), semiBold, null, null, TextUnitKt.getEm(0.1), TextUnitKt.getSp(24), null, null, 16646009);
                TextStyle h5 = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(16), medium, null, null, TextUnitKt.getEm(0.5), TextUnitKt.getSp(24), null, null, 16646009);
                TextStyle h52 = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(14), medium, null, null, TextUnitKt.getEm(0.25), TextUnitKt.getSp(20), null, null, 16646009);
                TextStyle buttonMedium = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(14), semiBold, null, null, TextUnitKt.getEm(1.25), TextUnitKt.getSp(16), null, null, 16646009);
                TextStyle captionMedium = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(12), medium, null, null, TextUnitKt.getEm(0.4), TextUnitKt.getSp(16), null, null, 16646009);
                TextStyle buttonSmall = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(10), medium, null, null, TextUnitKt.getEm(1.5), TextUnitKt.getSp(16), null, null, 16646009);
                ComposeBridge.withDefaultFontFamily(displayLarge, defaultFamily);
                ComposeBridge.withDefaultFontFamily(displayMedium, defaultFamily);
                ComposeBridge.withDefaultFontFamily(displaySmall, defaultFamily);
                ComposeBridge.withDefaultFontFamily(h1, defaultFamily);
                ComposeBridge.withDefaultFontFamily(h24, defaultFamily);
                ComposeBridge.withDefaultFontFamily(h21, defaultFamily);
                ComposeBridge.withDefaultFontFamily(h3, defaultFamily);
                ComposeBridge.withDefaultFontFamily(h4, defaultFamily);
                ComposeBridge.withDefaultFontFamily(h5, defaultFamily);
                ComposeBridge.withDefaultFontFamily(h52, defaultFamily);
                ComposeBridge.withDefaultFontFamily(buttonMedium, defaultFamily);
                // Kept entry: captionMedium, 12sp Normal with 0.4em spacing and a 16sp line
                // height.
                TextStyle withFontFamily = ComposeBridge.withDefaultFontFamily(captionMedium, defaultFamily);
                ComposeBridge.withDefaultFontFamily(buttonSmall, defaultFamily);
                // accentCaption is the only output coloured by colorAccent(componentColors)
                // instead of the title colour. It passes 12sp, the app family and 0sp spacing. It
                // is also the only output with 0L in the line height position, and its final
                // argument is 16777052.
                accentCaption = ComposeBridge.copy(withFontFamily, ComposeBridge.colorAccent(componentColors), TextUnitKt.getSp(12), null, null, fontFamily2, TextUnitKt.getSp(0), 0L, null, null, 16777052);
            }

            TextStyle buttonText;
            {
                TextStyle displayLarge = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(96), fontWeight, null, null, TextUnitKt.getEm(-1.5), TextUnitKt.getSp(112), null, null, 16646009);
                TextStyle displayMedium = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(60), fontWeight, null, null, TextUnitKt.getEm(-0.5), TextUnitKt.getSp(72), null, null, 16646009);
                TextStyle displaySmall = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(48), medium, null, null, TextUnitKt.getSp(0), TextUnitKt.getSp(56), null, null, 16646009);
                TextStyle h1 = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(34), medium, null, null, TextUnitKt.getEm(0.25), TextUnitKt.getSp(36), null, null, 16646009);
                TextStyle h24 = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(24), medium, null, null, TextUnitKt.getSp(0), TextUnitKt.getSp(24), null, null, 16646009);
                TextStyle h21 = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(20), semiBold, null, null, TextUnitKt.getEm(0.15), TextUnitKt.getSp(24), null, null, 16646009);
                TextStyle h3 = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(16), medium, null, null, TextUnitKt.getEm(0.15), TextUnitKt.getSp(24), null, null, 16646009);
                TextStyle h4 = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(14), semiBold, null, null, TextUnitKt.getEm(0.1), TextUnitKt.getSp(24), null, null, 16646009);
                TextStyle h5 = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(16), medium, null, null, TextUnitKt.getEm(0.5), TextUnitKt.getSp(24), null, null, 16646009);
                TextStyle h52 = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(14), medium, null, null, TextUnitKt.getEm(0.25), TextUnitKt.getSp(20), null, null, 16646009);
                TextStyle buttonMedium = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(14), semiBold, null, null, TextUnitKt.getEm(1.25), TextUnitKt.getSp(16), null, null, 16646009);
                TextStyle captionMedium = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(12), medium, null, null, TextUnitKt.getEm(0.4), TextUnitKt.getSp(16), null, null, 16646009);
                TextStyle buttonSmall = ComposeBridge.copy(baseStyle, 0L, TextUnitKt.getSp(10), medium, null, null, TextUnitKt.getEm(1.5), TextUnitKt.getSp(16), null, null, 16646009);
                ComposeBridge.withDefaultFontFamily(displayLarge, defaultFamily);
                ComposeBridge.withDefaultFontFamily(displayMedium, defaultFamily);
                ComposeBridge.withDefaultFontFamily(displaySmall, defaultFamily);
                ComposeBridge.withDefaultFontFamily(h1, defaultFamily);
                ComposeBridge.withDefaultFontFamily(h24, defaultFamily);
                ComposeBridge.withDefaultFontFamily(h21, defaultFamily);
                ComposeBridge.withDefaultFontFamily(h3, defaultFamily);
                ComposeBridge.withDefaultFontFamily(h4, defaultFamily);
                ComposeBridge.withDefaultFontFamily(h5, defaultFamily);
                ComposeBridge.withDefaultFontFamily(h52, defaultFamily);
                // Kept entry: buttonMedium, 14sp Medium with 1.25em spacing and a 16sp line
                // height.
                TextStyle withFontFamily = ComposeBridge.withDefaultFontFamily(buttonMedium, defaultFamily);
                ComposeBridge.withDefaultFontFamily(captionMedium, defaultFamily);
                ComposeBridge.withDefaultFontFamily(buttonSmall, defaultFamily);
                // buttonText is 16sp with a 24sp line height, in the Medium weight held in
                // semiBold, the title colour and the app family, with 0L for letter spacing. Of
                // the eleven outputs, it is the only one whose line height exceeds its size.
                buttonText = ComposeBridge.copy(withFontFamily, ComposeBridge.titleTextColor(componentColors), TextUnitKt.getSp(16), semiBold, null, fontFamily2, 0L, TextUnitKt.getSp(24), null, null, 16646104);
            }

            // Packs the eleven styles into one Typography through ComposeBridge.typography. The
            // arguments are positional, so their order decides which slot each style fills: titles
            // large to small, then subtitles, secondaries, bodies, button and accent caption. The
            // result is handed only to ComposeBranchLambda below, not provided as a composition
            // local.
            Typography typography = ComposeBridge.typography(titleLarge, titleMedium, titleSmall, subtitleLarge, subtitleSmall, secondaryLarge, secondarySmall, bodyLarge, bodyMedium, buttonText, accentCaption, 8257);
            // RoundedCornerShape with an Int argument rounds each corner by that percentage of the
            // shape's shorter side, so 14 means 14 percent, not 14dp. This single shape is the one
            // argument to ComposeBridge.shapes.
            Shapes appShapes = ComposeBridge.shapes(RoundedCornerShapeKt.RoundedCornerShape(14));

            // Descendants read componentColors under LocalAppTypography, not the colors argument.
            // The shapes entry always receives AppTypography2.typography.
            ProvidedValue[] providedValues = new ProvidedValue[]{
                    AppTypography2.shapes.provides(AppTypography2.typography),
                    LocalAppTypography.provides(componentColors)
            };

            // Provides the two values above to everything composed inside the remembered lambda.
            // That lambda wraps a ComposeBranchLambda built from the chosen colours, the new
            // typography, the shapes, the caller's content and 7. It is remembered under key
            // -921921004 with tracking on, so recompositions reuse one lambda object while its
            // block is refreshed with the values of the current pass.
            CompositionLocalKt.CompositionLocalProvider(providedValues, (Function2) ComposableLambdaKt.rememberComposableLambda(-921921004, true, new ComposeBranchLambda(componentColors, typography, appShapes, content, 7), composerImpl, 54), composerImpl, 56);
        } else {
            // Taken when the composer allows skipping. The group's earlier output is kept, and
            // none of the default resolution, colour choice or style building runs.
            composerImpl.skipToGroupEnd();
        }
        // Closes the group opened at the top of the method. The returned scope may be null, and
        // then no restart block is registered for this call.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Registers how to rerun this call on its own. ProvideAppTypographyBlock keeps theme,
            // isDark and colors with the values they hold after default resolution, plus content,
            // the original changed and defaults masks, and 2. A restart therefore begins from the
            // resolved values rather than the caller's originals.
            scope.updateScope(new ProvideAppTypographyBlock(theme, isDark, colors, content, changed, defaults, 2));
        }
    }

    // Written new: the app typography as an instance (AppTheme2 builds one from eight styles, all in the
    // title text colour, and provides it under ThemeLocals.typography), with the roles composables read.
    public final TextStyle displayXl;
    /**
     * Together with displayXl, these fields hold the eight constructor arguments unchanged and in
     * order. The aliases and titleTextColor below are filled from the same arguments.
     */
    public final TextStyle displayMd;
    public final TextStyle textXl;
    public final TextStyle textLg;
    public final TextStyle textMd;
    public final TextStyle textSm;
    public final TextStyle textSs;
    public final TextStyle textXs;
    /** Section headings: the 20sp style. */
    public final TextStyle heading;
    /** Body text: the 16sp style. */
    public final TextStyle body;
    /** Row and card titles (EventComposables reads it, bolded): the heading style. */
    public final TextStyle title;
    /** The colour every style is drawn in (packed Color). */
    public final long titleTextColor;

    /**
     * Needs no Composer, so it can run outside a composition. It stores the eight styles as given,
     * then fills the aliases by reference. heading and title are the textXl object and body is the
     * textMd object, so nothing is copied, and each alias is null exactly when its argument is.
     */
    public AppTypography(TextStyle displayXl, TextStyle displayMd, TextStyle textXl, TextStyle textLg, TextStyle textMd,
            TextStyle textSm, TextStyle textSs, TextStyle textXs) {
        this.displayXl = displayXl;
        this.displayMd = displayMd;
        this.textXl = textXl;
        this.textLg = textLg;
        this.textMd = textMd;
        this.textSm = textSm;
        this.textSs = textSs;
        this.textXs = textXs;
        // heading and title share one object, so for any instance built here they never differ.
        this.heading = textXl;
        // body is the textMd object itself, so it and textMd always match.
        this.body = textMd;
        this.title = textXl;
        // Derived from textMd alone through ThemeColorBoxes.colorOf, so it reflects that one
        // style's colour. A different colour in any other slot does not change it.
        this.titleTextColor = ThemeColorBoxes.colorOf(textMd);
    }
}
