@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package scrolling

/** compose-foundation's TextFieldScrollerPosition (its Saver keeps offset and orientation) under an invented name. */
internal typealias ScrollableModel = androidx.compose.foundation.text.TextFieldScrollerPosition
