package app.theme

/**
 * Written new (ComposeContentLambda kind 10 reads the theme's text colour by this name from the colours
 * LocalThemeColors provides, which are TracxColors): the text colour = TracxColors.textPrimary, packed; and the
 * current content colour (ComposableContentDispatcher).
 */
object ThemeColors {
    @JvmStatic
    fun textColor(colors: Any?): Long = (colors as TracxColors).textPrimary.value.toLong()

    /** The current content colour (material LocalContentColor), packed, read with the caller's composer (ComposableContentDispatcher's share button). */
    @JvmStatic
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    fun contentColor(composer: androidx.compose.runtime.Composer): Long =
        composer.consume(androidx.compose.material.LocalContentColor).value.toLong()
}
