package components

/** The option dropdown's entries (WeatherForecastLambda's forecast option chooser): the app's DropdownOptions. */
typealias DropdownOptions = app.ui.compose.DropdownOptions
