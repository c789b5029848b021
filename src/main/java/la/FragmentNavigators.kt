// R8 names la.DialogFragmentNavigator and la.FragmentNavigator: navigation-fragment's two navigators
// (androidx.navigation.fragment), which NavHostFragment adds to its NavController's navigator provider.
package la

typealias DialogFragmentNavigator = androidx.navigation.fragment.DialogFragmentNavigator
typealias FragmentNavigator = androidx.navigation.fragment.FragmentNavigator
