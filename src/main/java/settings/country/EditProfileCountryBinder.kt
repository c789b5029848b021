/*
 * Builds the country edit screen's view binding from its root view. Each required child is looked
 * up in turn, and nesting the checks means the binding is only created once all five are found. If
 * any lookup returns null, a NullPointerException reports the resource name of the ID that failed.
 */
package settings.country

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.mylaps.eventapp.maratoncdmxtelcel.R
import databinding.FragmentSettingsEditProfileCountryBinding
import nu.veldezo.event_core.components.EventActionButton
import nu.veldezo.event_core.components.EventButton
import nu.veldezo.event_core.components.EventInput
import views.ViewLookup

object EditProfileCountryBinder {

    @JvmStatic
    fun bind(rootView: View): FragmentSettingsEditProfileCountryBinding {
        // Holds the ID of the current lookup, so that after a failed lookup it names the missing
        // view.
        var id: Int
        id = R.id.back
        val back = ViewLookup.findChildView(id, rootView) as EventActionButton?
        if (back != null) {
            id = com.davemorrissey.labs.subscaleview.R.id.content
            val content = ViewLookup.findChildView(id, rootView) as LinearLayout?
            if (content != null) {
                id = R.id.country
                val country = ViewLookup.findChildView(id, rootView) as EventInput?
                if (country != null) {
                    id = R.id.loader
                    val loader = ViewLookup.findChildView(id, rootView) as ProgressBar?
                    if (loader != null) {
                        id = R.id.saveButton
                        val saveButton = ViewLookup.findChildView(id, rootView) as EventButton?
                        if (saveButton != null) {
                            // The root itself is cast to LinearLayout, so a root of another type
                            // throws ClassCastException here.
                            return FragmentSettingsEditProfileCountryBinding(
                                rootView as LinearLayout,
                                back,
                                content,
                                country,
                                loader,
                                saveButton
                            )
                        }
                    }
                }
            }
        }
        // Reached as soon as any lookup returns null.
        throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
    }
}
