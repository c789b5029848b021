package event

import androidx.lifecycle.MutableLiveData
import eventutil.LiveEvents

/**
 * Written from its caller (selection.h1_2 kind 2: `Events.call(viewModel.loginRequired)`); no library class was
 * found for it: fires a view model's one-off event (as eventutil.LiveEvents.fire does).
 */
object Events {
    @JvmStatic
    fun call(event: MutableLiveData<Any?>) = LiveEvents.fire(event)
}
