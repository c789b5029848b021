// R8 name ja.d0_2: the navigation library's NavController (found through a view's tag, navigates, pops).
package ja

typealias d0_2 = androidx.navigation.NavController
