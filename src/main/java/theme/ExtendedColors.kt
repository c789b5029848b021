package theme

/** The theme's extra colours (WeatherForecastLambda reads labelColor): the app's ExtendedColors. */
typealias ExtendedColors = app.theme.ExtendedColors

/** Where the extra colours are provided: app.theme's LocalExtendedColors. */
object ExtendedColorsLocals {
    val LocalExtendedColors = app.theme.LocalExtendedColors
}
