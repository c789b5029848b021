@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package adjustment

/** The decompiler's name for foundation's SelectionAdjustment (how a text selection snaps: none, word, ...). */
typealias SelectionAdjustment = androidx.compose.foundation.text.selection.SelectionAdjustment
