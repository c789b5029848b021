/*
 * Builds the app's theme values and supplies them to composable content. A static initializer runs
 * once, when the class is first used. It creates an eight-entry AppTypography in the app font
 * family, and an AppColors that wraps a Material Colors together with a title color and a second
 * color. Each time applyTheme executes in composition, it settles darkTheme under Compose's
 * defaults protocol and rebuilds a Material Typography and Shapes. It then places the static
 * typography and colors into two ProvidedValues through the two holder fields, and hands the
 * content to a lambda together with the Material values. The restart scope registered at the end
 * lets recomposition call applyTheme again.
 */
package app.theme;

import androidx.compose.material.Shapes;
import androidx.compose.material.Typography;
import androidx.compose.material.f7_2;
import androidx.compose.material.Colors;
import androidx.compose.material.t0_2;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.S0_2Kt;
import androidx.compose.ui.text.font.FontWeight;

import app.compose.bridge.i0_2;
import app.compose.bridge.y_2;

import com.bumptech.glide.c_2;
import com.google.android.gms.internal.measurement.y3_2;
import com.mylaps.eventapp.maratoncdmxtelcel.R;

import androidx.compose.ui.text.font.FontFamily;
import font.i_2;

import font.s_2;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import app.generated.u_2;
import app.generated.x2_2;

import ui.density.n_2;

import app.recap.ComposeBranchLambda;
import themelocals.ShapeSpec;
import app.screen.effects.ScrollAnimationAction;

/**
 * Declared abstract and given only static members, so it serves as a holder of theme constants
 * plus the applyTheme entry point rather than something callers create.
 */
public abstract class AppTheme2 {
    /**
     * The static block assigns this from theme.ThemeLocals.typography, and applyTheme calls its a
     * method on AppTheme2.typography to make the first ProvidedValue. Whatever the field name
     * suggests, its use in the code is providing typography.
     */
    public static final x2_2 smallShapes;
    /**
     * Built once in the static block; applyTheme reads titleTextColor from it for most of its
     * composite styles and also provides the whole object as the second ProvidedValue.
     */
    public static final AppColors colors;
    /**
     * Assigned from theme.ThemeLocals.colors. applyTheme calls a on it with the colors object to
     * build the second ProvidedValue, so this field carries colors in practice.
     */
    public static final x2_2 largeShapes;
    /**
     * Eight styles, all colored with the same title color and set in AppFontFamilies.fontFamily,
     * passed to the AppTypography constructor from the 60 entry down to the 6 entry.
     */
    public static final AppTypography typography;

    static {
        // Every TextStyles.create call in this block receives this one family, so replacing
        // AppFontFamilies.fontFamily changes all eight typography entries together.
        FontFamily fontFamily = AppFontFamilies.fontFamily;
        // Values come in pairs per style: the first goes into the second argument of
        // TextStyles.create and the second into the seventh. Here 60 is paired with 72, then 36
        // with 36, 20 with 26, 18 with 24, 16 with 24, 14 with 20, 12 with 16 and 6 with 12.
        long size60 = c_2.r(60);
        long size72 = c_2.r(72);
        // The same value is the first argument of every create call here, becomes
        // AppColors.titleTextColor, and is also the seventh argument to copyColors. That keeps
        // title text and that Material color slot identical; changing it here changes all three
        // uses.
        long titleTextColor = y_2.e;
        // Argument order for create is color, size value, null, family, letter spacing, 0, second
        // value, then a constant. Five of the entries pass 0L as letter spacing and the same
        // trailing constant 16646108. Only displayMd36 passes a spacing and a different constant.
        TextStyle displayXl60 = TextStyles.create(titleTextColor, size60, null, fontFamily, 0L, 0, size72, 16646108);
        long size36 = c_2.r(36);
        long size36b = c_2.r(36);
        // emSize feeds only the letter-spacing computation for displayMd36. That computation takes
        // the negated value from n_2.c and combines it with the mask 0xff00000000L, which keeps
        // just bits 32 to 39 of emSize. The result therefore carries the same high bits as emSize
        // but with the opposite sign.
        long emSize = c_2.q(0.02);
        c_2.g(emSize);
        // Negated 0.02em letter spacing
        long letterSpacing = c_2.w(-n_2.c(emSize), emSize & 0xff00000000L);
        // This is the only entry whose fifth argument is non-zero, and its second value of 36
        // equals its size value, unlike the taller line values of the larger display entry.
        TextStyle displayMd36 = TextStyles.create(titleTextColor, size36, null, fontFamily, letterSpacing, 0, size36b, 16645980);
        long size20 = c_2.r(20);
        long size26 = c_2.r(26);
        // textXl20 through textSs12 follow the same shape as displayXl60: zero spacing, the shared
        // family and color, and the constant 16646108. They differ only in their pairs of 20/26,
        // 18/24, 16/24, 14/20 and 12/16.
        TextStyle textXl20 = TextStyles.create(titleTextColor, size20, null, fontFamily, 0L, 0, size26, 16646108);
        long size18 = c_2.r(18);
        long size24 = c_2.r(24);
        TextStyle textLg18 = TextStyles.create(titleTextColor, size18, null, fontFamily, 0L, 0, size24, 16646108);
        long size16 = c_2.r(16);
        long size24b = c_2.r(24);
        TextStyle textMd16 = TextStyles.create(titleTextColor, size16, null, fontFamily, 0L, 0, size24b, 16646108);
        long size14 = c_2.r(14);
        long size20b = c_2.r(20);
        TextStyle textSm14 = TextStyles.create(titleTextColor, size14, null, fontFamily, 0L, 0, size20b, 16646108);
        long size12 = c_2.r(12);
        long size16b = c_2.r(16);
        TextStyle textSs12 = TextStyles.create(titleTextColor, size12, null, fontFamily, 0L, 0, size16b, 16646108);
        long size6 = c_2.r(6);
        long size12b = c_2.r(12);
        // The smallest entry pairs 6 with 12, so its second value is double its first, the largest
        // ratio in this set.
        TextStyle textSs06 = TextStyles.create(titleTextColor, size6, null, fontFamily, 0L, 0, size12b, 16646108);
        // The constructor is positional; the eight styles must stay in this order, largest first,
        // for each slot of AppTypography to receive the style built for it.
        typography = new AppTypography(displayXl60, displayMd36, textXl20, textLg18, textMd16, textSm14, textSs12, textSs06);

        // Must be assigned before applyTheme runs, because applyTheme calls a on this field; class
        // initialization completes before any static method body runs, so that holds.
        smallShapes = theme.ThemeLocals.typography;

        // t0_2.c receives eight 0L values and 4095 to give a starting Colors. The five packed
        // literals, each passed through i0_2.e, fill the next five arguments of copyColors,
        // followed by titleTextColor and the constant 7624.
        Colors material = AppTheme2Support.copyColors(t0_2.c(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 4095), i0_2.e(4294937344L), i0_2.e(4290405888L),
                i0_2.e(4278216191L), i0_2.e(4279708493L), i0_2.e(4280629336L), titleTextColor, 7624);
        // Read from y_2.d and stored as the third AppColors field next to the Material colors and
        // the title color.
        long shimmerColor = y_2.d;
        // Requires material to exist first, which is why copyColors runs before this constructor;
        // applyTheme later reads titleTextColor from this object.
        colors = new AppColors(material, titleTextColor, shimmerColor);

        // Assigned last in the block; since the block runs top to bottom, both holder fields and
        // both value fields are set by the time the class is usable.
        largeShapes = theme.ThemeLocals.colors;
    }

