// R8 name app.generated.l1_2: the library's CompositionLocalMap (compose runtime), what composer.m()
// (currentCompositionLocalMap) answers.
package app.generated

typealias l1_2 = androidx.compose.runtime.CompositionLocalMap
