// R8 name app.dispatch6.e1_2: foundation's TextFieldScrollerPosition (a text field's scroll offset, its maximum and
// orientation), as app.ui.compose.MenuContentLambda kind 2 (the library's textFieldScrollable, inlined) names it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.dispatch6

typealias e1_2 = androidx.compose.foundation.text.TextFieldScrollerPosition
