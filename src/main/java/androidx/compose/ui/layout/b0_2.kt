/*
 * Backs two unrelated two-argument lambdas over a captured list, chosen by kind. Kind 0 treats the
 * list as composable children: when skip.Q returns true it runs each child between d0 and q(true),
 * and otherwise it calls T(). Any other kind hands the list and a timeout to an executor.
 */
package androidx.compose.ui.layout

import kotlin.jvm.internal.Lambda
import g3.*
import ue.TaskExecutors
import app.task2.TaskRunnable

class b0_2(
    val children: List<Any?>,
    val kind: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val composer = p1 as androidx.compose.runtime.Composer?
            val changed = (p2 as Number).toInt()
            val skip = composer as g3.t_2
            val hasSkipping = changed and 3 != 2
            val bit0 = changed and 1
            val slotsReused = skip.Q(bit0, hasSkipping)
            if (slotsReused) {
                // Emits one layout node per child and runs that child's content inside it.
                for (i in children.indices) {
                    // Every element must be a Function2, otherwise the cast throws; each child is
                    // called with a changed value of 0.
                    val composableFunction = children[i] as Function2<Any?, Any?, Any?>
                    val compositeKey = skip.T.hashCode()
                    val nodeFactory = androidx.compose.ui.node.g_2.c
                    skip.d0()
                    if (skip.S) {
                        skip.l(nodeFactory)
                    } else {
                        skip.n0()
                    }
                    g3.u_2.v(skip, compositeKey, androidx.compose.ui.node.g_2.j)
                    composableFunction.invoke(skip, 0)
                    skip.q(true)
                }
            } else {
                skip.T()
            }
            Unit
        }
        else -> {
            val propertyName = p1 as String?
            val timeoutMs = p2 as Int?
            val runnable = TaskRunnable(20, timeoutMs, children)
            // Any Exception from TaskExecutors.get() or execute is caught and dropped, so the
            // lambda returns Unit either way.
            try {
                TaskExecutors.get().execute(runnable)
            } catch (_: Exception) {
            }
            Unit
        }
    }
}
