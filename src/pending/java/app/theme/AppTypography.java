package app.theme;

import androidx.compose.material.a5_2;
import androidx.compose.material.e7_2;
import androidx.compose.material.f7_2;
import androidx.compose.ui.text.s0_2;

import app.compose.bridge.y_2;

import blocks.ProvideAppTypographyBlock;

import font.f_2;
import font.i_2;
import font.l_2;
import font.s_2;

import app.generated.o_2;
import app.generated.p1_2;
import app.generated.r1_2;
import app.generated.t_2;
import app.generated.u_2;
import app.generated.x2_2;

import kotlin.NoWhenBranchMatchedException;

import app.recap.ComposeBranchLambda;

import m2.h_2;

import nu.veldezo.event_core.theme.AppTheme;

import specs.ShapeSpec;

import z1.n_2;

public abstract class AppTypography {

    /**
     * Values are read back from this key by casting to TracxColors, and the key is provided with
     * the theme's component colors. Anything else stored under it makes that cast throw
     * ClassCastException.
     */
    public static final x2_2 LocalAppTypography = new x2_2(new ShapeSpec(22));

    /**
     * Picks component colors from the theme and dark flag, builds eleven text styles on top of
     * them, provides the colors and a default shape value to descendants, and then runs content
     * inside the lambda passed to u_2.b. When the composer lets this call skip, nothing is
     * rebuilt. In either case a restart block with the same arguments is registered at the end.
     */
    public static final void ProvideAppTypography(AppTheme theme, boolean isDark, TracxColors colors, o3.c_2 content, o_2 composer, int changed, int defaults) {
        t_2 composerImpl = (t_2) composer;
        composerImpl.b0(1075771092);
        int defaultTheme = defaults & 1;
        // When bit 1 of defaults is set, the theme counts as defaulted and bits 6 are forced on.
        // Otherwise, if the caller left bits 6 clear, the theme's ordinal (or -1 for a null theme)
        // is checked through composerImpl.e, which adds 4 or 2. Bit 0x10 is always added. The
        // default-resolution branch below reads changed, not dirty.
        int dirty = (defaultTheme != 0 ? changed | 6 : (changed & 6) == 0 ? changed | (composerImpl.e(theme == null ? -1 : theme.ordinal()) ? 4 : 2) : changed) | 0x10;
        // The mask 0x413 is 0x400|0x10|0x2|0x1, and 1042 is 0x412. Since 0x10 is always set, the
        // second argument is false only when bit 0x400 is set, bit 2 is set and bit 1 is clear.
        // Example: dirty 0x412 masks to 1042, which yields false.
        if (composerImpl.Q(dirty & 1, (dirty & 0x413) != 1042)) {
            // The default resolution sits between V() and r(). Code that reads theme, isDark or
            // colors must stay after r().
            composerImpl.V();
            // Default arguments are resolved unless this is a recomposition that keeps them
            if ((changed & 1) != 0 && !composerImpl.A()) {
                // This branch keeps the caller's theme, isDark and colors exactly as they were
                // passed in.
                composerImpl.T();
            } else {
                if (defaultTheme != 0) {
                    // Only theme honours the defaults mask. isDark and colors below are
                    // overwritten whether or not the caller supplied them.
                    theme = AppTheme.Default;
                }
                // Whenever this branch runs, the isDark argument is replaced by the value from
                // n_2.s. A caller cannot force dark or light through this parameter on that path.
                isDark = n_2.s(composerImpl);
                // The value from the composition is cast to TracxColors. It replaces the colors
                // argument on this path only.
                colors = (TracxColors) composerImpl.k(LocalAppTypography);
            }
            composerImpl.r();
            TracxColors componentColors;
            // A switch on a null enum throws NullPointerException. theme must therefore be
            // non-null by this point, either from the caller or from the AppTheme.Default
            // fallback.
            switch (theme) {
                case Default:
                    // Only the Default theme looks at isDark: dark selects the outlined set and
                    // light selects the filled set.
                    componentColors = isDark ? AppComponentColors.outlinedComponentColors : AppComponentColors.filledComponentColors;
                    break;
                case TracxPlus:
                    // TracxPlus uses the text component colors in both dark and light modes.
                    componentColors = AppComponentColors.textComponentColors;
                    break;
                default:
                    // This branch is reached only if AppTheme gains a constant that is not listed
                    // here. It then fails loudly instead of leaving componentColors unassigned.
                    throw new NoWhenBranchMatchedException();
            }
            // Every base style below starts from this one value. A change here shifts all eleven
            // results for any property they do not pass themselves.
            s0_2 baseStyle = f7_2.a;
            s_2 fontWeight = s_2.e;
            s_2 medium = s_2.f;
            s_2 semiBold = s_2.g;
            s_2 bold = s_2.h;
            s_2 light = s_2.i;
            f_2 defaultFamily = i_2.a;
            // Every final style passes fontFamily2 in place of defaultFamily. Replacing
            // fontFamily2 therefore changes all eleven styles together.
            l_2 fontFamily2 = AppFontFamilies.fontFamily;

            // Each derived style rebuilds the full set of base styles with the default font family
            s0_2 titleLarge;
            {
                // The thirteen base styles are repeated identically in every block below. Editing
                // one base line changes only the style built in that block, so copies must be kept
                // in step by hand.
                s0_2 displayLarge = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(96), fontWeight, null, null, com.bumptech.glide.c_2.q(-1.5), com.bumptech.glide.c_2.r(112), null, null, 16646009);
                s0_2 displayMedium = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(60), fontWeight, null, null, com.bumptech.glide.c_2.q(-0.5), com.bumptech.glide.c_2.r(72), null, null, 16646009);
                s0_2 displaySmall = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(48), medium, null, null, com.bumptech.glide.c_2.r(0), com.bumptech.glide.c_2.r(56), null, null, 16646009);
                s0_2 h1 = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(34), medium, null, null, com.bumptech.glide.c_2.q(0.25), com.bumptech.glide.c_2.r(36), null, null, 16646009);
                s0_2 h24 = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(24), medium, null, null, com.bumptech.glide.c_2.r(0), com.bumptech.glide.c_2.r(24), null, null, 16646009);
                s0_2 h21 = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(20), semiBold, null, null, com.bumptech.glide.c_2.q(0.15), com.bumptech.glide.c_2.r(24), null, null, 16646009);
                s0_2 h3 = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(16), medium, null, null, com.bumptech.glide.c_2.q(0.15), com.bumptech.glide.c_2.r(24), null, null, 16646009);
                s0_2 h4 = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(14), semiBold, null, null, com.bumptech.glide.c_2.q(0.1), com.bumptech.glide.c_2.r(24), null, null, 16646009);
                s0_2 h5 = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(16), medium, null, null, com.bumptech.glide.c_2.q(0.5), com.bumptech.glide.c_2.r(24), null, null, 16646009);
                s0_2 h52 = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(14), medium, null, null, com.bumptech.glide.c_2.q(0.25), com.bumptech.glide.c_2.r(20), null, null, 16646009);
                s0_2 buttonMedium = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(14), semiBold, null, null, com.bumptech.glide.c_2.q(1.25), com.bumptech.glide.c_2.r(16), null, null, 16646009);
                s0_2 captionMedium = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(12), medium, null, null, com.bumptech.glide.c_2.q(0.4), com.bumptech.glide.c_2.r(16), null, null, 16646009);
                s0_2 buttonSmall = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(10), medium, null, null, com.bumptech.glide.c_2.q(1.5), com.bumptech.glide.c_2.r(16), null, null, 16646009);
                // titleLarge builds on displayLarge, so any property that titleLarge does not pass
                // is taken from that 96/112 style.
                s0_2 withFontFamily = f7_2.a(displayLarge, defaultFamily);
                f7_2.a(displayMedium, defaultFamily);
                f7_2.a(displaySmall, defaultFamily);
                f7_2.a(h1, defaultFamily);
                f7_2.a(h24, defaultFamily);
                f7_2.a(h21, defaultFamily);
                f7_2.a(h3, defaultFamily);
                f7_2.a(h4, defaultFamily);
                f7_2.a(h5, defaultFamily);
                f7_2.a(h52, defaultFamily);
                f7_2.a(buttonMedium, defaultFamily);
                f7_2.a(captionMedium, defaultFamily);
                f7_2.a(buttonSmall, defaultFamily);
                // Passes 30 for both the size and the line-height slot, where displayLarge used 96
                // and 112, and c_2.r(0) where it used q(-1.5). The color follows componentColors
                // and therefore the theme.
                titleLarge = s0_2.a(withFontFamily, componentColors.titleTextColor, com.bumptech.glide.c_2.r(30), light, null, fontFamily2, com.bumptech.glide.c_2.r(0), com.bumptech.glide.c_2.r(30), null, null, 16645976);
            }

            s0_2 titleMedium;
            {
                s0_2 displayLarge = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(96), fontWeight, null, null, com.bumptech.glide.c_2.q(-1.5), com.bumptech.glide.c_2.r(112), null, null, 16646009);
                s0_2 displayMedium = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(60), fontWeight, null, null, com.bumptech.glide.c_2.q(-0.5), com.bumptech.glide.c_2.r(72), null, null, 16646009);
                s0_2 displaySmall = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(48), medium, null, null, com.bumptech.glide.c_2.r(0), com.bumptech.glide.c_2.r(56), null, null, 16646009);
                s0_2 h1 = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(34), medium, null, null, com.bumptech.glide.c_2.q(0.25), com.bumptech.glide.c_2.r(36), null, null, 16646009);
                s0_2 h24 = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(24), medium, null, null, com.bumptech.glide.c_2.r(0), com.bumptech.glide.c_2.r(24), null, null, 16646009);
                s0_2 h21 = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(20), semiBold, null, null, com.bumptech.glide.c_2.q(0.15), com.bumptech.glide.c_2.r(24), null, null, 16646009);
                s0_2 h3 = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(16), medium, null, null, com.bumptech.glide.c_2.q(0.15), com.bumptech.glide.c_2.r(24), null, null, 16646009);
                s0_2 h4 = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(14), semiBold, null, null, com.bumptech.glide.c_2.q(0.1), com.bumptech.glide.c_2.r(24), null, null, 16646009);
                s0_2 h5 = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(16), medium, null, null, com.bumptech.glide.c_2.q(0.5), com.bumptech.glide.c_2.r(24), null, null, 16646009);
                s0_2 h52 = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(14), medium, null, null, com.bumptech.glide.c_2.q(0.25), com.bumptech.glide.c_2.r(20), null, null, 16646009);
                s0_2 buttonMedium = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(14), semiBold, null, null, com.bumptech.glide.c_2.q(1.25), com.bumptech.glide.c_2.r(16), null, null, 16646009);
                s0_2 captionMedium = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(12), medium, null, null, com.bumptech.glide.c_2.q(0.4), com.bumptech.glide.c_2.r(16), null, null, 16646009);
                s0_2 buttonSmall = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(10), medium, null, null, com.bumptech.glide.c_2.q(1.5), com.bumptech.glide.c_2.r(16), null, null, 16646009);
                f7_2.a(displayLarge, defaultFamily);
                // titleMedium builds on displayMedium, the 60/72 entry.
                s0_2 withFontFamily = f7_2.a(displayMedium, defaultFamily);
                f7_2.a(displaySmall, defaultFamily);
                f7_2.a(h1, defaultFamily);
                f7_2.a(h24, defaultFamily);
                f7_2.a(h21, defaultFamily);
                f7_2.a(h3, defaultFamily);
                f7_2.a(h4, defaultFamily);
                f7_2.a(h5, defaultFamily);
                f7_2.a(h52, defaultFamily);
                f7_2.a(buttonMedium, defaultFamily);
                f7_2.a(captionMedium, defaultFamily);
                f7_2.a(buttonSmall, defaultFamily);
                // Passes 20 for size and line height and the light weight, so it matches
                // titleLarge apart from the 30 to 20 step.
                titleMedium = s0_2.a(withFontFamily, componentColors.titleTextColor, com.bumptech.glide.c_2.r(20), light, null, fontFamily2, com.bumptech.glide.c_2.r(0), com.bumptech.glide.c_2.r(20), null, null, 16645976);
            }

            s0_2 titleSmall;
            {
                s0_2 displayLarge = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(96), fontWeight, null, null, com.bumptech.glide.c_2.q(-1.5), com.bumptech.glide.c_2.r(112), null, null, 16646009);
                s0_2 displayMedium = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(60), fontWeight, null, null, com.bumptech.glide.c_2.q(-0.5), com.bumptech.glide.c_2.r(72), null, null, 16646009);
                s0_2 displaySmall = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(48), medium, null, null, com.bumptech.glide.c_2.r(0), com.bumptech.glide.c_2.r(56), null, null, 16646009);
                s0_2 h1 = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(34), medium, null, null, com.bumptech.glide.c_2.q(0.25), com.bumptech.glide.c_2.r(36), null, null, 16646009);
                s0_2 h24 = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(24), medium, null, null, com.bumptech.glide.c_2.r(0), com.bumptech.glide.c_2.r(24), null, null, 16646009);
                s0_2 h21 = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(20), semiBold, null, null, com.bumptech.glide.c_2.q(0.15), com.bumptech.glide.c_2.r(24), null, null, 16646009);
                s0_2 h3 = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(16), medium, null, null, com.bumptech.glide.c_2.q(0.15), com.bumptech.glide.c_2.r(24), null, null, 16646009);
                s0_2 h4 = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(14), semiBold, null, null, com.bumptech.glide.c_2.q(0.1), com.bumptech.glide.c_2.r(24), null, null, 16646009);
                s0_2 h5 = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(16), medium, null, null, com.bumptech.glide.c_2.q(0.5), com.bumptech.glide.c_2.r(24), null, null, 16646009);
                s0_2 h52 = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(14), medium, null, null, com.bumptech.glide.c_2.q(0.25), com.bumptech.glide.c_2.r(20), null, null, 16646009);
                s0_2 buttonMedium = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(14), semiBold, null, null, com.bumptech.glide.c_2.q(1.25), com.bumptech.glide.c_2.r(16), null, null, 16646009);
                s0_2 captionMedium = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(12), medium, null, null, com.bumptech.glide.c_2.q(0.4), com.bumptech.glide.c_2.r(16), null, null, 16646009);
                s0_2 buttonSmall = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(10), medium, null, null, com.bumptech.glide.c_2.q(1.5), com.bumptech.glide.c_2.r(16), null, null, 16646009);
                f7_2.a(displayLarge, defaultFamily);
                f7_2.a(displayMedium, defaultFamily);
                // titleSmall builds on displaySmall, the 48/56 entry.
                s0_2 withFontFamily = f7_2.a(displaySmall, defaultFamily);
                f7_2.a(h1, defaultFamily);
                f7_2.a(h24, defaultFamily);
                f7_2.a(h21, defaultFamily);
                f7_2.a(h3, defaultFamily);
                f7_2.a(h4, defaultFamily);
                f7_2.a(h5, defaultFamily);
                f7_2.a(h52, defaultFamily);
                f7_2.a(buttonMedium, defaultFamily);
                f7_2.a(captionMedium, defaultFamily);
                f7_2.a(buttonSmall, defaultFamily);
                // Passes 18 for size and line height with the bold weight, unlike the light weight
                // used by titleLarge and titleMedium.
                titleSmall = s0_2.a(withFontFamily, componentColors.titleTextColor, com.bumptech.glide.c_2.r(18), bold, null, fontFamily2, com.bumptech.glide.c_2.r(0), com.bumptech.glide.c_2.r(18), null, null, 16645976);
            }

            s0_2 subtitleLarge;
            {
                s0_2 displayLarge = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(96), fontWeight, null, null, com.bumptech.glide.c_2.q(-1.5), com.bumptech.glide.c_2.r(112), null, null, 16646009);
                s0_2 displayMedium = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(60), fontWeight, null, null, com.bumptech.glide.c_2.q(-0.5), com.bumptech.glide.c_2.r(72), null, null, 16646009);
                s0_2 displaySmall = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(48), medium, null, null, com.bumptech.glide.c_2.r(0), com.bumptech.glide.c_2.r(56), null, null, 16646009);
                s0_2 h1 = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(34), medium, null, null, com.bumptech.glide.c_2.q(0.25), com.bumptech.glide.c_2.r(36), null, null, 16646009);
                s0_2 h24 = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(24), medium, null, null, com.bumptech.glide.c_2.r(0), com.bumptech.glide.c_2.r(24), null, null, 16646009);
                s0_2 h21 = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(20), semiBold, null, null, com.bumptech.glide.c_2.q(0.15), com.bumptech.glide.c_2.r(24), null, null, 16646009);
                s0_2 h3 = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(16), medium, null, null, com.bumptech.glide.c_2.q(0.15), com.bumptech.glide.c_2.r(24), null, null, 16646009);
                s0_2 h4 = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(14), semiBold, null, null, com.bumptech.glide.c_2.q(0.1), com.bumptech.glide.c_2.r(24), null, null, 16646009);
                s0_2 h5 = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(16), medium, null, null, com.bumptech.glide.c_2.q(0.5), com.bumptech.glide.c_2.r(24), null, null, 16646009);
                s0_2 h52 = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(14), medium, null, null, com.bumptech.glide.c_2.q(0.25), com.bumptech.glide.c_2.r(20), null, null, 16646009);
                s0_2 buttonMedium = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(14), semiBold, null, null, com.bumptech.glide.c_2.q(1.25), com.bumptech.glide.c_2.r(16), null, null, 16646009);
                s0_2 captionMedium = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(12), medium, null, null, com.bumptech.glide.c_2.q(0.4), com.bumptech.glide.c_2.r(16), null, null, 16646009);
                s0_2 buttonSmall = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(10), medium, null, null, com.bumptech.glide.c_2.q(1.5), com.bumptech.glide.c_2.r(16), null, null, 16646009);
                f7_2.a(displayLarge, defaultFamily);
                f7_2.a(displayMedium, defaultFamily);
                f7_2.a(displaySmall, defaultFamily);
                // subtitleLarge builds on h1, the 34/36 entry.
                s0_2 withFontFamily = f7_2.a(h1, defaultFamily);
                f7_2.a(h24, defaultFamily);
                f7_2.a(h21, defaultFamily);
                f7_2.a(h3, defaultFamily);
                f7_2.a(h4, defaultFamily);
                f7_2.a(h5, defaultFamily);
                f7_2.a(h52, defaultFamily);
                f7_2.a(buttonMedium, defaultFamily);
                f7_2.a(captionMedium, defaultFamily);
                f7_2.a(buttonSmall, defaultFamily);
                // Passes 16 for size and line height with the bold weight.
                subtitleLarge = s0_2.a(withFontFamily, componentColors.titleTextColor, com.bumptech.glide.c_2.r(16), bold, null, fontFamily2, com.bumptech.glide.c_2.r(0), com.bumptech.glide.c_2.r(16), null, null, 16645976);
            }

            s0_2 subtitleSmall;
            {
                s0_2 displayLarge = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(96), fontWeight, null, null, com.bumptech.glide.c_2.q(-1.5), com.bumptech.glide.c_2.r(112), null, null, 16646009);
                s0_2 displayMedium = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(60), fontWeight, null, null, com.bumptech.glide.c_2.q(-0.5), com.bumptech.glide.c_2.r(72), null, null, 16646009);
                s0_2 displaySmall = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(48), medium, null, null, com.bumptech.glide.c_2.r(0), com.bumptech.glide.c_2.r(56), null, null, 16646009);
                s0_2 h1 = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(34), medium, null, null, com.bumptech.glide.c_2.q(0.25), com.bumptech.glide.c_2.r(36), null, null, 16646009);
                s0_2 h24 = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(24), medium, null, null, com.bumptech.glide.c_2.r(0), com.bumptech.glide.c_2.r(24), null, null, 16646009);
                s0_2 h21 = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(20), semiBold, null, null, com.bumptech.glide.c_2.q(0.15), com.bumptech.glide.c_2.r(24), null, null, 16646009);
                s0_2 h3 = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(16), medium, null, null, com.bumptech.glide.c_2.q(0.15), com.bumptech.glide.c_2.r(24), null, null, 16646009);
                s0_2 h4 = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(14), semiBold, null, null, com.bumptech.glide.c_2.q(0.1), com.bumptech.glide.c_2.r(24), null, null, 16646009);
                s0_2 h5 = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(16), medium, null, null, com.bumptech.glide.c_2.q(0.5), com.bumptech.glide.c_2.r(24), null, null, 16646009);
                s0_2 h52 = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(14), medium, null, null, com.bumptech.glide.c_2.q(0.25), com.bumptech.glide.c_2.r(20), null, null, 16646009);
                s0_2 buttonMedium = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(14), semiBold, null, null, com.bumptech.glide.c_2.q(1.25), com.bumptech.glide.c_2.r(16), null, null, 16646009);
                s0_2 captionMedium = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(12), medium, null, null, com.bumptech.glide.c_2.q(0.4), com.bumptech.glide.c_2.r(16), null, null, 16646009);
                s0_2 buttonSmall = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(10), medium, null, null, com.bumptech.glide.c_2.q(1.5), com.bumptech.glide.c_2.r(16), null, null, 16646009);
                f7_2.a(displayLarge, defaultFamily);
                f7_2.a(displayMedium, defaultFamily);
                f7_2.a(displaySmall, defaultFamily);
                f7_2.a(h1, defaultFamily);
                // subtitleSmall builds on h24, the 24/24 entry.
                s0_2 withFontFamily = f7_2.a(h24, defaultFamily);
                f7_2.a(h21, defaultFamily);
                f7_2.a(h3, defaultFamily);
                f7_2.a(h4, defaultFamily);
                f7_2.a(h5, defaultFamily);
                f7_2.a(h52, defaultFamily);
                f7_2.a(buttonMedium, defaultFamily);
                f7_2.a(captionMedium, defaultFamily);
                f7_2.a(buttonSmall, defaultFamily);
                // Passes 0L in the spacing slot where the other styles pass c_2.r(0), together
                // with a different trailing mask. The two forms are not interchangeable without
                // also changing that mask.
                subtitleSmall = s0_2.a(withFontFamily, componentColors.titleTextColor, com.bumptech.glide.c_2.r(14), bold, null, fontFamily2, 0L, com.bumptech.glide.c_2.r(14), null, null, 16646104);
            }

            s0_2 bodyLarge;
            {
                s0_2 displayLarge = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(96), fontWeight, null, null, com.bumptech.glide.c_2.q(-1.5), com.bumptech.glide.c_2.r(112), null, null, 16646009);
                s0_2 displayMedium = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(60), fontWeight, null, null, com.bumptech.glide.c_2.q(-0.5), com.bumptech.glide.c_2.r(72), null, null, 16646009);
                s0_2 displaySmall = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(48), medium, null, null, com.bumptech.glide.c_2.r(0), com.bumptech.glide.c_2.r(56), null, null, 16646009);
                s0_2 h1 = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(34), medium, null, null, com.bumptech.glide.c_2.q(0.25), com.bumptech.glide.c_2.r(36), null, null, 16646009);
                s0_2 h24 = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(24), medium, null, null, com.bumptech.glide.c_2.r(0), com.bumptech.glide.c_2.r(24), null, null, 16646009);
                s0_2 h21 = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(20), semiBold, null, null, com.bumptech.glide.c_2.q(0.15), com.bumptech.glide.c_2.r(24), null, null, 16646009);
                s0_2 h3 = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(16), medium, null, null, com.bumptech.glide.c_2.q(0.15), com.bumptech.glide.c_2.r(24), null, null, 16646009);
                s0_2 h4 = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(14), semiBold, null, null, com.bumptech.glide.c_2.q(0.1), com.bumptech.glide.c_2.r(24), null, null, 16646009);
                s0_2 h5 = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(16), medium, null, null, com.bumptech.glide.c_2.q(0.5), com.bumptech.glide.c_2.r(24), null, null, 16646009);
                s0_2 h52 = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(14), medium, null, null, com.bumptech.glide.c_2.q(0.25), com.bumptech.glide.c_2.r(20), null, null, 16646009);
                s0_2 buttonMedium = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(14), semiBold, null, null, com.bumptech.glide.c_2.q(1.25), com.bumptech.glide.c_2.r(16), null, null, 16646009);
                s0_2 captionMedium = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(12), medium, null, null, com.bumptech.glide.c_2.q(0.4), com.bumptech.glide.c_2.r(16), null, null, 16646009);
                s0_2 buttonSmall = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(10), medium, null, null, com.bumptech.glide.c_2.q(1.5), com.bumptech.glide.c_2.r(16), null, null, 16646009);
                f7_2.a(displayLarge, defaultFamily);
                f7_2.a(displayMedium, defaultFamily);
                f7_2.a(displaySmall, defaultFamily);
                f7_2.a(h1, defaultFamily);
                f7_2.a(h24, defaultFamily);
                f7_2.a(h21, defaultFamily);
                f7_2.a(h3, defaultFamily);
                f7_2.a(h4, defaultFamily);
                // bodyLarge builds on h5, the 16/24 entry.
                s0_2 withFontFamily = f7_2.a(h5, defaultFamily);
                f7_2.a(h52, defaultFamily);
                f7_2.a(buttonMedium, defaultFamily);
                f7_2.a(captionMedium, defaultFamily);
                f7_2.a(buttonSmall, defaultFamily);
                // Passes null for the weight, where the title styles pass light or bold. Size and
                // line height are both 18.
                bodyLarge = s0_2.a(withFontFamily, componentColors.titleTextColor, com.bumptech.glide.c_2.r(18), null, null, fontFamily2, com.bumptech.glide.c_2.r(0), com.bumptech.glide.c_2.r(18), null, null, 16645980);
            }

            s0_2 bodyMedium;
            {
                s0_2 displayLarge = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(96), fontWeight, null, null, com.bumptech.glide.c_2.q(-1.5), com.bumptech.glide.c_2.r(112), null, null, 16646009);
                s0_2 displayMedium = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(60), fontWeight, null, null, com.bumptech.glide.c_2.q(-0.5), com.bumptech.glide.c_2.r(72), null, null, 16646009);
                s0_2 displaySmall = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(48), medium, null, null, com.bumptech.glide.c_2.r(0), com.bumptech.glide.c_2.r(56), null, null, 16646009);
                s0_2 h1 = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(34), medium, null, null, com.bumptech.glide.c_2.q(0.25), com.bumptech.glide.c_2.r(36), null, null, 16646009);
                s0_2 h24 = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(24), medium, null, null, com.bumptech.glide.c_2.r(0), com.bumptech.glide.c_2.r(24), null, null, 16646009);
                s0_2 h21 = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(20), semiBold, null, null, com.bumptech.glide.c_2.q(0.15), com.bumptech.glide.c_2.r(24), null, null, 16646009);
                s0_2 h3 = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(16), medium, null, null, com.bumptech.glide.c_2.q(0.15), com.bumptech.glide.c_2.r(24), null, null, 16646009);
                s0_2 h4 = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(14), semiBold, null, null, com.bumptech.glide.c_2.q(0.1), com.bumptech.glide.c_2.r(24), null, null, 16646009);
                s0_2 h5 = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(16), medium, null, null, com.bumptech.glide.c_2.q(0.5), com.bumptech.glide.c_2.r(24), null, null, 16646009);
                s0_2 h52 = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(14), medium, null, null, com.bumptech.glide.c_2.q(0.25), com.bumptech.glide.c_2.r(20), null, null, 16646009);
                s0_2 buttonMedium = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(14), semiBold, null, null, com.bumptech.glide.c_2.q(1.25), com.bumptech.glide.c_2.r(16), null, null, 16646009);
                s0_2 captionMedium = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(12), medium, null, null, com.bumptech.glide.c_2.q(0.4), com.bumptech.glide.c_2.r(16), null, null, 16646009);
                s0_2 buttonSmall = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(10), medium, null, null, com.bumptech.glide.c_2.q(1.5), com.bumptech.glide.c_2.r(16), null, null, 16646009);
                f7_2.a(displayLarge, defaultFamily);
                f7_2.a(displayMedium, defaultFamily);
                f7_2.a(displaySmall, defaultFamily);
                f7_2.a(h1, defaultFamily);
                f7_2.a(h24, defaultFamily);
                f7_2.a(h21, defaultFamily);
                f7_2.a(h3, defaultFamily);
                f7_2.a(h4, defaultFamily);
                f7_2.a(h5, defaultFamily);
                // bodyMedium builds on h52, the 14/20 entry.
                s0_2 withFontFamily = f7_2.a(h52, defaultFamily);
                f7_2.a(buttonMedium, defaultFamily);
                f7_2.a(captionMedium, defaultFamily);
                f7_2.a(buttonSmall, defaultFamily);
                // Same shape as bodyLarge, with 16 in both slots.
                bodyMedium = s0_2.a(withFontFamily, componentColors.titleTextColor, com.bumptech.glide.c_2.r(16), null, null, fontFamily2, com.bumptech.glide.c_2.r(0), com.bumptech.glide.c_2.r(16), null, null, 16645980);
            }

            s0_2 secondaryLarge;
            {
                s0_2 displayLarge = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(96), fontWeight, null, null, com.bumptech.glide.c_2.q(-1.5), com.bumptech.glide.c_2.r(112), null, null, 16646009);
                s0_2 displayMedium = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(60), fontWeight, null, null, com.bumptech.glide.c_2.q(-0.5), com.bumptech.glide.c_2.r(72), null, null, 16646009);
                s0_2 displaySmall = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(48), medium, null, null, com.bumptech.glide.c_2.r(0), com.bumptech.glide.c_2.r(56), null, null, 16646009);
                s0_2 h1 = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(34), medium, null, null, com.bumptech.glide.c_2.q(0.25), com.bumptech.glide.c_2.r(36), null, null, 16646009);
                s0_2 h24 = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(24), medium, null, null, com.bumptech.glide.c_2.r(0), com.bumptech.glide.c_2.r(24), null, null, 16646009);
                s0_2 h21 = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(20), semiBold, null, null, com.bumptech.glide.c_2.q(0.15), com.bumptech.glide.c_2.r(24), null, null, 16646009);
                s0_2 h3 = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(16), medium, null, null, com.bumptech.glide.c_2.q(0.15), com.bumptech.glide.c_2.r(24), null, null, 16646009);
                s0_2 h4 = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(14), semiBold, null, null, com.bumptech.glide.c_2.q(0.1), com.bumptech.glide.c_2.r(24), null, null, 16646009);
                s0_2 h5 = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(16), medium, null, null, com.bumptech.glide.c_2.q(0.5), com.bumptech.glide.c_2.r(24), null, null, 16646009);
                s0_2 h52 = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(14), medium, null, null, com.bumptech.glide.c_2.q(0.25), com.bumptech.glide.c_2.r(20), null, null, 16646009);
                s0_2 buttonMedium = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(14), semiBold, null, null, com.bumptech.glide.c_2.q(1.25), com.bumptech.glide.c_2.r(16), null, null, 16646009);
                s0_2 captionMedium = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(12), medium, null, null, com.bumptech.glide.c_2.q(0.4), com.bumptech.glide.c_2.r(16), null, null, 16646009);
                s0_2 buttonSmall = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(10), medium, null, null, com.bumptech.glide.c_2.q(1.5), com.bumptech.glide.c_2.r(16), null, null, 16646009);
                f7_2.a(displayLarge, defaultFamily);
                f7_2.a(displayMedium, defaultFamily);
                f7_2.a(displaySmall, defaultFamily);
                f7_2.a(h1, defaultFamily);
                f7_2.a(h24, defaultFamily);
                f7_2.a(h21, defaultFamily);
                // secondaryLarge builds on h3, the 16/24 entry.
                s0_2 withFontFamily = f7_2.a(h3, defaultFamily);
                f7_2.a(h4, defaultFamily);
                f7_2.a(h5, defaultFamily);
                f7_2.a(h52, defaultFamily);
                f7_2.a(buttonMedium, defaultFamily);
                f7_2.a(captionMedium, defaultFamily);
                f7_2.a(buttonSmall, defaultFamily);
                // Title text color at 70% alpha
                secondaryLarge = s0_2.a(withFontFamily, y_2.b(componentColors.titleTextColor, 0.7F, 14), com.bumptech.glide.c_2.r(14), null, null, fontFamily2, com.bumptech.glide.c_2.r(0), com.bumptech.glide.c_2.r(14), null, null, 16645980);
            }

            s0_2 secondarySmall;
            {
                s0_2 displayLarge = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(96), fontWeight, null, null, com.bumptech.glide.c_2.q(-1.5), com.bumptech.glide.c_2.r(112), null, null, 16646009);
                s0_2 displayMedium = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(60), fontWeight, null, null, com.bumptech.glide.c_2.q(-0.5), com.bumptech.glide.c_2.r(72), null, null, 16646009);
                s0_2 displaySmall = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(48), medium, null, null, com.bumptech.glide.c_2.r(0), com.bumptech.glide.c_2.r(56), null, null, 16646009);
                s0_2 h1 = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(34), medium, null, null, com.bumptech.glide.c_2.q(0.25), com.bumptech.glide.c_2.r(36), null, null, 16646009);
                s0_2 h24 = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(24), medium, null, null, com.bumptech.glide.c_2.r(0), com.bumptech.glide.c_2.r(24), null, null, 16646009);
                s0_2 h21 = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(20), semiBold, null, null, com.bumptech.glide.c_2.q(0.15), com.bumptech.glide.c_2.r(24), null, null, 16646009);
                s0_2 h3 = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(16), medium, null, null, com.bumptech.glide.c_2.q(0.15), com.bumptech.glide.c_2.r(24), null, null, 16646009);
                s0_2 h4 = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(14), semiBold, null, null, com.bumptech.glide.c_2.q(0.1), com.bumptech.glide.c_2.r(24), null, null, 16646009);
                s0_2 h5 = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(16), medium, null, null, com.bumptech.glide.c_2.q(0.5), com.bumptech.glide.c_2.r(24), null, null, 16646009);
                s0_2 h52 = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(14), medium, null, null, com.bumptech.glide.c_2.q(0.25), com.bumptech.glide.c_2.r(20), null, null, 16646009);
                s0_2 buttonMedium = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(14), semiBold, null, null, com.bumptech.glide.c_2.q(1.25), com.bumptech.glide.c_2.r(16), null, null, 16646009);
                s0_2 captionMedium = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(12), medium, null, null, com.bumptech.glide.c_2.q(0.4), com.bumptech.glide.c_2.r(16), null, null, 16646009);
                s0_2 buttonSmall = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(10), medium, null, null, com.bumptech.glide.c_2.q(1.5), com.bumptech.glide.c_2.r(16), null, null, 16646009);
                f7_2.a(displayLarge, defaultFamily);
                f7_2.a(displayMedium, defaultFamily);
                f7_2.a(displaySmall, defaultFamily);
                f7_2.a(h1, defaultFamily);
                f7_2.a(h24, defaultFamily);
                f7_2.a(h21, defaultFamily);
                f7_2.a(h3, defaultFamily);
                // secondarySmall builds on h4, the 14/24 entry.
                s0_2 withFontFamily = f7_2.a(h4, defaultFamily);
                f7_2.a(h5, defaultFamily);
                f7_2.a(h52, defaultFamily);
                f7_2.a(buttonMedium, defaultFamily);
                f7_2.a(captionMedium, defaultFamily);
                f7_2.a(buttonSmall, defaultFamily);
                // Uses the same 0.7F reduction of the title text color as secondaryLarge. Change
                // both together so the two secondary sizes stay the same shade. Size and line
                // height are 12.
                secondarySmall = s0_2.a(withFontFamily, y_2.b(componentColors.titleTextColor, 0.7F, 14), com.bumptech.glide.c_2.r(12), null, null, fontFamily2, com.bumptech.glide.c_2.r(0), com.bumptech.glide.c_2.r(12), null, null, 16645980);
            }

            s0_2 accentCaption;
            {
                s0_2 displayLarge = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(96), fontWeight, null, null, com.bumptech.glide.c_2.q(-1.5), com.bumptech.glide.c_2.r(112), null, null, 16646009);
                s0_2 displayMedium = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(60), fontWeight, null, null, com.bumptech.glide.c_2.q(-0.5), com.bumptech.glide.c_2.r(72), null, null, 16646009);
                s0_2 displaySmall = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(48), medium, null, null, com.bumptech.glide.c_2.r(0), com.bumptech.glide.c_2.r(56), null, null, 16646009);
                s0_2 h1 = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(34), medium, null, null, com.bumptech.glide.c_2.q(0.25), com.bumptech.glide.c_2.r(36), null, null, 16646009);
                s0_2 h24 = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(24), medium, null, null, com.bumptech.glide.c_2.r(0), com.bumptech.glide.c_2.r(24), null, null, 16646009);
                s0_2 h21 = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(20), semiBold, null, null, com.bumptech.glide.c_2.q(0.15), com.bumptech.glide.c_2.r(24), null, null, 16646009);
                s0_2 h3 = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(16), medium, null, null, com.bumptech.glide.c_2.q(0.15), com.bumptech.glide.c_2.r(24), null, null, 16646009);
                s0_2 h4 = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(14), semiBold, null, null, com.bumptech.glide.c_2.q(0.1), com.bumptech.glide.c_2.r(24), null, null, 16646009);
                s0_2 h5 = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(16), medium, null, null, com.bumptech.glide.c_2.q(0.5), com.bumptech.glide.c_2.r(24), null, null, 16646009);
                s0_2 h52 = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(14), medium, null, null, com.bumptech.glide.c_2.q(0.25), com.bumptech.glide.c_2.r(20), null, null, 16646009);
                s0_2 buttonMedium = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(14), semiBold, null, null, com.bumptech.glide.c_2.q(1.25), com.bumptech.glide.c_2.r(16), null, null, 16646009);
                s0_2 captionMedium = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(12), medium, null, null, com.bumptech.glide.c_2.q(0.4), com.bumptech.glide.c_2.r(16), null, null, 16646009);
                s0_2 buttonSmall = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(10), medium, null, null, com.bumptech.glide.c_2.q(1.5), com.bumptech.glide.c_2.r(16), null, null, 16646009);
                f7_2.a(displayLarge, defaultFamily);
                f7_2.a(displayMedium, defaultFamily);
                f7_2.a(displaySmall, defaultFamily);
                f7_2.a(h1, defaultFamily);
                f7_2.a(h24, defaultFamily);
                f7_2.a(h21, defaultFamily);
                f7_2.a(h3, defaultFamily);
                f7_2.a(h4, defaultFamily);
                f7_2.a(h5, defaultFamily);
                f7_2.a(h52, defaultFamily);
                f7_2.a(buttonMedium, defaultFamily);
                // accentCaption builds on captionMedium, the 12/16 entry.
                s0_2 withFontFamily = f7_2.a(captionMedium, defaultFamily);
                f7_2.a(buttonSmall, defaultFamily);
                // This is the only style that takes colorAccent instead of titleTextColor. It
                // passes 0L in the line-height slot, where the others pass a c_2.r value, and it
                // carries its own trailing mask.
                accentCaption = s0_2.a(withFontFamily, componentColors.colorAccent, com.bumptech.glide.c_2.r(12), null, null, fontFamily2, com.bumptech.glide.c_2.r(0), 0L, null, null, 16777052);
            }

            s0_2 buttonText;
            {
                s0_2 displayLarge = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(96), fontWeight, null, null, com.bumptech.glide.c_2.q(-1.5), com.bumptech.glide.c_2.r(112), null, null, 16646009);
                s0_2 displayMedium = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(60), fontWeight, null, null, com.bumptech.glide.c_2.q(-0.5), com.bumptech.glide.c_2.r(72), null, null, 16646009);
                s0_2 displaySmall = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(48), medium, null, null, com.bumptech.glide.c_2.r(0), com.bumptech.glide.c_2.r(56), null, null, 16646009);
                s0_2 h1 = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(34), medium, null, null, com.bumptech.glide.c_2.q(0.25), com.bumptech.glide.c_2.r(36), null, null, 16646009);
                s0_2 h24 = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(24), medium, null, null, com.bumptech.glide.c_2.r(0), com.bumptech.glide.c_2.r(24), null, null, 16646009);
                s0_2 h21 = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(20), semiBold, null, null, com.bumptech.glide.c_2.q(0.15), com.bumptech.glide.c_2.r(24), null, null, 16646009);
                s0_2 h3 = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(16), medium, null, null, com.bumptech.glide.c_2.q(0.15), com.bumptech.glide.c_2.r(24), null, null, 16646009);
                s0_2 h4 = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(14), semiBold, null, null, com.bumptech.glide.c_2.q(0.1), com.bumptech.glide.c_2.r(24), null, null, 16646009);
                s0_2 h5 = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(16), medium, null, null, com.bumptech.glide.c_2.q(0.5), com.bumptech.glide.c_2.r(24), null, null, 16646009);
                s0_2 h52 = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(14), medium, null, null, com.bumptech.glide.c_2.q(0.25), com.bumptech.glide.c_2.r(20), null, null, 16646009);
                s0_2 buttonMedium = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(14), semiBold, null, null, com.bumptech.glide.c_2.q(1.25), com.bumptech.glide.c_2.r(16), null, null, 16646009);
                s0_2 captionMedium = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(12), medium, null, null, com.bumptech.glide.c_2.q(0.4), com.bumptech.glide.c_2.r(16), null, null, 16646009);
                s0_2 buttonSmall = s0_2.a(baseStyle, 0L, com.bumptech.glide.c_2.r(10), medium, null, null, com.bumptech.glide.c_2.q(1.5), com.bumptech.glide.c_2.r(16), null, null, 16646009);
                f7_2.a(displayLarge, defaultFamily);
                f7_2.a(displayMedium, defaultFamily);
                f7_2.a(displaySmall, defaultFamily);
                f7_2.a(h1, defaultFamily);
                f7_2.a(h24, defaultFamily);
                f7_2.a(h21, defaultFamily);
                f7_2.a(h3, defaultFamily);
                f7_2.a(h4, defaultFamily);
                f7_2.a(h5, defaultFamily);
                f7_2.a(h52, defaultFamily);
                // buttonText builds on buttonMedium, the 14/16 entry.
                s0_2 withFontFamily = f7_2.a(buttonMedium, defaultFamily);
                f7_2.a(captionMedium, defaultFamily);
                f7_2.a(buttonSmall, defaultFamily);
                // Passes 16 for size and 24 for line height with the semiBold weight, and 0L in
                // the spacing slot, like subtitleSmall.
                buttonText = s0_2.a(withFontFamily, componentColors.titleTextColor, com.bumptech.glide.c_2.r(16), semiBold, null, fontFamily2, 0L, com.bumptech.glide.c_2.r(24), null, null, 16646104);
            }

            // The arguments are positional and all share one type. The order is titles, subtitles,
            // secondary, body, button, then accent, which differs from the build order above, so
            // swapping two of them compiles and silently mixes styles.
            e7_2 typography = new e7_2(titleLarge, titleMedium, titleSmall, subtitleLarge, subtitleSmall, secondaryLarge, secondarySmall, bodyLarge, bodyMedium, buttonText, accentCaption, 8257);
            a5_2 appShapes = new a5_2(h_2.a(14), 5);

            // Descendants read componentColors under LocalAppTypography, not the colors argument.
            // The shapes entry always receives AppTypography2.defaultValue.
            p1_2[] providedValues = new p1_2[]{
                    AppTypography2.shapes.a(AppTypography2.defaultValue),
                    LocalAppTypography.a(componentColors)
            };

            // The lambda captures componentColors, typography, appShapes and content. Each
            // recomposition that gets past the skip check hands it freshly built styles.
            u_2.b(providedValues, o3.d_2.d(-921921004, new ComposeBranchLambda(componentColors, typography, appShapes, content, 7), composerImpl), composerImpl, 56);
        } else {
            // On the skip path no styles are rebuilt and nothing is provided again. The values
            // from the previous composition stay in effect.
            composerImpl.T();
        }
        // The scope is null when there is nothing to restart, and in that case no restart block is
        // registered.
        r1_2 scope = composerImpl.s();
        if (scope != null) {
            // The restart receives the theme, isDark and colors as they stand now, including any
            // defaults resolved above, together with the original changed and defaults masks.
            scope.d = new ProvideAppTypographyBlock(theme, isDark, colors, content, changed, defaults, 2);
        }
    }
}
