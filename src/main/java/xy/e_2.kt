// R8 name xy.e_2: kotlinx.coroutines' Flow as app.flow2.CoroutineTaskLambda kind 3 collects it into a collector
// (emitAll); its collect under R8's name `k` is in wy/FlowCollectNames.kt.
package xy

typealias e_2 = kotlinx.coroutines.flow.Flow<Any?>
