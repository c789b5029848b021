package model

/** One dropdown entry, label and icon (WeatherForecastLambda's forecast options): the app's DropdownItemWithIcon. */
typealias DropdownItem = app.event.model.DropdownItemWithIcon
