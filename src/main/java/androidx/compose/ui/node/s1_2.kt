// R8 name androidx.compose.ui.node.s1_2: compose-ui's Owner (the root that owns a composition's layout nodes).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package androidx.compose.ui.node

typealias s1_2 = Owner
