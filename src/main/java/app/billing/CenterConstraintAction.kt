/*
 * Singleton action, remembered once by ProductContent, that passes the a_2 scope's d and b.d to
 * c_2.a.
 */
package app.billing

import androidx.constraintlayout.compose.*

object CenterConstraintAction : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val scope = p1 as androidx.constraintlayout.compose.a_2
        androidx.constraintlayout.compose.c_2.a(scope.d, scope.b.d)
    }
}