    /**
     * Takes the Compose calling convention: composer is the active Composer and changed is a
     * bitmask from the caller. Bit 0 and bit 4 steer whether the body runs; the same bits are
     * passed back unchanged when the function restarts.
     */
    public static final void applyTheme(boolean darkTheme, Function2 content, Composer composer, int changed) {
        Composer composerImpl = composer;
        // Opens the restart group under a fixed key; every path through the method reaches
        // endRestartGroup below, which the Composer requires so that groups stay balanced.
        composerImpl.startRestartGroup(-1571167758);
        // Worked cases: changed of 0 gives 0 & 0x11 = 0, which is not 16, so true is passed and
        // the body runs. Changed of 17 gives 17, also not 16, so true. Changed of 16 gives exactly
        // 16, so false is passed with flag 0, and the Composer may skip the body.
        if (composerImpl.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // Brackets the default-argument step so the Composer can record whether defaults were
            // computed in this pass and report later whether they became invalid.
            composerImpl.startDefaults();
            // With bit 0 set and defaults still valid, the defaults group is skipped and darkTheme
            // keeps the caller's value. Otherwise, for example when changed is 0, darkTheme is
            // overwritten by z1.n_2.s, which reads from the composer.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                // This reassigned value is the one captured by the restart lambda at the end, so
                // later restarts pass it in as the argument.
                darkTheme = z1.n_2.s(composerImpl);
            }
            composerImpl.endDefaults();
            // baseStyle is the starting TextStyle for every thirteen-entry scale below. The
            // weights come from s_2: e as light, f as regular and g as medium here, with i as bold
            // and h as semiBold further on.
            TextStyle baseStyle = f7_2.a;
            FontWeight light = s_2.e;
            long size96 = c_2.r(96);
            long size112 = c_2.r(112);
            // Entries of this scale, in order (size value, second value, weight, spacing): 96/112
            // light -1.5; 60/72 light -0.5; 48/56 regular 0; 34/36 regular 0.25; 24/24 regular 0;
            // 20/24 medium 0.15; 16/24 regular 0.15; 14/24 medium 0.1; 16/24 regular 0.5; 14/20
            // regular 0.25; 14/16 medium 1.25; 12/16 regular 0.4; 10/16 regular 1.5.
            TextStyle style0 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size96, light, null, null, c_2.q(-1.5), size112, null, null, 16646009);
            long size60 = c_2.r(60);
            long size72 = c_2.r(72);
            TextStyle style1 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size60, light, null, null, c_2.q(-0.5), size72, null, null, 16646009);
            FontWeight regular = s_2.f;
            long size48 = c_2.r(48);
            long size56 = c_2.r(56);
            // For the two zero-spacing entries, the third and the fifth, the spacing slot gets
            // c_2.r(0) rather than a c_2.q value; every other entry passes c_2.q with a decimal.
            TextStyle style3 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size48, regular, null, null, c_2.r(0), size56, null, null, 16646009);
            long size34 = c_2.r(34);
            long size36 = c_2.r(36);
            TextStyle style4 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size34, regular, null, null, c_2.q(0.25), size36, null, null, 16646009);
            long size24 = c_2.r(24);
            long size24b = c_2.r(24);
            TextStyle style5 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size24, regular, null, null, c_2.r(0), size24b, null, null, 16646009);
            FontWeight medium = s_2.g;
            long size20 = c_2.r(20);
            long size24c = c_2.r(24);
            TextStyle style6 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size20, medium, null, null, c_2.q(0.15), size24c, null, null, 16646009);
            long size16 = c_2.r(16);
            long size24d = c_2.r(24);
            TextStyle style7 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size16, regular, null, null, c_2.q(0.15), size24d, null, null, 16646009);
            long size14 = c_2.r(14);
            long size24e = c_2.r(24);
            TextStyle style8 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size14, medium, null, null, c_2.q(0.1), size24e, null, null, 16646009);
            long size16b = c_2.r(16);
            long size24f = c_2.r(24);
            TextStyle style9 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size16b, regular, null, null, c_2.q(0.5), size24f, null, null, 16646009);
            long size14b = c_2.r(14);
            long size20b = c_2.r(20);
            TextStyle style10 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size14b, regular, null, null, c_2.q(0.25), size20b, null, null, 16646009);
            long size14c = c_2.r(14);
            long size16c = c_2.r(16);
            TextStyle style11 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size14c, medium, null, null, c_2.q(1.25), size16c, null, null, 16646009);
            long size12 = c_2.r(12);
            long size16d = c_2.r(16);
            TextStyle style12 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size12, regular, null, null, c_2.q(0.4), size16d, null, null, 16646009);
            long size10 = c_2.r(10);
            long size16e = c_2.r(16);
            TextStyle style13 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size10, regular, null, null, c_2.q(1.5), size16e, null, null, 16646009);
            // Each scale entry is passed through f7_2.a with this family, and the result of that
            // call, not the raw entry, is what the composite styles below start from.
            FontFamily defaultFamily = i_2.a;
            // Only the first entry, the 96/112 light one, is kept from this round; it becomes the
            // base of style27.
            TextStyle style14 = f7_2.a(style0, defaultFamily);
            f7_2.a(style1, defaultFamily);
            f7_2.a(style3, defaultFamily);
            f7_2.a(style4, defaultFamily);
            f7_2.a(style5, defaultFamily);
            f7_2.a(style6, defaultFamily);
            f7_2.a(style7, defaultFamily);
            f7_2.a(style8, defaultFamily);
            f7_2.a(style9, defaultFamily);
            f7_2.a(style10, defaultFamily);
            f7_2.a(style11, defaultFamily);
            f7_2.a(style12, defaultFamily);
            f7_2.a(style13, defaultFamily);
            // The app family used in the composite styles, separate from defaultFamily, which only
            // enters the scale through f7_2.a.
            FontFamily fontFamily = AppFontFamilies.fontFamily;
            long size30 = c_2.r(30);
            long size30b = c_2.r(30);
            FontWeight bold = s_2.i;

            // Filled just before content is handed off: index 0 holds the typography value and
            // index 1 the colors value.
            ProvidedValue[] providedValues = new ProvidedValue[2];

            // The local shadows the static field but holds the same object; titleColor and
            // titleColor2 both hold its titleTextColor and feed different composites below.
            AppColors colors = AppTheme2.colors;
            long titleColor = colors.titleTextColor;
            long titleColor2 = colors.titleTextColor;

            // Starts from the 96/112 entry and overrides color, size value 30, bold weight, the
            // app family, spacing c_2.r(0) and second value 30 under mask 16645976. The result is
            // the first argument to materialTypography.
            TextStyle style27 = S0_2Kt.a(TextStyle.Companion, style14, titleColor, size30, bold, null, fontFamily, c_2.r(0), size30b, null, null, 16645976);

            // The same thirteen entries as in the first round are built again from baseStyle. From
            // this round, the second entry, 60/72 light, is kept and becomes the base for style54.
            long size96b = c_2.r(96);
            long size112b = c_2.r(112);
            TextStyle style28 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size96b, light, null, null, c_2.q(-1.5), size112b, null, null, 16646009);

            long size60b = c_2.r(60);
            long size72b = c_2.r(72);
            TextStyle style29 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size60b, light, null, null, c_2.q(-0.5), size72b, null, null, 16646009);

            long size48b = c_2.r(48);
            long size56b = c_2.r(56);
            TextStyle style30 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size48b, regular, null, null, c_2.r(0), size56b, null, null, 16646009);

            long size34b = c_2.r(34);
            long size36b = c_2.r(36);
            TextStyle style31 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size34b, regular, null, null, c_2.q(0.25), size36b, null, null, 16646009);

            long size24g = c_2.r(24);
            long size24h = c_2.r(24);
            TextStyle style32 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size24g, regular, null, null, c_2.r(0), size24h, null, null, 16646009);

            long size20c = c_2.r(20);
            long size24i = c_2.r(24);
            TextStyle style33 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size20c, medium, null, null, c_2.q(0.15), size24i, null, null, 16646009);

            long size16f = c_2.r(16);
            long size24j = c_2.r(24);
            TextStyle style34 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size16f, regular, null, null, c_2.q(0.15), size24j, null, null, 16646009);

            long size14d = c_2.r(14);
            long size24k = c_2.r(24);
            TextStyle style35 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size14d, medium, null, null, c_2.q(0.1), size24k, null, null, 16646009);

            long size16g = c_2.r(16);
            long size24l = c_2.r(24);
            TextStyle style36 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size16g, regular, null, null, c_2.q(0.5), size24l, null, null, 16646009);

            long size14e = c_2.r(14);
            long size20d = c_2.r(20);
            TextStyle style37 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size14e, regular, null, null, c_2.q(0.25), size20d, null, null, 16646009);

            long size14f = c_2.r(14);
            long size16h = c_2.r(16);
            TextStyle style38 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size14f, medium, null, null, c_2.q(1.25), size16h, null, null, 16646009);

            long size12b = c_2.r(12);
            long size16i = c_2.r(16);
            TextStyle style39 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size12b, regular, null, null, c_2.q(0.4), size16i, null, null, 16646009);

            long size10b = c_2.r(10);
            long size16j = c_2.r(16);
            TextStyle style40 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size10b, regular, null, null, c_2.q(1.5), size16j, null, null, 16646009);

            f7_2.a(style28, defaultFamily);
            // style42 comes from the 60/72 light entry of this round.
            TextStyle style42 = f7_2.a(style29, defaultFamily);
            f7_2.a(style30, defaultFamily);
            f7_2.a(style31, defaultFamily);
            f7_2.a(style32, defaultFamily);
            f7_2.a(style33, defaultFamily);
            f7_2.a(style34, defaultFamily);
            f7_2.a(style35, defaultFamily);
            f7_2.a(style36, defaultFamily);
            f7_2.a(style37, defaultFamily);
            f7_2.a(style38, defaultFamily);
            f7_2.a(style39, defaultFamily);
            f7_2.a(style40, defaultFamily);

            long size20e = c_2.r(20);
            long size20f = c_2.r(20);
            // Same override pattern and mask as style27, but with 20 for both values; it becomes
            // the second argument to materialTypography.
            TextStyle style54 = S0_2Kt.a(TextStyle.Companion, style42, colors.titleTextColor, size20e, bold, null, fontFamily, c_2.r(0), size20f, null, null, 16645976);

            // Third round; the 48/56 regular entry becomes style70.
            long size96c = c_2.r(96);
            long size112c = c_2.r(112);
            TextStyle style55 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size96c, light, null, null, c_2.q(-1.5), size112c, null, null, 16646009);

            long size60c = c_2.r(60);
            long size72c = c_2.r(72);
            TextStyle style56 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size60c, light, null, null, c_2.q(-0.5), size72c, null, null, 16646009);

            long size48c = c_2.r(48);
            long size56c = c_2.r(56);
            TextStyle style57 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size48c, regular, null, null, c_2.r(0), size56c, null, null, 16646009);

            long size34c = c_2.r(34);
            long size36c = c_2.r(36);
            TextStyle style58 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size34c, regular, null, null, c_2.q(0.25), size36c, null, null, 16646009);

            long size24m = c_2.r(24);
            long size24n = c_2.r(24);
            TextStyle style59 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size24m, regular, null, null, c_2.r(0), size24n, null, null, 16646009);

            long size20g = c_2.r(20);
            long size24o = c_2.r(24);
            TextStyle style60 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size20g, medium, null, null, c_2.q(0.15), size24o, null, null, 16646009);

            long size16k = c_2.r(16);
            long size24p = c_2.r(24);
            TextStyle style61 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size16k, regular, null, null, c_2.q(0.15), size24p, null, null, 16646009);

            long size14g = c_2.r(14);
            long size24q = c_2.r(24);
            TextStyle style62 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size14g, medium, null, null, c_2.q(0.1), size24q, null, null, 16646009);

            long size16l = c_2.r(16);
            long size24r = c_2.r(24);
            TextStyle style63 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size16l, regular, null, null, c_2.q(0.5), size24r, null, null, 16646009);

            long size14h = c_2.r(14);
            long size20h = c_2.r(20);
            TextStyle style64 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size14h, regular, null, null, c_2.q(0.25), size20h, null, null, 16646009);

            long size14i = c_2.r(14);
            long size16m = c_2.r(16);
            TextStyle style65 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size14i, medium, null, null, c_2.q(1.25), size16m, null, null, 16646009);

            long size12c = c_2.r(12);
            long size16n = c_2.r(16);
            TextStyle style66 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size12c, regular, null, null, c_2.q(0.4), size16n, null, null, 16646009);

            long size10c = c_2.r(10);
            long size16o = c_2.r(16);
            TextStyle style67 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size10c, regular, null, null, c_2.q(1.5), size16o, null, null, 16646009);

            f7_2.a(style55, defaultFamily);
            f7_2.a(style56, defaultFamily);
            // style70 is the kept third entry of this round.
            TextStyle style70 = f7_2.a(style57, defaultFamily);
            f7_2.a(style58, defaultFamily);
            f7_2.a(style59, defaultFamily);
            f7_2.a(style60, defaultFamily);
            f7_2.a(style61, defaultFamily);
            f7_2.a(style62, defaultFamily);
            f7_2.a(style63, defaultFamily);
            f7_2.a(style64, defaultFamily);
            f7_2.a(style65, defaultFamily);
            f7_2.a(style66, defaultFamily);
            f7_2.a(style67, defaultFamily);

            long size18b = c_2.r(18);
            FontWeight semiBold = s_2.h;
            // Uses semiBold instead of bold, with 18 for both values; the second value is built
            // inline by c_2.r(18). It becomes the third argument to materialTypography.
            TextStyle style81 = S0_2Kt.a(TextStyle.Companion, style70, colors.titleTextColor, size18b, semiBold, null, fontFamily, c_2.r(0), c_2.r(18), null, null, 16645976);

            // Fourth round; the 34/36 regular entry becomes style98.
            long size96d = c_2.r(96);
            long size112d = c_2.r(112);
            TextStyle style82 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size96d, light, null, null, c_2.q(-1.5), size112d, null, null, 16646009);

            long size60d = c_2.r(60);
            long size72d = c_2.r(72);
            TextStyle style83 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size60d, light, null, null, c_2.q(-0.5), size72d, null, null, 16646009);

            long size48d = c_2.r(48);
            long size56d = c_2.r(56);
            TextStyle style84 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size48d, regular, null, null, c_2.r(0), size56d, null, null, 16646009);

            long size34d = c_2.r(34);
            long size36d = c_2.r(36);
            TextStyle style85 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size34d, regular, null, null, c_2.q(0.25), size36d, null, null, 16646009);

            long size24s = c_2.r(24);
            long size24t = c_2.r(24);
            TextStyle style86 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size24s, regular, null, null, c_2.r(0), size24t, null, null, 16646009);

            long size20i = c_2.r(20);
            long size24u = c_2.r(24);
            TextStyle style87 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size20i, medium, null, null, c_2.q(0.15), size24u, null, null, 16646009);

            long size16p = c_2.r(16);
            long size24v = c_2.r(24);
            TextStyle style88 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size16p, regular, null, null, c_2.q(0.15), size24v, null, null, 16646009);

            long size14j = c_2.r(14);
            long size24w = c_2.r(24);
            TextStyle style89 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size14j, medium, null, null, c_2.q(0.1), size24w, null, null, 16646009);

            long size16q = c_2.r(16);
            long size24x = c_2.r(24);
            TextStyle style90 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size16q, regular, null, null, c_2.q(0.5), size24x, null, null, 16646009);

            long size14k = c_2.r(14);
            long size20j = c_2.r(20);
            TextStyle style91 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size14k, regular, null, null, c_2.q(0.25), size20j, null, null, 16646009);

            long size14l = c_2.r(14);
            long size16r = c_2.r(16);
            TextStyle style92 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size14l, medium, null, null, c_2.q(1.25), size16r, null, null, 16646009);

            long size12d = c_2.r(12);
            long size16s = c_2.r(16);
            TextStyle style93 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size12d, regular, null, null, c_2.q(0.4), size16s, null, null, 16646009);

            long size10d = c_2.r(10);
            long size16t = c_2.r(16);
            TextStyle style94 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size10d, regular, null, null, c_2.q(1.5), size16t, null, null, 16646009);

            f7_2.a(style82, defaultFamily);
            f7_2.a(style83, defaultFamily);
            f7_2.a(style84, defaultFamily);
            // style98 is the kept fourth entry.
            TextStyle style98 = f7_2.a(style85, defaultFamily);
            f7_2.a(style86, defaultFamily);
            f7_2.a(style87, defaultFamily);
            f7_2.a(style88, defaultFamily);
            f7_2.a(style89, defaultFamily);
            f7_2.a(style90, defaultFamily);
            f7_2.a(style91, defaultFamily);
            f7_2.a(style92, defaultFamily);
            f7_2.a(style93, defaultFamily);
            f7_2.a(style94, defaultFamily);

            long size16u = c_2.r(16);
            long size16v = c_2.r(16);
            // Semi-bold again, at 16 for both values; it becomes the fourth argument to
            // materialTypography.
            TextStyle style108 = S0_2Kt.a(TextStyle.Companion, style98, colors.titleTextColor, size16u, semiBold, null, fontFamily, c_2.r(0), size16v, null, null, 16645976);

            // Fifth round; the 24/24 regular entry becomes style126.
            long size96e = c_2.r(96);
            long size112e = c_2.r(112);
            TextStyle style109 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size96e, light, null, null, c_2.q(-1.5), size112e, null, null, 16646009);

            long size60e = c_2.r(60);
            long size72e = c_2.r(72);
            TextStyle style110 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size60e, light, null, null, c_2.q(-0.5), size72e, null, null, 16646009);

            long size48e = c_2.r(48);
            long size56e = c_2.r(56);
            TextStyle style111 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size48e, regular, null, null, c_2.r(0), size56e, null, null, 16646009);

            long size34e = c_2.r(34);
            long size36e = c_2.r(36);
            TextStyle style112 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size34e, regular, null, null, c_2.q(0.25), size36e, null, null, 16646009);

            long size24y = c_2.r(24);
            long size24z = c_2.r(24);
            TextStyle style113 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size24y, regular, null, null, c_2.r(0), size24z, null, null, 16646009);

            long size20k = c_2.r(20);
            long size24aa = c_2.r(24);
            TextStyle style114 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size20k, medium, null, null, c_2.q(0.15), size24aa, null, null, 16646009);

            long size16w = c_2.r(16);
            long size24ab = c_2.r(24);
            TextStyle style115 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size16w, regular, null, null, c_2.q(0.15), size24ab, null, null, 16646009);

            long size14m = c_2.r(14);
            long size24ac = c_2.r(24);
            TextStyle style116 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size14m, medium, null, null, c_2.q(0.1), size24ac, null, null, 16646009);

            long size16x = c_2.r(16);
            long size24ad = c_2.r(24);
            TextStyle style117 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size16x, regular, null, null, c_2.q(0.5), size24ad, null, null, 16646009);

            long size14n = c_2.r(14);
            long size20l = c_2.r(20);
            TextStyle style118 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size14n, regular, null, null, c_2.q(0.25), size20l, null, null, 16646009);

            long size14o = c_2.r(14);
            long size16y = c_2.r(16);
            TextStyle style119 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size14o, medium, null, null, c_2.q(1.25), size16y, null, null, 16646009);

            long size12e = c_2.r(12);
            long size16z = c_2.r(16);
            TextStyle style120 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size12e, regular, null, null, c_2.q(0.4), size16z, null, null, 16646009);

            long size10e = c_2.r(10);
            long size16aa = c_2.r(16);
            TextStyle style121 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size10e, regular, null, null, c_2.q(1.5), size16aa, null, null, 16646009);

            f7_2.a(style109, defaultFamily);
            f7_2.a(style110, defaultFamily);
            f7_2.a(style111, defaultFamily);
            f7_2.a(style112, defaultFamily);
            // style126 is the kept fifth entry.
            TextStyle style126 = f7_2.a(style113, defaultFamily);
            f7_2.a(style114, defaultFamily);
            f7_2.a(style115, defaultFamily);
            f7_2.a(style116, defaultFamily);
            f7_2.a(style117, defaultFamily);
            f7_2.a(style118, defaultFamily);
            f7_2.a(style119, defaultFamily);
            f7_2.a(style120, defaultFamily);
            f7_2.a(style121, defaultFamily);

            long size14p = c_2.r(14);
            long size14q = c_2.r(14);
            // Unlike the four composites before it, this one passes 0L in the spacing slot rather
            // than c_2.r(0) and uses mask 16646104 instead of 16645976. Its values are 14 and 14
            // with semiBold, and it becomes the fifth argument.
            TextStyle style135 = S0_2Kt.a(TextStyle.Companion, style126, colors.titleTextColor, size14p, semiBold, null, fontFamily, 0L, size14q, null, null, 16646104);

            // Sixth round; here the ninth entry, 16/24 regular with 0.5 spacing, becomes style157.
            long size96f = c_2.r(96);
            long size112f = c_2.r(112);
            TextStyle style136 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size96f, light, null, null, c_2.q(-1.5), size112f, null, null, 16646009);

            long size60f = c_2.r(60);
            long size72f = c_2.r(72);
            TextStyle style137 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size60f, light, null, null, c_2.q(-0.5), size72f, null, null, 16646009);

            long size48f = c_2.r(48);
            long size56f = c_2.r(56);
            TextStyle style138 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size48f, regular, null, null, c_2.r(0), size56f, null, null, 16646009);

            long size34f = c_2.r(34);
            long size36f = c_2.r(36);
            TextStyle style139 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size34f, regular, null, null, c_2.q(0.25), size36f, null, null, 16646009);

            long size24ae = c_2.r(24);
            long size24af = c_2.r(24);
            TextStyle style140 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size24ae, regular, null, null, c_2.r(0), size24af, null, null, 16646009);

            long size20m = c_2.r(20);
            long size24ag = c_2.r(24);
            TextStyle style141 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size20m, medium, null, null, c_2.q(0.15), size24ag, null, null, 16646009);

            long size16ab = c_2.r(16);
            long size24ah = c_2.r(24);
            TextStyle style142 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size16ab, regular, null, null, c_2.q(0.15), size24ah, null, null, 16646009);

            long size14r = c_2.r(14);
            long size24ai = c_2.r(24);
            TextStyle style143 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size14r, medium, null, null, c_2.q(0.1), size24ai, null, null, 16646009);

            long size16ac = c_2.r(16);
            long size24aj = c_2.r(24);
            TextStyle style144 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size16ac, regular, null, null, c_2.q(0.5), size24aj, null, null, 16646009);

            long size14s = c_2.r(14);
            long size20n = c_2.r(20);
            TextStyle style145 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size14s, regular, null, null, c_2.q(0.25), size20n, null, null, 16646009);

            long size14t = c_2.r(14);
            long size16ad = c_2.r(16);
            TextStyle style146 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size14t, medium, null, null, c_2.q(1.25), size16ad, null, null, 16646009);

            long size12f = c_2.r(12);
            long size16ae = c_2.r(16);
            TextStyle style147 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size12f, regular, null, null, c_2.q(0.4), size16ae, null, null, 16646009);

            long size10f = c_2.r(10);
            long size16af = c_2.r(16);
            TextStyle style148 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size10f, regular, null, null, c_2.q(1.5), size16af, null, null, 16646009);

            f7_2.a(style136, defaultFamily);
            f7_2.a(style137, defaultFamily);
            f7_2.a(style138, defaultFamily);
            f7_2.a(style139, defaultFamily);
            f7_2.a(style140, defaultFamily);
            f7_2.a(style141, defaultFamily);
            f7_2.a(style142, defaultFamily);
            f7_2.a(style143, defaultFamily);
            // style157 comes from the ninth entry, not the sixth.
            TextStyle style157 = f7_2.a(style144, defaultFamily);
            f7_2.a(style145, defaultFamily);
            f7_2.a(style146, defaultFamily);
            f7_2.a(style147, defaultFamily);
            f7_2.a(style148, defaultFamily);

            long size18c = c_2.r(18);
            long size18d = c_2.r(18);
            // Passes null in the weight slot with mask 16645980, at 18 for both values; it goes to
            // materialTypography as the eighth argument, not the sixth.
            TextStyle style162 = S0_2Kt.a(TextStyle.Companion, style157, colors.titleTextColor, size18c, null, null, fontFamily, c_2.r(0), size18d, null, null, 16645980);

            // Seventh round; the tenth entry, 14/20 regular with 0.25 spacing, becomes style185.
            long size96g = c_2.r(96);
            long size112g = c_2.r(112);
            TextStyle style163 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size96g, light, null, null, c_2.q(-1.5), size112g, null, null, 16646009);

            long size60g = c_2.r(60);
            long size72g = c_2.r(72);
            TextStyle style164 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size60g, light, null, null, c_2.q(-0.5), size72g, null, null, 16646009);

            long size48g = c_2.r(48);
            long size56g = c_2.r(56);
            TextStyle style165 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size48g, regular, null, null, c_2.r(0), size56g, null, null, 16646009);

            long size34g = c_2.r(34);
            long size36g = c_2.r(36);
            TextStyle style166 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size34g, regular, null, null, c_2.q(0.25), size36g, null, null, 16646009);

            long size24ak = c_2.r(24);
            long size24al = c_2.r(24);
            TextStyle style167 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size24ak, regular, null, null, c_2.r(0), size24al, null, null, 16646009);

            long size20o = c_2.r(20);
            long size24am = c_2.r(24);
            TextStyle style168 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size20o, medium, null, null, c_2.q(0.15), size24am, null, null, 16646009);

            long size16ag = c_2.r(16);
            long size24an = c_2.r(24);
            TextStyle style169 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size16ag, regular, null, null, c_2.q(0.15), size24an, null, null, 16646009);

            long size14u = c_2.r(14);
            long size24ao = c_2.r(24);
            TextStyle style170 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size14u, medium, null, null, c_2.q(0.1), size24ao, null, null, 16646009);

            long size16ah = c_2.r(16);
            long size24ap = c_2.r(24);
            TextStyle style171 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size16ah, regular, null, null, c_2.q(0.5), size24ap, null, null, 16646009);

            long size14v = c_2.r(14);
            long size20p = c_2.r(20);
            TextStyle style172 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size14v, regular, null, null, c_2.q(0.25), size20p, null, null, 16646009);

            long size14w = c_2.r(14);
            long size16ai = c_2.r(16);
            TextStyle style173 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size14w, medium, null, null, c_2.q(1.25), size16ai, null, null, 16646009);

            long size12g = c_2.r(12);
            long size16aj = c_2.r(16);
            TextStyle style174 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size12g, regular, null, null, c_2.q(0.4), size16aj, null, null, 16646009);

            long size10g = c_2.r(10);
            long size16ak = c_2.r(16);
            TextStyle style175 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size10g, regular, null, null, c_2.q(1.5), size16ak, null, null, 16646009);

            f7_2.a(style163, defaultFamily);
            f7_2.a(style164, defaultFamily);
            f7_2.a(style165, defaultFamily);
            f7_2.a(style166, defaultFamily);
            f7_2.a(style167, defaultFamily);
            f7_2.a(style168, defaultFamily);
            f7_2.a(style169, defaultFamily);
            f7_2.a(style170, defaultFamily);
            f7_2.a(style171, defaultFamily);
            // style185 is the kept tenth entry.
            TextStyle style185 = f7_2.a(style172, defaultFamily);
            f7_2.a(style173, defaultFamily);
            f7_2.a(style174, defaultFamily);
            f7_2.a(style175, defaultFamily);

            long size16al = c_2.r(16);
            long size16am = c_2.r(16);
            // Same null-weight pattern as style162, at 16 for both values; it becomes the ninth
            // argument.
            TextStyle style189 = S0_2Kt.a(TextStyle.Companion, style185, colors.titleTextColor, size16al, null, null, fontFamily, c_2.r(0), size16am, null, null, 16645980);

            // Eighth round; the seventh entry, 16/24 regular with 0.15 spacing, becomes style209.
            long size96h = c_2.r(96);
            long size112h = c_2.r(112);
            TextStyle style190 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size96h, light, null, null, c_2.q(-1.5), size112h, null, null, 16646009);

            long size60h = c_2.r(60);
            long size72h = c_2.r(72);
            TextStyle style191 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size60h, light, null, null, c_2.q(-0.5), size72h, null, null, 16646009);

            long size48h = c_2.r(48);
            long size56h = c_2.r(56);
            TextStyle style192 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size48h, regular, null, null, c_2.r(0), size56h, null, null, 16646009);

            long size34h = c_2.r(34);
            long size36h = c_2.r(36);
            TextStyle style193 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size34h, regular, null, null, c_2.q(0.25), size36h, null, null, 16646009);

            long size24aq = c_2.r(24);
            long size24ar = c_2.r(24);
            TextStyle style194 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size24aq, regular, null, null, c_2.r(0), size24ar, null, null, 16646009);

            long size20q = c_2.r(20);
            long size24as = c_2.r(24);
            TextStyle style195 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size20q, medium, null, null, c_2.q(0.15), size24as, null, null, 16646009);

            long size16an = c_2.r(16);
            long size24at = c_2.r(24);
            TextStyle style196 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size16an, regular, null, null, c_2.q(0.15), size24at, null, null, 16646009);

            long size14x = c_2.r(14);
            long size24au = c_2.r(24);
            TextStyle style197 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size14x, medium, null, null, c_2.q(0.1), size24au, null, null, 16646009);

            long size16ao = c_2.r(16);
            long size24av = c_2.r(24);
            TextStyle style198 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size16ao, regular, null, null, c_2.q(0.5), size24av, null, null, 16646009);

            long size14y = c_2.r(14);
            long size20r = c_2.r(20);
            TextStyle style199 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size14y, regular, null, null, c_2.q(0.25), size20r, null, null, 16646009);

            long size14z = c_2.r(14);
            long size16ap = c_2.r(16);
            TextStyle style200 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size14z, medium, null, null, c_2.q(1.25), size16ap, null, null, 16646009);

            long size12h = c_2.r(12);
            long size16aq = c_2.r(16);
            TextStyle style201 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size12h, regular, null, null, c_2.q(0.4), size16aq, null, null, 16646009);

            long size10h = c_2.r(10);
            long size16ar = c_2.r(16);
            TextStyle style202 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size10h, regular, null, null, c_2.q(1.5), size16ar, null, null, 16646009);

            f7_2.a(style190, defaultFamily);
            f7_2.a(style191, defaultFamily);
            f7_2.a(style192, defaultFamily);
            f7_2.a(style193, defaultFamily);
            f7_2.a(style194, defaultFamily);
            f7_2.a(style195, defaultFamily);
            // style209 is the kept seventh entry.
            TextStyle style209 = f7_2.a(style196, defaultFamily);
            f7_2.a(style197, defaultFamily);
            f7_2.a(style198, defaultFamily);
            f7_2.a(style199, defaultFamily);
            f7_2.a(style200, defaultFamily);
            f7_2.a(style201, defaultFamily);
            f7_2.a(style202, defaultFamily);

            long size14aa = c_2.r(14);
            long size14ab = c_2.r(14);
            // The color is y_2.b applied to titleColor2 with 0.7F and 14, not the plain title
            // color. Both values are 14, and the result becomes the sixth argument to
            // materialTypography.
            TextStyle style216 = S0_2Kt.a(TextStyle.Companion, style209, y_2.b(titleColor2, 0.7F, 14), size14aa, null, null, fontFamily, c_2.r(0), size14ab, null, null, 16645980);

            // Ninth round; the eighth entry, 14/24 medium with 0.1 spacing, becomes style237.
            long size96i = c_2.r(96);
            long size112i = c_2.r(112);
            TextStyle style217 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size96i, light, null, null, c_2.q(-1.5), size112i, null, null, 16646009);

            long size60i = c_2.r(60);
            long size72i = c_2.r(72);
            TextStyle style218 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size60i, light, null, null, c_2.q(-0.5), size72i, null, null, 16646009);

            long size48i = c_2.r(48);
            long size56i = c_2.r(56);
            TextStyle style219 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size48i, regular, null, null, c_2.r(0), size56i, null, null, 16646009);

            long size34i = c_2.r(34);
            long size36i = c_2.r(36);
            TextStyle style220 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size34i, regular, null, null, c_2.q(0.25), size36i, null, null, 16646009);

            long size24aw = c_2.r(24);
            long size24ax = c_2.r(24);
            TextStyle style221 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size24aw, regular, null, null, c_2.r(0), size24ax, null, null, 16646009);

            long size20s = c_2.r(20);
            long size24ay = c_2.r(24);
            TextStyle style222 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size20s, medium, null, null, c_2.q(0.15), size24ay, null, null, 16646009);

            long size16au = c_2.r(16);
            long size24az = c_2.r(24);
            TextStyle style223 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size16au, regular, null, null, c_2.q(0.15), size24az, null, null, 16646009);

            long size14ac = c_2.r(14);
            long size24ba = c_2.r(24);
            TextStyle style224 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size14ac, medium, null, null, c_2.q(0.1), size24ba, null, null, 16646009);

            long size16av = c_2.r(16);
            long size24bb = c_2.r(24);
            TextStyle style225 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size16av, regular, null, null, c_2.q(0.5), size24bb, null, null, 16646009);

            long size14ad = c_2.r(14);
            long size20t = c_2.r(20);
            TextStyle style226 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size14ad, regular, null, null, c_2.q(0.25), size20t, null, null, 16646009);

            long size14ae = c_2.r(14);
            long size16aw = c_2.r(16);
            TextStyle style227 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size14ae, medium, null, null, c_2.q(1.25), size16aw, null, null, 16646009);

            long size12i = c_2.r(12);
            long size16ax = c_2.r(16);
            TextStyle style228 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size12i, regular, null, null, c_2.q(0.4), size16ax, null, null, 16646009);

            long size10i = c_2.r(10);
            long size16ay = c_2.r(16);
            TextStyle style229 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size10i, regular, null, null, c_2.q(1.5), size16ay, null, null, 16646009);

            f7_2.a(style217, defaultFamily);
            f7_2.a(style218, defaultFamily);
            f7_2.a(style219, defaultFamily);
            f7_2.a(style220, defaultFamily);
            f7_2.a(style221, defaultFamily);
            f7_2.a(style222, defaultFamily);
            f7_2.a(style223, defaultFamily);
            // style237 is the kept eighth entry.
            TextStyle style237 = f7_2.a(style224, defaultFamily);
            f7_2.a(style225, defaultFamily);
            f7_2.a(style226, defaultFamily);
            f7_2.a(style227, defaultFamily);
            f7_2.a(style228, defaultFamily);
            f7_2.a(style229, defaultFamily);

            long size12j = c_2.r(12);
            long size12k = c_2.r(12);
            // Same derived color as style216, with 12 for both values; it becomes the seventh
            // argument.
            TextStyle style243 = S0_2Kt.a(TextStyle.Companion, style237, y_2.b(titleColor2, 0.7F, 14), size12j, null, null, fontFamily, c_2.r(0), size12k, null, null, 16645980);

            // Tenth and last round; the twelfth entry, 12/16 regular with 0.4 spacing, becomes
            // style268.
            long size96j = c_2.r(96);
            long size112j = c_2.r(112);
            TextStyle style244 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size96j, light, null, null, c_2.q(-1.5), size112j, null, null, 16646009);

            long size60j = c_2.r(60);
            long size72j = c_2.r(72);
            TextStyle style245 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size60j, light, null, null, c_2.q(-0.5), size72j, null, null, 16646009);

            long size48j = c_2.r(48);
            long size56j = c_2.r(56);
            TextStyle style246 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size48j, regular, null, null, c_2.r(0), size56j, null, null, 16646009);

            long size34j = c_2.r(34);
            long size36j = c_2.r(36);
            TextStyle style247 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size34j, regular, null, null, c_2.q(0.25), size36j, null, null, 16646009);

            long size24bc = c_2.r(24);
            long size24bd = c_2.r(24);
            TextStyle style248 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size24bc, regular, null, null, c_2.r(0), size24bd, null, null, 16646009);

            long size20u = c_2.r(20);
            long size24be = c_2.r(24);
            TextStyle style249 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size20u, medium, null, null, c_2.q(0.15), size24be, null, null, 16646009);

            long size16aw2 = c_2.r(16);
            long size24bf = c_2.r(24);
            TextStyle style250 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size16aw2, regular, null, null, c_2.q(0.15), size24bf, null, null, 16646009);

            long size14af = c_2.r(14);
            long size24bg = c_2.r(24);
            TextStyle style251 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size14af, medium, null, null, c_2.q(0.1), size24bg, null, null, 16646009);

            long size16ax2 = c_2.r(16);
            long size24bh = c_2.r(24);
            TextStyle style252 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size16ax2, regular, null, null, c_2.q(0.5), size24bh, null, null, 16646009);

            long size14ag = c_2.r(14);
            long size20v = c_2.r(20);
            TextStyle style253 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size14ag, regular, null, null, c_2.q(0.25), size20v, null, null, 16646009);

            long size14ah = c_2.r(14);
            long size16az = c_2.r(16);
            TextStyle style254 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size14ah, medium, null, null, c_2.q(1.25), size16az, null, null, 16646009);

            long size12l = c_2.r(12);
            long size16ba = c_2.r(16);
            TextStyle style255 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size12l, regular, null, null, c_2.q(0.4), size16ba, null, null, 16646009);

            long size10j = c_2.r(10);
            long size16bb = c_2.r(16);
            TextStyle style256 = S0_2Kt.a(TextStyle.Companion, baseStyle, 0L, size10j, regular, null, null, c_2.q(1.5), size16bb, null, null, 16646009);

            f7_2.a(style244, defaultFamily);
            f7_2.a(style245, defaultFamily);
            f7_2.a(style246, defaultFamily);
            f7_2.a(style247, defaultFamily);
            f7_2.a(style248, defaultFamily);
            f7_2.a(style249, defaultFamily);
            f7_2.a(style250, defaultFamily);
            f7_2.a(style251, defaultFamily);
            f7_2.a(style252, defaultFamily);
            f7_2.a(style253, defaultFamily);
            f7_2.a(style254, defaultFamily);
            // style268 is the kept twelfth entry.
            TextStyle style268 = f7_2.a(style255, defaultFamily);
            f7_2.a(style256, defaultFamily);

            // The only composite whose color comes from a resource, R.color.colorPrimary, read
            // through y3_2.j with the composer. It also passes 0L in the second-value slot, uses
            // mask 16777052, and becomes the eleventh argument.
            TextStyle style270 = S0_2Kt.a(TextStyle.Companion, style268, y3_2.j(composerImpl, R.color.colorPrimary), c_2.r(12), null, null, fontFamily, c_2.r(0), 0L, null, null, 16777052);

            // Argument order is style27, 54, 81, 108, 135, then 216 and 243 ahead of 162 and 189,
            // then null in the tenth slot and style270 in the eleventh, with mask 10305. Check the
            // slot before replacing any one of these.
            Typography materialTypography = AppTheme2Support.materialTypography(style27, style54, style81, style108, style135, style216, style243, style162, style189, null, style270, 10305);

            // The Shapes come from the single value m2.h_2.a(14) plus the constant 5; this object
            // is passed along with the colors and typography into the content lambda.
            Shapes cornerShape = AppTheme2Support.materialShapes(m2.h_2.a(14), 5);

            // Provide the app typography and colors to the themed content
            providedValues[0] = AppTheme2.smallShapes.a(AppTheme2.typography);
            // The a call on largeShapes pairs it with the local colors, completing the two-element
            // array before u_2.b receives it.
            providedValues[1] = largeShapes.a(colors);
            // ComposeBranchLambda captures colors, the Material typography, the shapes, the
            // caller's content and 6. o3.d_2.d wraps it under key 1875113650, and u_2.b takes that
            // together with the array, the composer and 56.
            u_2.b(providedValues, o3.d_2.d(1875113650, new ComposeBranchLambda(colors, materialTypography, cornerShape, content, 6), composerImpl), composerImpl, 56);
        } else {
            // Taken when shouldExecute returns false: no style, shape or provided value is
            // rebuilt, and content is not invoked in this pass.
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope:
        {
            // Closes the group opened at the start on both branches. The Composer returns null
            // when it has no scope to restart, so nothing is registered in that case.
            ScopeUpdateScope scope = composerImpl.endRestartGroup();
            // When a scope exists, the lambda receives the current darkTheme, the same content and
            // the original changed bits, along with 1, so a restart replays applyTheme with
            // matching inputs.
            if (scope != null) {
                // Re-invoke with the same arguments when recomposed
                scope.updateScope(new ScrollAnimationAction(darkTheme, content, changed, 1));
            }
        }
    }
}
