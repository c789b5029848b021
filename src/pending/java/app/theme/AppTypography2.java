package app.theme;

import androidx.compose.ui.text.TextStyle;

import font.FontFamily2;
import font.FontWeight;

import app.generated.NullableSlotFactory;

import shape.ShapeSpec;

import ui.density.MathUtils;

public abstract class AppTypography2 {
    public static final NullableSlotFactory shapes = new NullableSlotFactory(new ShapeSpec(23));
    public static final ThemeTypography typography;

    static {
        FontFamily2 fontFamily = AppFontFamilies.fontFamily;
        // The last argument is 16646109 on every style that sets neither letter spacing nor
        // weight; h3, h4 and h5 pass other values.
        TextStyle h2Spec = new TextStyle(0L, com.bumptech.glide.c_2.r(60), null, fontFamily, 0L, 0, com.bumptech.glide.c_2.r(72), 16646109);
        // h3 and h5 use a line height equal to the font size; the other styles leave extra room,
        // such as 60 on 72 for h2.
        long h3FontSize = com.bumptech.glide.c_2.r(36);
        long h3LineHeight = com.bumptech.glide.c_2.r(36);
        // The 0.02 tracking ends up negated, about -0.02; the mask 0xff00000000 keeps bits 32 to
        // 39 of the packed value.
        long h3Tracking = com.bumptech.glide.c_2.q(0.02d);
        com.bumptech.glide.c_2.g(h3Tracking);
        // Negated tracking, keeping the unit type bits
        long h3LetterSpacing = com.bumptech.glide.c_2.w(-MathUtils.c(h3Tracking), h3Tracking & 0xff00000000L);
        TextStyle h3Spec = new TextStyle(0L, h3FontSize, null, fontFamily, h3LetterSpacing, 0, h3LineHeight, 16645981);
        long h4FontSize = com.bumptech.glide.c_2.r(34);
        long h4LineHeight = com.bumptech.glide.c_2.r(38);
        long h4Tracking = com.bumptech.glide.c_2.q(0.02d);
        com.bumptech.glide.c_2.g(h4Tracking);
        // Same sign flip as for h3.
        long h4LetterSpacing = com.bumptech.glide.c_2.w(-MathUtils.c(h4Tracking), h4Tracking & 0xff00000000L);
        // Only h4 and h5 name a weight; the other styles pass null.
        TextStyle h4Spec = new TextStyle(0L, h4FontSize, FontWeight.i, fontFamily, h4LetterSpacing, 0, h4LineHeight, 16645977);
        long h5FontSize = com.bumptech.glide.c_2.r(24);
        long h5LineHeight = com.bumptech.glide.c_2.r(24);
        TextStyle h5Spec = new TextStyle(0L, h5FontSize, FontWeight.i, fontFamily, 0L, 0, h5LineHeight, 16646105);
        long h6FontSize = com.bumptech.glide.c_2.r(20);
        long h6LineHeight = com.bumptech.glide.c_2.r(26);
        TextStyle h6Spec = new TextStyle(0L, h6FontSize, null, fontFamily, 0L, 0, h6LineHeight, 16646109);
        long bodyLargeFontSize = com.bumptech.glide.c_2.r(18);
        long bodyLargeLineHeight = com.bumptech.glide.c_2.r(24);
        TextStyle bodyLargeSpec = new TextStyle(0L, bodyLargeFontSize, null, fontFamily, 0L, 0, bodyLargeLineHeight, 16646109);
        long body1FontSize = com.bumptech.glide.c_2.r(16);
        long body1LineHeight = com.bumptech.glide.c_2.r(24);
        TextStyle body1Spec = new TextStyle(0L, body1FontSize, null, fontFamily, 0L, 0, body1LineHeight, 16646109);
        long body2FontSize = com.bumptech.glide.c_2.r(14);
        long body2LineHeight = com.bumptech.glide.c_2.r(20);
        TextStyle body2Spec = new TextStyle(0L, body2FontSize, null, fontFamily, 0L, 0, body2LineHeight, 16646109);
        long body3FontSize = com.bumptech.glide.c_2.r(12);
        long body3LineHeight = com.bumptech.glide.c_2.r(16);
        TextStyle body3Spec = new TextStyle(0L, body3FontSize, null, fontFamily, 0L, 0, body3LineHeight, 16646109);
        long smallestFontSize = com.bumptech.glide.c_2.r(6);
        long smallestLineHeight = com.bumptech.glide.c_2.r(12);
        // ThemeTypography takes ten TextStyles by position, so reordering swaps their roles; the
        // last, built inline, is the smallest at 6 with line height 12.
        typography = new ThemeTypography(h2Spec, h3Spec, h4Spec, h5Spec, h6Spec, bodyLargeSpec, body1Spec, body2Spec, body3Spec, new TextStyle(0L, smallestFontSize, null, fontFamily, 0L, 0, smallestLineHeight, 16646109));
    }
}
