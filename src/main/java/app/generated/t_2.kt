// R8's composer type (ComposerImpl, g3.t_2) under the package some decompiled files import it from: the Composer
// interface; its R8 member names are the extensions in g3/t_2.kt (callers import g3.*).
package app.generated

typealias t_2 = androidx.compose.runtime.Composer
