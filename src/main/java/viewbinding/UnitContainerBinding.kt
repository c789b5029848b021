package viewbinding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/**
 * Binding of item_settings_unit_container, a section of the units settings list (declared nowhere in the sources;
 * written from SettingsAdapter, which builds it): the section's title ([nameText]) and the container of its options.
 */
class UnitContainerBinding(
    val rootLayout: LinearLayout,
    val nameText: TextView,
    val unitContainer: LinearLayout,
    val variant: Int,
) : ViewBinding {
    override fun getRoot(): View = rootLayout
}
