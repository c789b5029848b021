// R8 name ja.k_2: the library's NavBackStackEntry (androidx.navigation), the type of back-stack entries.
package ja

typealias k_2 = androidx.navigation.NavBackStackEntry
