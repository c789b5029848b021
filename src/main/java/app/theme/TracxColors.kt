package app.theme

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color

/**
 * Full theme colour set. material holds the Material palette, and the other fields are named roles
 * beyond it. Because this is a data class, equals, copy and componentN cover every field in order.
 * Adding or reordering fields breaks positional constructor calls and destructuring.
 */
data class TracxColors (val material: Colors,
                        val titleTextColor: Color,
                        val subtitleTextColor: Color,
                        val colorPrimaryDark: Color,
                        val colorAccent: Color,
                        val colorOnBackground: Color,
                        val colorControlHighlight: Color,
                        val rippleColor :Color,
                        val windowBackground :Color,
                        val colorControlActivated: Color,
                        val shimmerBackgroundColor: Color,
                        val tertiarySystemGroupedBackground: Color,
                        val surfaceBrandPrimary: Color,
                        val surfaceBrandSecondary: Color,
                        val surfacePrimary: Color,
                        val surfaceSecondary: Color,
                        val surfaceTertiary: Color,
                        val surfaceQuarternary: Color,
                        val surfaceWhite: Color,
                        val textPrimary: Color,
                        val textSecondary: Color,
                        val textTertiary: Color,
                        val textInactive: Color,
                        val iconDark: Color,
                        val iconTertiary: Color,
                        val strokePrimary: Color,
                        val searchBackground: Color)
{
    // Written new: role names the message, purchase and list composables read from LocalAppColors.
    /** background of panels and input bars */
    val surface: Color
        get() = surfacePrimary

    /** screen background */
    val background: Color
        get() = windowBackground

    /** plain icon tint */
    val iconColor: Color
        get() = iconDark

    /** filled button background: the brand colour */
    val buttonBackground: Color
        get() = surfaceBrandPrimary

    // Written new: the tint that SharedComposables gives its small icons (dropdown arrows and item icons).
    val iconTint: Color
        get() = iconDark

    // Written new: the colours the profile and timeline composables read from this set by role.
    val primary: Color
        get() = material.primary

    val text: Color
        get() = textPrimary

    val divider: Color
        get() = strokePrimary

    /** The material colours, as AppTypography's MaterialTheme takes them (the recap's ComposeBranchLambda kind 7). */
    val colors: Colors
        get() = material

    /** The secondary text colour as a packed Color, as the Java composables read it (app.billing.RaceDetailsContent's price line). */
    @JvmField
    val secondaryText: Long = textSecondary.value.toLong()
}
