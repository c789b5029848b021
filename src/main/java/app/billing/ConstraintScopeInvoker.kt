/*
 * Writes the held n_2 into the received SemanticsReceiver under the key p_2.b; any other argument
 * type fails the cast.
 */
package app.billing

import app.semantics.SemanticsReceiver

class ConstraintScopeInvoker(
    private val constraintSet: androidx.constraintlayout.compose.n_2,
    val caseIndex: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val scope = p1 as SemanticsReceiver
        scope.set(
            androidx.constraintlayout.compose.p_2.b,
            constraintSet
        )
    }
}
