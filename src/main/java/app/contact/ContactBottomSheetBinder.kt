/*
 * Builds a FragmentContactBottomSheetBinding from an inflated contact bottom-sheet view by looking
 * up each child by resource ID. Because the object is a function from View to binding, it can be
 * passed wherever such a function is expected. Its invoke resolves each child through
 * requireChild, which throws a NullPointerException naming the missing resource. The lookups run
 * in the listed order, so the first absent ID is the one reported. The children found are then
 * passed by name to the binding constructor, with the root view cast to NestedScrollView.
 */
package app.contact

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView

import app.ui.binding.FragmentContactBottomSheetBinding

import com.mylaps.eventapp.maratoncdmxtelcel.R

import nu.veldezo.event_core.components.EventButton

import androidx.viewbinding.ViewBindings

object ContactBottomSheetBinder : (View) -> FragmentContactBottomSheetBinding {
    override fun invoke(rootView: View): FragmentContactBottomSheetBinding {
        // Looks up a required child view and fails with its resource name when it is absent
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(rootView, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + rootView.resources.getResourceName(id)
                )

        val actionButton = requireChild<EventButton>(R.id.actionButton)
        // addressHeader is looked up only so that its absence fails here; the result is neither
        // kept nor passed to the binding.
        requireChild<TextView>(R.id.addressHeader)
        val container = requireChild<FrameLayout>(R.id.container)
        val content = requireChild<LinearLayout>(R.id.content)
        val countryInfo = requireChild<TextView>(R.id.countryInfo)
        val email = requireChild<TextView>(R.id.email)
        val emailContainer = requireChild<RelativeLayout>(R.id.emailContainer)
        val imageEmail = requireChild<ImageView>(R.id.imageEmail)
        val imagePhone = requireChild<ImageView>(R.id.imagePhone)
        val loader = requireChild<ProgressBar>(R.id.loader)
        val organization = requireChild<TextView>(R.id.organization)
        val phone = requireChild<TextView>(R.id.phone)
        val phoneContainer = requireChild<RelativeLayout>(R.id.phoneContainer)
        val postalcode = requireChild<TextView>(R.id.postalcode)
        val socialContainer = requireChild<LinearLayout>(R.id.socialContainer)
        val socialHeader = requireChild<TextView>(R.id.socialHeader)
        val street = requireChild<TextView>(R.id.street)
        val text = requireChild<TextView>(R.id.text)

        // The root cast throws ClassCastException when the view is not a NestedScrollView, and it
        // runs only after every child lookup has succeeded.
        return FragmentContactBottomSheetBinding(
            rootView as NestedScrollView,
            actionButton = actionButton,
            container = container,
            content = content,
            countryInfo = countryInfo,
            email = email,
            emailContainer = emailContainer,
            imageEmail = imageEmail,
            imagePhone = imagePhone,
            loader = loader,
            organization = organization,
            phone = phone,
            phoneContainer = phoneContainer,
            postalcode = postalcode,
            socialContainer = socialContainer,
            socialHeader = socialHeader,
            street = street,
            text = text,
        )
    }
}
