package app.ui.binding

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import nu.veldezo.event_core.components.EventActionButton

/** Binding of the units settings screen (app.screens.UnitsBindingFunction builds it): back, content and the list. */
class SettingsUnitsBinding(
    private val rootView: LinearLayout,
    val back: EventActionButton,
    val content: LinearLayout,
    val recycler: RecyclerView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView
}
