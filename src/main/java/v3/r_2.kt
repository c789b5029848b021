// R8 name v3.r_2: the library's Modifier interface (cast target of modifier parameters).
package v3

typealias r_2 = androidx.compose.ui.Modifier
