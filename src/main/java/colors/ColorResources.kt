package colors

/** Colour resources (app.colors.ColorResources), under the name the filter's sport list imports. */
typealias ColorResources = app.colors.ColorResources
