package sync

import androidx.lifecycle.v0_2

/**
 * Written from its caller (app.generated.SwitchLambda kind 13: ValueBridge.onValue(observer, bridge, value), a lambda
 * that passes each value on); no library class was found for it. onValue hands the value to the observer.
 */
class ValueBridge {
    companion object {
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun onValue(observer: v0_2, bridge: ValueBridge, value: Any?) {
            observer.b(value)
        }
    }
}
