/*
 * Runs one suspending action on a scope argument: both kind branches make the same call to e_2.c,
 * then pass the stored bottomSheet to u_2.a.
 */
package app.chat2

import uy.e_2
import z3.u_2
import z3.a

class SettingsBottomSheetSuspendLambda(
    @JvmField val bottomSheet: u_2,
    @JvmField val kind: Int,
) : suspend (ty.y_2) -> Unit {
    override suspend fun invoke(scope: ty.y_2) {
        when (kind) {
            0 -> {
                e_2.c()
                u_2.a(bottomSheet)
            }
            else -> {
                e_2.c()
                u_2.a(bottomSheet)
            }
        }
    }
}
