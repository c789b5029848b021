// Written from its caller (material b1_2): the collector b1_2 hands an EventBus's events to. It keeps
// [list] holding the events in progress, as material's elevation defaults keep their interactions: a started event
// (app.flow IdleState, LoadingState, ErrorState) is added, and an event that ends one (IdleStateRef, IdleStateHolder,
// LoadingStateRef, ErrorStateRef) removes the event it ends. b1_2 passes kind 0 or 1; both collect the same way.
package androidx.compose.material

import app.flow.ErrorState
import app.flow.ErrorStateRef
import app.flow.IdleState
import app.flow.IdleStateHolder
import app.flow.IdleStateRef
import app.flow.LoadingState
import app.flow.LoadingStateRef
import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.runtime.snapshots.SnapshotStateList

class a1_2(@JvmField val list: SnapshotStateList<Any?>, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (value) {
            is IdleState, is LoadingState, is ErrorState -> list.add(value)
            is IdleStateRef -> list.remove(value.state)
            is IdleStateHolder -> list.remove(value.state)
            is LoadingStateRef -> list.remove(value.state)
            is ErrorStateRef -> list.remove(value.state)
        }
    }
}
