/*
 * A stateless constraint block that links three anchors of the scope to the matching anchors of
 * scope.b. Two links pass 0.0f and 6.
 */
package app.di

import androidx.constraintlayout.compose.a_2
import androidx.constraintlayout.compose.*

object ConstrainToParent : (a_2) -> Unit {
    override fun invoke(scope: a_2) {
        val last2 = scope.b
        androidx.constraintlayout.compose.c_2.b(scope.c, last2.c, 0.0f, 6)
        androidx.constraintlayout.compose.c_2.b(scope.e, last2.e, 0.0f, 6)
        androidx.constraintlayout.compose.c_2.a(scope.d, last2.d)
    }
}
