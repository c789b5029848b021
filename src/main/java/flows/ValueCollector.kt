package flows

/** kotlinx.coroutines' FlowCollector under the decompiled name (MultiStepSuspendLambda kind 2). */
typealias ValueCollector = kotlinx.coroutines.flow.FlowCollector<Any?>
