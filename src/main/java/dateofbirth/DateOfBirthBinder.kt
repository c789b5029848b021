/*
 * Builds the date-of-birth settings binding from an already inflated root view. It looks up the
 * back button, content container, date input, loader and save button by id, casts each one to its
 * widget type, and passes them with the root to the binding's constructor.
 */
package dateofbirth

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.components.EventActionButton
import nu.veldezo.event_core.components.EventButton
import nu.veldezo.event_core.components.EventInput
import nu.veldezo.event_core.databinding.FragmentSettingsEditProfileDateOfBirthBinding

object DateOfBirthBinder {
    fun bind(rootView: View): FragmentSettingsEditProfileDateOfBirthBinding {
        // Each lookup returns null when the id is absent. The Elvis operator then throws a
        // NullPointerException naming the missing resource, so a layout that lacks any required
        // view fails at bind time and not later at use.
        val back =
            androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.back) as EventActionButton?
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(
                    R.id.back
                ))
        // This id is taken from the subscaleview library's R class, not the app's R, so the
        // layout's content container must carry that exact id.
        val content =
            androidx.viewbinding.ViewBindings.findChildViewById(rootView,
                com.davemorrissey.labs.subscaleview.R.id.content
            ) as LinearLayout?
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(
                    com.davemorrissey.labs.subscaleview.R.id.content)
                )
        val dateofbirth =
            androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.dateOfBirth) as EventInput?
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(
                    R.id.dateOfBirth
                ))
        val loader =
            androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.loader) as ProgressBar?
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(
                    R.id.loader
                ))
        val saveButton =
            androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.saveButton) as EventButton?
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(
                    R.id.saveButton
                ))
        // The root must itself be a LinearLayout. Any other root type throws a ClassCastException
        // here.
        return FragmentSettingsEditProfileDateOfBirthBinding(
            rootView as LinearLayout,
            back,
            content,
            dateofbirth,
            loader,
            saveButton
        )
    }
}
