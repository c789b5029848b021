// R8 name androidx.compose.ui.layout.f1_2: the library's Placeable (the type of measured children placed in a
// layout's placement block).
package androidx.compose.ui.layout

typealias f1_2 = Placeable
