// The theme attribute lookups under the name the route map imports them by (ui.ThemeUtils): theme.ThemeUtils.
package ui

typealias ThemeUtils = theme.ThemeUtils
