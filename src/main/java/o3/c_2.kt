// R8 name o3.c_2: the library's ComposableLambdaImpl (compose-runtime), the composable lambda object that
// composableLambda/rememberComposableLambda create. The type is the public ComposableLambda interface; c_2(block,
// tracked, key) creates one (composableLambdaInstance) and n(block) is its update(block) by R8's name (callers
// import o3.n).
package o3

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

typealias c_2 = ComposableLambda

/** ComposableLambdaImpl(key, tracked, block) */
fun c_2(block: Any, tracked: Boolean, key: Int): ComposableLambda = composableLambdaInstance(key, tracked, block)

/** update(block): the lambda runs the new block from its next invocation on */
fun ComposableLambda.n(block: Any) {
    update.invoke(this, block)
}

// ComposableLambdaImpl is internal to compose-runtime; its public update(Object) is reached by reflection.
private val update = Class.forName("androidx.compose.runtime.internal.ComposableLambdaImpl")
    .getMethod("update", Any::class.java)
