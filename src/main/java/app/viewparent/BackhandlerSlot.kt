package app.viewparent

import app.properties.PropertyKeyReceiver

/**
 * A back-handler slot: both its handlers are switched on before the result wraps the receiver and
 * the slot; written from its caller (app.selfie2.DispatchingFunction kind 6); no library class was
 * found for it.
 */
interface BackhandlerSlot {
    val primary: Enableable
    val secondary: Activatable

    interface Enableable {
        fun setEnabled(enabled: Boolean)
    }

    interface Activatable {
        fun setActive(active: Boolean)
    }

    class Result(@JvmField val receiver: PropertyKeyReceiver, @JvmField val slot: BackhandlerSlot)
}
