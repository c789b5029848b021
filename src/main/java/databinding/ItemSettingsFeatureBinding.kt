package databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * Binding of item_settings_feature, a row of the features settings list (declared nowhere in the sources; written
 * from SettingsAdapter, which builds it): the feature's title, the check mark shown while it is enabled
 * ([enableSwitch]) and the divider under the row.
 */
class ItemSettingsFeatureBinding(
    val rootLayout: ConstraintLayout,
    val check: ImageView,
    val divider: View,
    val title: TextView,
) : ViewBinding {
    val enableSwitch: ImageView get() = check

    override fun getRoot(): ConstraintLayout = rootLayout
}
