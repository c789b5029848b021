// R8 name ja.z_2: the navigation library's NavDestination (BranchMapper case 26, app.generated.SwitchLambda).
package ja

typealias z_2 = androidx.navigation.NavDestination
