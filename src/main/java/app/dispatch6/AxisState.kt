// foundation's TextFieldScrollerPosition under the name app.ui.DispatchingThunk kind 25 builds it by (orientation, initial
// offset 0): the remembered scroll position of a text field (the same class as ScrollerPosition here).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.dispatch6

typealias AxisState = androidx.compose.foundation.text.TextFieldScrollerPosition
