@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package a9

/** R8 name a9.c_2: foundation's SelectionAdjustment (androidx.compose.foundation.text.selection). */
typealias c_2 = androidx.compose.foundation.text.selection.SelectionAdjustment
