/*
 * Holds a b_2 and, when invoked with an a_2 scope, runs one of three fixed groups of c_2 calls
 * that pair fields of that scope with fields of the held set. caseIndex picks the group: 0 and 1
 * have their own branches, and every other value, negatives included, takes the else branch.
 * ProductContent builds it with case 0 for the badge, passing the card's reference as the set.
 */
package app.billing

import androidx.constraintlayout.compose.*

class ConstraintBlock(
    private val constraintSet: androidx.constraintlayout.compose.b_2,
    val caseIndex: Int
) : Function1<Any?, Unit> {
    // Any argument that is not an a_2 fails the cast in every branch.
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            // Case 0 pairs both d and f of the scope with the set's d, while the other two cases
            // use the set's f for them.
            0 -> {
                val scope = p1 as androidx.constraintlayout.compose.a_2

                androidx.constraintlayout.compose.c_2.a(
                    scope.d,
                    constraintSet.d
                )

                androidx.constraintlayout.compose.c_2.a(
                    scope.f,
                    constraintSet.d
                )

                androidx.constraintlayout.compose.c_2.b(
                    scope.e,
                    constraintSet.e,
                    8f,
                    4
                )
            }

            // Case 1 passes 0.0f with 6 for both c and e, and then pairs d and f with the set's f.
            1 -> {
                val scope = p1 as androidx.constraintlayout.compose.a_2

                androidx.constraintlayout.compose.c_2.b(
                    scope.c,
                    constraintSet.c,
                    0.0f,
                    6
                )

                androidx.constraintlayout.compose.c_2.b(
                    scope.e,
                    constraintSet.e,
                    0.0f,
                    6
                )

                androidx.constraintlayout.compose.c_2.a(
                    scope.d,
                    constraintSet.f
                )

                androidx.constraintlayout.compose.c_2.a(
                    scope.f,
                    constraintSet.f
                )
            }

            else -> {
                // Only this branch passes 16f, twice the 8f of case 0, and it makes no pairing for
                // c.
                val scope = p1 as androidx.constraintlayout.compose.a_2

                androidx.constraintlayout.compose.c_2.b(
                    scope.e,
                    constraintSet.e,
                    16f,
                    4
                )

                androidx.constraintlayout.compose.c_2.a(
                    scope.d,
                    constraintSet.f
                )

                androidx.constraintlayout.compose.c_2.a(
                    scope.f,
                    constraintSet.f
                )
            }
        }
    }
}
