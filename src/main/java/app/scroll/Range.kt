@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// The name ActionDispatcher (kind 17: the scrollable state's delta consumer of a single-line text field's scroll
// position, clamping the offset between 0 and the maximum) gives foundation's TextFieldScrollerPosition.
package app.scroll

internal typealias Range = androidx.compose.foundation.text.TextFieldScrollerPosition
