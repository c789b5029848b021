/*
 * Builds the view binding for the edit-password settings screen from its already-inflated root
 * view. invoke looks up six child views by id in the order back, content, currentPassword, loader,
 * newPassword, saveButton. It stops at the first absent one by throwing NullPointerException
 * naming that id's resource. Only when all six are found does it construct the binding, with the
 * root cast to LinearLayout. The companion holds one shared BINDER instance and the message
 * helper.
 */
package app.profile3

import android.content.res.Resources
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import app.ui.binding.FragmentSettingsEditProfilePasswordBinding
import com.mylaps.eventapp.maratoncdmxtelcel.R
import kotlin.jvm.functions.Function1
import nu.veldezo.event_core.components.EventActionButton
import nu.veldezo.event_core.components.EventButton
import nu.veldezo.event_core.components.EventInput
import androidx.viewbinding.ViewBindings

class EditProfilePasswordBinder : Function1<View, FragmentSettingsEditProfilePasswordBinding> {
    override fun invoke(view: View): FragmentSettingsEditProfilePasswordBinding {
        val back = ViewBindings.findChildViewById(view, R.id.back) as EventActionButton?
        if (back != null) {
            // The content id comes from the subscaleview library's R class, not the app's R, so
            // the layout has to use that id for this lookup to succeed.
            val content = ViewBindings.findChildViewById(view, com.davemorrissey.labs.subscaleview.R.id.content) as LinearLayout?
            if (content != null) {
                val currentPassword = ViewBindings.findChildViewById(view, R.id.currentPassword) as EventInput?
                if (currentPassword != null) {
                    val loader = ViewBindings.findChildViewById(view, R.id.loader) as ProgressBar?
                    if (loader != null) {
                        val newPassword = ViewBindings.findChildViewById(view, R.id.newPassword) as EventInput?
                        if (newPassword != null) {
                            val saveButton = ViewBindings.findChildViewById(view, R.id.saveButton) as EventButton?
                            if (saveButton != null) {
                                // Constructor order differs from lookup order: root, content,
                                // loader, back, saveButton, currentPassword, newPassword. A root
                                // that is not a LinearLayout fails here with ClassCastException.
                                return FragmentSettingsEditProfilePasswordBinding(
                                    view as LinearLayout,
                                    content,
                                    loader,
                                    back,
                                    saveButton,
                                    currentPassword,
                                    newPassword
                                )
                            }
                            throw NullPointerException(Companion.missingViewMessage(view.getResources(), R.id.saveButton))
                        } else
                            throw NullPointerException(Companion.missingViewMessage(view.getResources(), R.id.newPassword))
                    } else
                        throw NullPointerException(Companion.missingViewMessage(view.getResources(), R.id.loader))
                } else
                    throw NullPointerException(Companion.missingViewMessage(view.getResources(), R.id.currentPassword))
            } else
                throw NullPointerException(
                    Companion.missingViewMessage(view.getResources(), com.davemorrissey.labs.subscaleview.R.id.content)
                )
        } else
            throw NullPointerException(Companion.missingViewMessage(view.getResources(), R.id.back))
    }

    companion object {
        val BINDER = EditProfilePasswordBinder()

        /**
         * Turns the id into its full resource name through getResourceName, which throws
         * Resources.NotFoundException for an id the resources don't know.
         */
        private fun missingViewMessage(resources: Resources, fieldId: Int): String {
            return "Missing required view with ID: " + resources
                .getResourceName(fieldId)
        }
    }
}
