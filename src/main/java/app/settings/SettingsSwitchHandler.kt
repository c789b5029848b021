/*
 * Forwards a switch change to the adapter's scope callback. Both kinds behave the same, and when
 * scope is null the change is dropped.
 */
package app.settings

import nu.veldezo.event_core.data.model.SettingsSwitchAction

class SettingsSwitchHandler(val adapter: SettingsAdapter, val kind: Int) : (SettingsSwitchAction, Boolean) -> Unit {

    override fun invoke(p1: SettingsSwitchAction, p2: Boolean) {
        when (kind) {
            0 -> {
                val switchListener = this.adapter.scope
                // Read once into a local, so the null check and the call see the same callback.
                if (switchListener != null) {
                    switchListener.invoke(p1, p2)
                }
                return
            }
            else -> {
                val switchListener = this.adapter.scope
                if (switchListener != null) {
                    switchListener.invoke(p1, p2)
                }
                return
            }
        }
    }
}
