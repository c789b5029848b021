// R8 name g3.o_2: the library's Composer interface (cast target of composer parameters). Its R8 member names are
// the extensions in t_2.kt.
package g3

typealias o_2 = androidx.compose.runtime.Composer
