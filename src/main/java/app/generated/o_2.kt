// R8 name app.generated.o_2: the library's Composer interface (as g3.o_2) under the package some decompiled files
// import it from (cast target of composer parameters).
package app.generated

typealias o_2 = androidx.compose.runtime.Composer
