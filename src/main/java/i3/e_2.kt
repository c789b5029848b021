// R8 name i3.e_2: compose runtime's MutableVector, as Modifier.fillVector's all-predicate (app.base.MultiLambda
// kind 4: add the element, answer true) names it; b is add.
package i3

import androidx.compose.runtime.collection.MutableVector

typealias e_2 = MutableVector<Any?>

/** add(element) under R8's name. */
fun <T> MutableVector<T>.b(element: T): Boolean = add(element)
