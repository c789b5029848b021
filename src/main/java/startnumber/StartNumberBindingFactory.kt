/*
 * Turns an inflated start number settings layout into a
 * FragmentSettingsEditProfileStartNumberBinding. invoke looks up each required child view by ID
 * under the given root, wraps the startNumberLayout child in a ParticipantItemBinding, and passes
 * them all, with the root, to the binding's constructor. The companion delegates to one instance,
 * so the class name itself can be passed wherever a View-to-binding function is expected.
 */
package startnumber

import androidx.viewbinding.ViewBindings
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.mylaps.eventapp.maratoncdmxtelcel.R
import databinding.FragmentSettingsEditProfileStartNumberBinding
import itembinding.ParticipantItemBinding
import nu.veldezo.event_core.components.EventActionButton
import nu.veldezo.event_core.components.EventButton

public class StartNumberBindingFactory : Function1<View, FragmentSettingsEditProfileStartNumberBinding> {
    public override fun `invoke`(rootView: View): FragmentSettingsEditProfileStartNumberBinding {
        val view: View = rootView
        // Each lookup fails fast: a null from findChildViewById throws NullPointerException naming
        // the missing ID's resource name, so a layout that lacks one of these views never yields a
        // half-filled binding.
        val back: EventActionButton = ViewBindings.findChildViewById(view, R.id.back) ?:
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.back))
        val connectButton: EventButton = ViewBindings.findChildViewById(view, R.id.connectButton) ?:
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.connectButton))
        val content: LinearLayout = ViewBindings.findChildViewById(view, com.davemorrissey.labs.subscaleview.R.id.content) ?:
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(com.davemorrissey.labs.subscaleview.R.id.content))
        val disconnectButton: EventButton = ViewBindings.findChildViewById(view, R.id.disconnectButton) ?:
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.disconnectButton))
        val loader: ProgressBar = ViewBindings.findChildViewById(view, R.id.loader) ?:
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.loader))
        // The nested item is bound from its own root, so its inner views (icon, text, editText)
        // are reached through this nested binding rather than looked up here.
        val details: ParticipantItemBinding = ParticipantItemBinding.bind(ViewBindings.findChildViewById(view, R.id.startNumberLayout) ?:
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.startNumberLayout)))
        val title: TextView = ViewBindings.findChildViewById(view, com.davemorrissey.labs.subscaleview.R.id.title) ?:
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(com.davemorrissey.labs.subscaleview.R.id.title))
        // The cast requires the layout's root to be a LinearLayout; any other root type throws
        // ClassCastException.
        return FragmentSettingsEditProfileStartNumberBinding(rootView as LinearLayout, back, connectButton, content, disconnectButton,
                loader, details, title)
    }

    /** The class name as a value is this companion, the same binder: the fragment passes it to createViewBinding. */
    public companion object : Function1<View, FragmentSettingsEditProfileStartNumberBinding> by StartNumberBindingFactory()
}
