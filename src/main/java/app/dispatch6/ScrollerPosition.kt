// The scroll position of a single-line or multi-line text field (foundation's TextFieldScrollerPosition), under the
// name this package's merged lambdas restore it by (orientation, offset).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.dispatch6

typealias ScrollerPosition = androidx.compose.foundation.text.TextFieldScrollerPosition
