/*
 * Acts as a one-argument function value that turns the image screen's inflated root into its
 * binding, and declares itself a reference to FragmentVeldezoImageBinding.bind(View). The lookups
 * are nested, so each one runs only after the previous view was found. The first missing id is
 * kept in id and reported after the nesting ends. A successful run returns the binding built from
 * the root and the found children.
 */
package app.imagepick

import androidx.viewbinding.ViewBindings
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.button.MaterialButton
import com.mylaps.eventapp.maratoncdmxtelcel.R
import kotlin.jvm.internal.FunctionReferenceImpl
import nu.veldezo.sportid.databinding.FragmentVeldezoImageBinding

/**
 * Builds a FragmentVeldezoImageBinding from an inflated root view, checking each required child
 * in a fixed order before constructing it.
 */
object ImageBindingFactory : FunctionReferenceImpl(1, FragmentVeldezoImageBinding::class.java, "bind", "bind(Landroid/view/View;)Lnu/veldezo/sportid/databinding/FragmentVeldezoImageBinding;", 0), Function1<View, Any?> {
    /**
     * findChildViewById searches the root's descendants, not the root itself. A null result,
     * meaning the id is absent, is the only case treated as a missing view.
     */
    override fun invoke(view: View): FragmentVeldezoImageBinding {
        // Assigned exactly once, on whichever branch first finds a view missing. Every successful
        // path returns before id is read.
        val id: Int

        // The cast is to a nullable type, so a view that exists under this id but has another
        // class throws ClassCastException here rather than being reported as missing.
        val avatar = ViewBindings.findChildViewById<View>(view, R.id.avatar) as ImageView?
        if (avatar == null) {
            id = R.id.avatar
        } else {
            val avatarCardView = ViewBindings.findChildViewById<View>(view, R.id.avatar_card_view) as CardView?
            if (avatarCardView == null) {
                id = R.id.avatar_card_view
            } else {
                val backgroundImage = ViewBindings.findChildViewById<View>(view, R.id.backgroundImage) as ImageView?
                if (backgroundImage == null) {
                    id = R.id.backgroundImage
                } else {
                    val cameraIcon = ViewBindings.findChildViewById<View>(view, R.id.cameraIcon) as ImageView?
                    if (cameraIcon == null) {
                        id = R.id.cameraIcon
                    } else {
                        val circleBackground = ViewBindings.findChildViewById<View>(view, R.id.circleBackground) as ImageView?
                        if (circleBackground == null) {
                            id = R.id.circleBackground
                        } else {
                            val circleContainer = ViewBindings.findChildViewById<View>(view, R.id.circle_container) as CoordinatorLayout?
                            if (circleContainer == null) {
                                id = R.id.circle_container
                            } else {
                                val circleOverlay = ViewBindings.findChildViewById<View>(view, R.id.circleOverlay) as FrameLayout?
                                if (circleOverlay == null) {
                                    id = R.id.circleOverlay
                                } else {
                                    val closeImageButton = ViewBindings.findChildViewById<View>(view, R.id.close_image_button) as ImageView?
                                    if (closeImageButton == null) {
                                        id = R.id.close_image_button
                                    } else {
                                        val reset = ViewBindings.findChildViewById<View>(view, R.id.reset) as MaterialButton?
                                        if (reset == null) {
                                            id = R.id.reset
                                        } else {
                                            val selectAndStartButton = ViewBindings.findChildViewById<View>(view, R.id.selectAndStartButton) as MaterialButton?
                                            if (selectAndStartButton == null) {
                                                id = R.id.selectAndStartButton
                                            } else {
                                                val selectAndStartLoader = ViewBindings.findChildViewById<View>(view, R.id.selectAndStartLoader) as ProgressBar?
                                                if (selectAndStartLoader == null) {
                                                    id = R.id.selectAndStartLoader
                                                } else {
                                                    val skip = ViewBindings.findChildViewById<View>(view, R.id.skip) as MaterialButton?
                                                    if (skip == null) {
                                                        id = R.id.skip
                                                    } else {
                                                        val subtitle = ViewBindings.findChildViewById<View>(view, R.id.subtitle) as TextView?
                                                        if (subtitle == null) {
                                                            id = R.id.subtitle
                                                        } else {
                                                            // title is looked up with an id from another
                                                            // package's R class. The lookup and the error path
                                                            // otherwise treat it like the other ids.
                                                            val title = ViewBindings.findChildViewById<View>(view, com.davemorrissey.labs.subscaleview.R.id.title) as TextView?
                                                            if (title == null) {
                                                                id = com.davemorrissey.labs.subscaleview.R.id.title
                                                            } else {
                                                                // The root is cast only after every child lookup has
                                                                // succeeded. A root that is not a RelativeLayout
                                                                // therefore throws ClassCastException instead of the
                                                                // missing-view error.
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
        // Only the first missing view is named. If both skip and subtitle are absent, the skip
        // branch sets id and subtitle is never looked up. getResourceName turns id into its
        // package:type/entry name and throws Resources.NotFoundException for an id the resources
        // do not know.
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
    }
}
