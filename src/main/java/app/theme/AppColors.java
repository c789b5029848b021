package app.theme;

import androidx.compose.material.Colors;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

/**
 * Every swatch is a blank final assigned exactly once; the compiler rejects a second or missing
 * assignment.
 */
public class AppColors {
    /**
     * Set at its declaration, so it is assigned before the static block runs.
     */
    public static final long colorSwatch01 = ColorKt.Color(4294962150L);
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

    // Written new: colours that Kotlin composables read as Color (SharedComposables' chips and
    // avatars): a light grey chip and a blue avatar.
    public static final Color chipBackground = (Color) ThemeColorBoxes.boxedColor(0xFFF4F5F7L);
    public static final Color avatarBackground = (Color) ThemeColorBoxes.boxedColor(0xFF0065FFL);
    // Written new: the race recap pager's colours (RecapScreen): a dark navy page background and the blue that
    // tints its header shape.
    public static final Color recapBackground = (Color) ThemeColorBoxes.boxedColor(0xFF091E42L);
    public static final Color headerTint = (Color) ThemeColorBoxes.boxedColor(0xFF0065FFL);

    static {
        // The full palette is computed; only some of the values are kept
        ColorKt.Color(4294950317L);
        ColorKt.Color(4294938483L);
        ColorKt.Color(4294931538L);
        colorSwatch02 = ColorKt.Color(4294923824L);
        ColorKt.Color(4292752651L);
        ColorKt.Color(4290717184L);
        ColorKt.Color(4294965990L);
        ColorKt.Color(4294963379L);
        ColorKt.Color(4294960000L);
        ColorKt.Color(4294951936L);
        colorSwatch03 = ColorKt.Color(4294945536L);
        ColorKt.Color(4294940959L);
        colorSwatch04 = ColorKt.Color(4294937344L);
        colorSwatch05 = ColorKt.Color(4293131503L);
        ColorKt.Color(4289459665L);
        ColorKt.Color(4286182080L);
        ColorKt.Color(4283947427L);
        colorSwatch06 = ColorKt.Color(4281774974L);
        ColorKt.Color(4278224730L);
        ColorKt.Color(4278224730L);
        ColorKt.Color(4293328127L);
        ColorKt.Color(4289983999L);
        ColorKt.Color(4286178034L);
        ColorKt.Color(4278241254L);
        ColorKt.Color(4278237401L);
        ColorKt.Color(4278231999L);
        ColorKt.Color(4278226342L);
        ColorKt.Color(4292799487L);
        ColorKt.Color(4289975551L);
        colorSwatch07 = ColorKt.Color(4283210495L);
        ColorKt.Color(4280714495L);
        colorSwatch08 = ColorKt.Color(4278216191L);
        colorSwatch09 = ColorKt.Color(4278211276L);
        ColorKt.Color(4278211276L);
        ColorKt.Color(4293584639L);
        ColorKt.Color(4290819826L);
        ColorKt.Color(4290819826L);
        ColorKt.Color(4287068121L);
        ColorKt.Color(4284830912L);
        ColorKt.Color(4283581354L);
        ColorKt.Color(4282397332L);
        // colorSwatch10 takes the same literal that AppComponentColors passes directly to
        // ColorUtils.e in several slots.
        colorSwatch10 = ColorKt.Color(4294967295L);
        ColorKt.Color(4294638588L);
        ColorKt.Color(4294243831L);
        // Takes the same literal as the call just before it.
        colorSwatch11 = ColorKt.Color(4294243831L);
        colorSwatch12 = ColorKt.Color(4292862438L);
        ColorKt.Color(4290889680L);
        colorSwatch13 = ColorKt.Color(4289968837L);
        ColorKt.Color(4289047994L);
        ColorKt.Color(4288127151L);
        ColorKt.Color(4287206308L);
        ColorKt.Color(4286219930L);
        ColorKt.Color(4285233036L);
        ColorKt.Color(4284378244L);
        // Takes the same literal as the call just before it.
        colorSwatch14 = ColorKt.Color(4284378244L);
        ColorKt.Color(4282536558L);
        colorSwatch15 = ColorKt.Color(4281615715L);
        colorSwatch16 = ColorKt.Color(4280629336L);
        colorSwatch17 = ColorKt.Color(4279708493L);
        colorSwatch18 = ColorKt.Color(4278787650L);
        ColorKt.Color(4278190080L);
    }

