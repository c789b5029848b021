// R8 name ja.b0_2: the navigation library's NavGraph (BranchMapper case 27, app.generated.SwitchLambda).
package ja

typealias b0_2 = androidx.navigation.NavGraph
