// ja.NavBackStackEntryState: navigation-runtime's saved form of a back-stack entry (androidx.navigation),
// which a NavController restores its back stack from.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package ja

typealias NavBackStackEntryState = androidx.navigation.NavBackStackEntryState
