// R8 name t50.g_2: the theme typography (app.theme.ThemeTypography) as compiled code casts it; R8 named its
// fields in declaration order, so its `c` is the third style, h4 (ThemeTypography.c). Written from its caller
// (selection r1_2 kind 3).
package t50

typealias g_2 = app.theme.ThemeTypography
