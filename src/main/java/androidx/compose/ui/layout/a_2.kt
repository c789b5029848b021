/*
 * Holds a function that must be a FunctionReferenceImpl; anything else throws ClassCastException
 * on construction.
 */
package androidx.compose.ui.layout

import kotlin.jvm.internal.FunctionReferenceImpl

abstract class a_2(function: Function2<*, *, *>) {
    val reference: FunctionReferenceImpl = function as FunctionReferenceImpl
}
