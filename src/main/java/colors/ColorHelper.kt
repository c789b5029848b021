package colors

/** The colour helper (alpha arithmetic) under the package the event detail's race list imports it from. */
typealias ColorHelper = app.util9.ColorHelper
