/*
 * Turns a clicked adapter position into a SettingsButtonAction for the adapter's listener. Kind 0
 * ignores the position and always sends IMAGE, kind 1 reads a Button item, and other kinds read a
 * ValueButton item.
 */
package app.settings

import app.event.model.Button
import app.event.model.ValueButton
import nu.veldezo.event_core.data.model.SettingsButtonAction

class SettingsItemClickHandler(val adapter: SettingsAdapter, val kind: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        // Every kind needs an Int here, even kind 0, which never uses it.
        val num = p1 as Int
        when (kind) {
            0 -> {
                this.adapter.listener.invoke(SettingsButtonAction.IMAGE)
                return
            }
            1 -> {
                val listItem = adapter.getItem(num)
                val button = listItem as Button
                this.adapter.listener.invoke(button.action)
                return
            }
            else -> {
                val settingsItem = adapter.getItem(num)
                val valueButton = settingsItem as ValueButton
                this.adapter.listener.invoke(valueButton.action)
                return
            }
        }
    }
}
