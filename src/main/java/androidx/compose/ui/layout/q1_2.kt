// R8 name androidx.compose.ui.layout.q1_2: the library's SubcomposeLayoutState.
package androidx.compose.ui.layout

typealias q1_2 = SubcomposeLayoutState
