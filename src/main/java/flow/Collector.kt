package flow

/** The decompiler's name for kotlinx.coroutines.flow.FlowCollector. */
typealias Collector = kotlinx.coroutines.flow.FlowCollector<Any?>
