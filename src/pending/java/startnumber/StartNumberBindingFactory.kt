package startnumber

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.mylaps.eventapp.maratoncdmxtelcel.R
import databinding.FragmentSettingsEditProfileStartNumberBinding
import itembinding.ParticipantItemBinding
import nu.veldezo.event_core.components.EventActionButton
import nu.veldezo.event_core.components.EventButton
import androidx.viewbinding.ViewBindings as ViewLookup

/**
 * Builds the start number screen binding from its root view. Every child view is required.
 */
public class StartNumberBindingFactory : Function1<View, FragmentSettingsEditProfileStartNumberBinding> {
    public override fun `invoke`(rootView: View): FragmentSettingsEditProfileStartNumberBinding {
        val view: View = rootView
        // Each lookup throws NullPointerException naming the missing ID resource, so a layout
        // mismatch fails here at bind time.
        val back: EventActionButton = ViewLookup.findChildViewById(R.id.back, view) ?:
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.back))
        val connectButton: EventButton = ViewLookup.findChildViewById(R.id.connectButton, view) ?:
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.connectButton))
        // The content and title IDs use constants from the subscaleview library's R class, not
        // from the app's R.
        val content: LinearLayout = ViewLookup.findChildViewById(com.davemorrissey.labs.subscaleview.R.id.content, view) ?:
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(com.davemorrissey.labs.subscaleview.R.id.content))
        val disconnectButton: EventButton = ViewLookup.findChildViewById(R.id.disconnectButton, view) ?:
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.disconnectButton))
        val loader: ProgressBar = ViewLookup.findChildViewById(R.id.loader, view) ?:
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.loader))
        // The startNumberLayout view is wrapped in a ParticipantItemBinding, which the screen
        // reads as its icon and text.
        val details: ParticipantItemBinding = ParticipantItemBinding.bind(ViewLookup.findChildViewById(R.id.startNumberLayout, view) ?:
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.startNumberLayout)))
        val title: TextView = ViewLookup.findChildViewById(com.davemorrissey.labs.subscaleview.R.id.title, view) ?:
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(com.davemorrissey.labs.subscaleview.R.id.title))
        // The root view must be a LinearLayout; any other root throws ClassCastException.
        return FragmentSettingsEditProfileStartNumberBinding(rootView as LinearLayout, back, connectButton, content, disconnectButton,
                loader, details, title)
    }
}
