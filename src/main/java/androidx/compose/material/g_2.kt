package androidx.compose.material

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector

/**
 * R8 name g_2 of this package: the collector that runs [block] for each value and cancels the run of the value
 * before ([DragFinishedCallback], which the sources also name so); [index] 0 is material's, else material3's.
 */
@Suppress("UNCHECKED_CAST")
fun g_2(job: Ref.ObjectRef<*>, scope: CoroutineScope, block: Function2<Any?, Any?, Any?>, index: Int): FlowCollector<Any?> =
    DragFinishedCallback(job as Ref.ObjectRef<Job?>, scope, block as suspend (Any?) -> Unit, index)
