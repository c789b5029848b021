package app.replay

import app.compare.SuspendStepper
import app.paging.ScopedCollectBlock
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * Flow whose collection depends on [arity]: forwarding an upstream flow through a
 * [SuspendStepper], emitting the items of an iterable or an array, emitting a single
 * value, running a flow block, or collecting inside a new coroutine scope.
 */
public class TransformingFlow(
    private val arity: Int,
    private val source: Any?,
) : Flow<Any?> {
    /**
     * A bare block maps to case 9, which wraps it with flow so each collection runs the block
     * again from the start.
     */
    public constructor(block: suspend FlowCollector<Any?>.() -> Unit) : this(9, block)

    public override suspend fun collect(collector: FlowCollector<Any?>) {
        when (arity) {
            0 -> (source as Flow<*>).collect(SuspendStepper(collector, 1))
            1 -> (source as Flow<*>).collect(SuspendStepper(collector, 5))
            2 -> (source as Flow<*>).collect(SuspendStepper(collector, 8))
            3 -> (source as Flow<*>).collect(SuspendStepper(collector, 13))
            4 -> (source as Flow<*>).collect(SuspendStepper(collector, 14))
            5 -> (source as Flow<*>).collect(SuspendStepper(collector, 17))
            6 -> {
                // Items are emitted in iteration order; an empty iterable emits nothing and
                // completes.
                val it = (source as Iterable<*>).iterator()
                while (it.hasNext()) {
                    val item = it.next()
                    collector.emit(item)
                }
            }
            7 -> for (item in source as Array<*>) {
                collector.emit(item)
            }
            // The source is emitted exactly once as it stands, null included.
            8 -> collector.emit(source)
            // A source that is not a FlowCollector block throws ClassCastException here, at
            // collection time rather than at construction.
            9 -> flow(source as suspend FlowCollector<Any?>.() -> Unit).collect(collector)
            else -> coroutineScope(ScopedCollectBlock(20, source, collector, null))
        }
    }
}
