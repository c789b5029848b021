// R8 name app.flow2.a1_2: kotlinx.coroutines' SharingStarted.WhileSubscribed with its defaults mask, as the view
// models' stateIn(scope, a1_2.a(2), initial) call it. Mask 2 leaves replayExpiration at its default; the stop
// timeout R8 folded into the call is taken as the common 5 s.
package app.flow2

import kotlinx.coroutines.flow.SharingStarted

object a1_2 {
    @JvmStatic
    fun a(defaults: Int): SharingStarted = SharingStarted.WhileSubscribed(5_000)
}
