// R8 name c30.l0_2: written from its caller (DataLoadSuspendLambda case 0: the location flow of a participant who is
// not racing, built as l0_2(8, emptyList)); no library class was found for it. A flow that emits its one value and
// completes (flowOf(value)); kind 8 is the only kind called.
package c30

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class l0_2(@JvmField val kind: Int, @JvmField val value: Any?) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        collector.emit(value)
    }
}
