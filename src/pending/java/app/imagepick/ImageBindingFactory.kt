package app.imagepick

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.view.ViewFinder
import com.google.android.material.button.MaterialButton
import com.mylaps.eventapp.maratoncdmxtelcel.R
import kotlin.jvm.internal.FunctionReferenceImpl
import nu.veldezo.sportid.databinding.FragmentVeldezoImageBinding

/**
 * Builds a FragmentVeldezoImageBinding from an inflated root view, checking each required child
 * in a fixed order before constructing it.
 */
object ImageBindingFactory : FunctionReferenceImpl(1, FragmentVeldezoImageBinding::class.java, "bind", "bind(Landroid/view/View;)Lnu/veldezo/sportid/databinding/FragmentVeldezoImageBinding;", 0), Function1<View, FragmentVeldezoImageBinding> {
    override fun invoke(view: View): FragmentVeldezoImageBinding {
        // Holds the id of the first child found missing. Only the throw at the end reads it.
        val id: Int

        // Lookups run in the listed order and the first null ends the chain, so the error names
        // only the first missing view even when several are absent.
        val avatar = ViewFinder.findChildView(R.id.avatar, view) as ImageView?
        if (avatar == null) {
            id = R.id.avatar
        } else {
            // avatar_card_view, like circle_container below, must be present but is not passed
            // into the binding.
            val avatarCardView = ViewFinder.findChildView(R.id.avatar_card_view, view) as CardView?
            if (avatarCardView == null) {
                id = R.id.avatar_card_view
            } else {
                val backgroundImage = ViewFinder.findChildView(R.id.backgroundImage, view) as ImageView?
                if (backgroundImage == null) {
                    id = R.id.backgroundImage
                } else {
                    val cameraIcon = ViewFinder.findChildView(R.id.cameraIcon, view) as ImageView?
                    if (cameraIcon == null) {
                        id = R.id.cameraIcon
                    } else {
                        val circleBackground = ViewFinder.findChildView(R.id.circleBackground, view) as ImageView?
                        if (circleBackground == null) {
                            id = R.id.circleBackground
                        } else {
                            val circleContainer = ViewFinder.findChildView(R.id.circle_container, view) as CoordinatorLayout?
                            if (circleContainer == null) {
                                id = R.id.circle_container
                            } else {
                                val circleOverlay = ViewFinder.findChildView(R.id.circleOverlay, view) as FrameLayout?
                                if (circleOverlay == null) {
                                    id = R.id.circleOverlay
                                } else {
                                    val closeImageButton = ViewFinder.findChildView(R.id.close_image_button, view) as ImageView?
                                    if (closeImageButton == null) {
                                        id = R.id.close_image_button
                                    } else {
                                        val reset = ViewFinder.findChildView(R.id.reset, view) as MaterialButton?
                                        if (reset == null) {
                                            id = R.id.reset
                                        } else {
                                            val selectAndStartButton = ViewFinder.findChildView(R.id.selectAndStartButton, view) as MaterialButton?
                                            if (selectAndStartButton == null) {
                                                id = R.id.selectAndStartButton
                                            } else {
                                                val selectAndStartLoader = ViewFinder.findChildView(R.id.selectAndStartLoader, view) as ProgressBar?
                                                if (selectAndStartLoader == null) {
                                                    id = R.id.selectAndStartLoader
                                                } else {
                                                    val skip = ViewFinder.findChildView(R.id.skip, view) as MaterialButton?
                                                    if (skip == null) {
                                                        id = R.id.skip
                                                    } else {
                                                        val subtitle = ViewFinder.findChildView(R.id.subtitle, view) as TextView?
                                                        if (subtitle == null) {
                                                            id = R.id.subtitle
                                                        } else {
                                                            // title is looked up with the id from the
                                                            // subsampling image view library's R class, not the
                                                            // app's. If the layout uses a different title id,
                                                            // this lookup returns null and binding throws.
                                                            val title = ViewFinder.findChildView(com.davemorrissey.labs.subscaleview.R.id.title, view) as TextView?
                                                            if (title == null) {
                                                                id = com.davemorrissey.labs.subscaleview.R.id.title
                                                            } else {
                                                                // The root is cast to RelativeLayout, so a layout
                                                                // with any other root type fails here with
                                                                // ClassCastException even when every child was
                                                                // found.
                                                                return FragmentVeldezoImageBinding(view as RelativeLayout, avatar, backgroundImage, cameraIcon, circleBackground, circleOverlay, closeImageButton, reset, selectAndStartButton, selectAndStartLoader, skip, subtitle, title)
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null. getResourceName turns the numeric id into its
        // resource name for the message.
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
    }
}
