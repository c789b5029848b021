package app.theme

/**
 * Written new (ComposeContentLambda kind 10 reads the theme's text colour by this name from the colours
 * LocalThemeColors provides, which are TracxColors): the text colour = TracxColors.textPrimary, packed.
 */
object ThemeColors {
    @JvmStatic
    fun textColor(colors: Any?): Long = (colors as TracxColors).textPrimary.value.toLong()
}
