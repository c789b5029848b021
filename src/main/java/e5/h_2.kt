package e5

/** R8 name e5.h_2: ui-text's FontFamily.Resolver (LocalFontFamilyResolver's value). */
typealias h_2 = androidx.compose.ui.text.font.FontFamily.Resolver
