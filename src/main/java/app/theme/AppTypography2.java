/*
 * Defines the app's text styles once, at class initialisation: ten TextStyles from largest to
 * smallest, all in AppFontFamilies.fontFamily, each with a font size and a line height in sp, and
 * some with bold weight or negative letter spacing. They are gathered positionally into one
 * ThemeTypography, and a shapes factory is kept beside them.
 */
package app.theme;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import app.compose.bridge.ComposeBridge;
import app.generated.NullableSlotFactory;

import specs.ShapeSpec;

public abstract class AppTypography2 {
    public static final NullableSlotFactory shapes = new NullableSlotFactory(new ShapeSpec(23));
    public static final ThemeTypography typography;

    static {
        // Reading this field initialises AppFontFamilies first, so every style below gets the
        // built family.
        FontFamily fontFamily = AppFontFamilies.fontFamily;
        // 60 sp text on a 72 sp line, with default weight and no letter spacing.
        TextStyle h2Spec = ComposeBridge.textStyle(0L, TextUnitKt.getSp(60), null, fontFamily, 0L, 0, TextUnitKt.getSp(72), 16646109);
        long h3FontSize = TextUnitKt.getSp(36);
        long h3LineHeight = TextUnitKt.getSp(36);
        long h3Tracking = TextUnitKt.getEm(0.02d);
        ComposeBridge.checkArithmetic(h3Tracking);
        // Negated tracking, keeping the unit type bits
        long h3LetterSpacing = TextUnitKt.pack(h3Tracking & 0xff00000000L, -ComposeBridge.textUnitValue(h3Tracking));
        TextStyle h3Spec = ComposeBridge.textStyle(0L, h3FontSize, null, fontFamily, h3LetterSpacing, 0, h3LineHeight, 16645981);
        long h4FontSize = TextUnitKt.getSp(34);
        long h4LineHeight = TextUnitKt.getSp(38);
        long h4Tracking = TextUnitKt.getEm(0.02d);
        ComposeBridge.checkArithmetic(h4Tracking);
        // Same tightening as h3, giving -0.02 em for h4.
        long h4LetterSpacing = TextUnitKt.pack(h4Tracking & 0xff00000000L, -ComposeBridge.textUnitValue(h4Tracking));
        // Bold 34 sp text on a 38 sp line; h4 is the only style that is both bold and tightened.
        TextStyle h4Spec = ComposeBridge.textStyle(0L, h4FontSize, FontWeight.Companion.getBold(), fontFamily, h4LetterSpacing, 0, h4LineHeight, 16645977);
        long h5FontSize = TextUnitKt.getSp(24);
        long h5LineHeight = TextUnitKt.getSp(24);
        // Bold like h4 but with no letter spacing, and its line height equals its 24 sp size.
        TextStyle h5Spec = ComposeBridge.textStyle(0L, h5FontSize, FontWeight.Companion.getBold(), fontFamily, 0L, 0, h5LineHeight, 16646105);
        long h6FontSize = TextUnitKt.getSp(20);
        long h6LineHeight = TextUnitKt.getSp(26);
        TextStyle h6Spec = ComposeBridge.textStyle(0L, h6FontSize, null, fontFamily, 0L, 0, h6LineHeight, 16646109);
        long bodyLargeFontSize = TextUnitKt.getSp(18);
        long bodyLargeLineHeight = TextUnitKt.getSp(24);
        TextStyle bodyLargeSpec = ComposeBridge.textStyle(0L, bodyLargeFontSize, null, fontFamily, 0L, 0, bodyLargeLineHeight, 16646109);
        long body1FontSize = TextUnitKt.getSp(16);
        long body1LineHeight = TextUnitKt.getSp(24);
        TextStyle body1Spec = ComposeBridge.textStyle(0L, body1FontSize, null, fontFamily, 0L, 0, body1LineHeight, 16646109);
        long body2FontSize = TextUnitKt.getSp(14);
        long body2LineHeight = TextUnitKt.getSp(20);
        TextStyle body2Spec = ComposeBridge.textStyle(0L, body2FontSize, null, fontFamily, 0L, 0, body2LineHeight, 16646109);
        long body3FontSize = TextUnitKt.getSp(12);
        long body3LineHeight = TextUnitKt.getSp(16);
        TextStyle body3Spec = ComposeBridge.textStyle(0L, body3FontSize, null, fontFamily, 0L, 0, body3LineHeight, 16646109);
        long smallestFontSize = TextUnitKt.getSp(6);
        long smallestLineHeight = TextUnitKt.getSp(12);
        // Argument order must match ThemeTypography's constructor: every argument is a TextStyle,
        // so a swapped pair still compiles. The last style, 6 sp on a 12 sp line, is built inline.
        typography = new ThemeTypography(h2Spec, h3Spec, h4Spec, h5Spec, h6Spec, bodyLargeSpec, body1Spec, body2Spec, body3Spec, ComposeBridge.textStyle(0L, smallestFontSize, null, fontFamily, 0L, 0, smallestLineHeight, 16646109));
    }
}
