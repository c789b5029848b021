package profile.setup

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import com.mylaps.eventapp.maratoncdmxtelcel.R

import databinding.FragmentProfileSetupImageBinding
import functions.Transformer
import nu.veldezo.event_core.components.EventButton
import androidx.viewbinding.ViewBindings as ViewFinder

class ProfileSetupImageBinder(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : kotlin.jvm.internal.i_2(arity, owner, name, signature, flags), Transformer {

    // Binds the profile setup image layout; fails on the first required view that is missing.
    override fun invoke(o: Any?): Any {
        // A non-View argument throws ClassCastException before any lookup is made.
        val view = o as View
        // id always holds the view being looked up at that moment, so the exception names the
        // first missing view. Reordering the lookups changes which view gets reported.
        var id = R.id.addConfirmButton
        val addConfirmButton = ViewFinder.findChildViewById(R.id.addConfirmButton, view) as EventButton?
        if (addConfirmButton != null) {
            id = R.id.avatar_card_view
            if ((ViewFinder.findChildViewById(R.id.avatar_card_view, view) as CardView?) != null) {
                id = R.id.circle_container
                if ((ViewFinder.findChildViewById(R.id.circle_container, view) as FrameLayout?) != null) {
                    // The root must be a ConstraintLayout. It is passed twice to the binding, once
                    // as the root and once as a child slot.
                    val layout = view as ConstraintLayout
                    id = R.id.description
                    val description = ViewFinder.findChildViewById(R.id.description, view) as TextView?
                    if (description != null) {
                        // This lookup uses an id from the subscaleview library's R, not the app's
                        // own R. The title lookup does the same.
                        id = com.davemorrissey.labs.subscaleview.R.id.image
                        val image = ViewFinder.findChildViewById(
                            com.davemorrissey.labs.subscaleview.R.id.image,
                            view
                        ) as ImageView?
                        if (image != null) {
                            id = R.id.initials
                            val initials = ViewFinder.findChildViewById(R.id.initials, view) as TextView?
                            if (initials != null) {
                                id = R.id.skipChangeButton
                                val skipChangeButton =
                                    ViewFinder.findChildViewById(R.id.skipChangeButton, view) as EventButton?
                                if (skipChangeButton != null) {
                                    id = com.davemorrissey.labs.subscaleview.R.id.title
                                    val title = ViewFinder.findChildViewById(
                                        com.davemorrissey.labs.subscaleview.R.id.title,
                                        view
                                    ) as TextView?
                                    if (title != null) {
                                        return FragmentProfileSetupImageBinding(
                                            layout,
                                            addConfirmButton,
                                            layout,
                                            description,
                                            image,
                                            initials,
                                            skipChangeButton,
                                            title
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // If id is not a known resource, getResourceName throws Resources.NotFoundException
        // instead of this message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
        /**
         * The arity of 1 and this signature describe bind taking one View and returning the
         * binding.
         */
        @JvmField
        val INSTANCE: ProfileSetupImageBinder = ProfileSetupImageBinder(
            1,
            (FragmentProfileSetupImageBinding::class.java),
            "bind",
            "bind(Landroid/view/View;)Lnu/veldezo/event_core/databinding/FragmentProfileSetupImageBinding;",
            0
        )
    }
}
