// R8 name modifier.r_2: the library's Modifier interface (type of modifier parameters and casts).
package modifier

typealias r_2 = androidx.compose.ui.Modifier
