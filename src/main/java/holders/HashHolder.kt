// Written from its caller (androidx.compose.material.MultiStepSuspendLambda kind 2: the collector re-emits the
// holder's source flow); declared nowhere in the sources and no library class was found for it.
package holders

import kotlinx.coroutines.flow.Flow

/** Holds the flow whose values a collector re-emits (MultiStepSuspendLambda kind 2). */
class HashHolder(@JvmField val source: Flow<Any?>)
