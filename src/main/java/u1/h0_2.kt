// R8 name u1.h0_2: androidx.collection's MutableScatterSet (package androidx.collection is u1), the set of modified
// values the Recomposer's write observer adds to (app.generated.SwitchLambda kind 0): a = add.
@file:JvmName("MutableScatterSetNames")

package u1

typealias h0_2 = androidx.collection.MutableScatterSet<Any?>

/** add(element) */
fun h0_2.a(element: Any?): Boolean = add(element)

/** remove(element) (app.generated.SwitchLambda kind 8). */
fun h0_2.i(element: Any?): Boolean = remove(element)