    // Written new: the brand accent (the blue of colorSwatch08, 0xFF0065FF) that the Koin module's header previews
    // tint their shapes with. Declared after the static block, so colorSwatch08 is already set.
    public static final long accent = colorSwatch08;

    // Written new: the message composer's counter colours, as Color: neutral grey (the literal of colorSwatch13)
    // within the limit, the red of colorSwatch02 above it.
    public static final Color neutral = (Color) ThemeColorBoxes.boxedColor(0xFFB3BAC5L);
    public static final Color error = (Color) ThemeColorBoxes.boxedColor(0xFFFF5630L);

    // Written new: the theme's colour set as an instance (AppTheme2 builds one and provides it under
    // ThemeLocals.colors): the material colours, the title text colour its styles share, and the
    // shimmer (placeholder) colour. Colours are packed Color values.
    public final Colors material;
    public final long titleTextColor;
    public final long shimmerColor;
    /** The material primary (the brand colour), as composables that tint with the theme read it. */
    public final long primary;
    public final long brandColor;
    /** Loading placeholders use the shimmer colour. */
    public final long placeholder;
    /** Outlines: the light grey of colorSwatch12. */
    public final long borderColor;

    public AppColors(Colors material, long titleTextColor, long shimmerColor) {
        this.material = material;
        this.titleTextColor = titleTextColor;
        this.shimmerColor = shimmerColor;
        this.primary = ThemeColorBoxes.primaryOf(material);
        this.brandColor = primary;
        this.placeholder = shimmerColor;
        this.borderColor = colorSwatch12;
    }
    // Written new: the Plus purchase screens' colours (app.billing.PurchasePlus / PurchaseOptions), as Color:
    // the light grey of colorSwatch11 behind round header buttons, white cards, screen and sheet backgrounds.
    public static final Color iconButtonBackground = (Color) ThemeColorBoxes.boxedColor(0xFFF4F4F7L);
    public static final Color cardBackground = (Color) ThemeColorBoxes.boxedColor(0xFFFFFFFFL);
    public static final Color screenBackground = (Color) ThemeColorBoxes.boxedColor(0xFFFFFFFFL);
    public static final Color sheetBackground = (Color) ThemeColorBoxes.boxedColor(0xFFFFFFFFL);
    // Written new: the purchase sheet's text colours: titles in the dark navy of recapBackground, secondary text in
    // the grey of colorSwatch14.
    public static final Color titleText = (Color) ThemeColorBoxes.boxedColor(0xFF091E42L);

    /** The Mibenix card's title colour (ComposableContentSwitch, as an ARGB-packed long): the title text colour. */
    public static final long mibenixTitle = ColorKt.Color(0xFF091E42L);
    public static final Color secondaryText = (Color) ThemeColorBoxes.boxedColor(0xFF6B778CL);

    // Written new: the swatches the participant screens (ParticipantScreens) read: secondary text (the
    // secondaryText grey) and the dark background of a selectable participant row (white text on it).
    public static final Color textSecondary = (Color) ThemeColorBoxes.boxedColor(0xFF6B778CL);
    public static final Color itemBackground = (Color) ThemeColorBoxes.boxedColor(0xFF172B4DL);

    /** The material colours, as the theme's MaterialTheme takes them (the recap's ComposeBranchLambda kind 6). */
    public Colors getColors() {
        return material;
    }

    // Written new: the tint of the cheer sheet's 14 dp close icon (ComposeLambdaDispatcher kind 11): a neutral grey.
    public static final long closeTint = ColorKt.Color(0xFF6B778CL);
}
