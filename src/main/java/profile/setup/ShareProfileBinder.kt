/*
 * Binds the share profile setup screen by finding each required view by id under the root in a
 * fixed nested order, then building a ShareProfileBinding around a ScrollView root. Twenty-one
 * lookups run, but only thirteen views are kept. The four digit cards, the follow button, the GPS
 * reminder, the image container and the progress view are checked for presence and then dropped.
 * The first missing view stops the chain, and its id, still held in id, is named in the thrown
 * exception.
 */
package profile.setup

import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import com.github.lzyzsd.circleprogress.DonutProgress
import com.mylaps.eventapp.maratoncdmxtelcel.R
import app.ui.binding.ShareProfileBinding
import kotlin.jvm.internal.FunctionReferenceImpl
import nu.veldezo.event_core.components.EventButton
import nu.veldezo.event_core.components.EventProfileStateButton
import androidx.viewbinding.ViewBindings as ViewFinder

/**
 * Function reference metadata names ShareProfileBinding's bind with one argument, so the object
 * fits wherever a (View) -> Any? binder is expected.
 */
object ShareProfileBinder : FunctionReferenceImpl(1, ShareProfileBinding::class.java, "bind", "bind(Landroid/view/View;)Lnu/veldezo/event_core/databinding/FragmentProfileSetupShareProfileBinding;", 0), (View) -> Any? {
    override fun invoke(getRoot: View): ShareProfileBinding {
        // id is overwritten before each lookup and never reset, so at any failure it holds exactly
        // the id that returned null.
        var id: Int = R.id.codeHeader
        val codeHeader = ViewFinder.findChildViewById(getRoot, id) as TextView?
        if (codeHeader != null) {
            // content and image take their ids from the subsampling scale view library's R class,
            // and the rest take theirs from the app's R. All of them are searched under the same
            // root.
            id = com.davemorrissey.labs.subscaleview.R.id.content
            val constraintLayout = ViewFinder.findChildViewById(getRoot, id) as ConstraintLayout?
            if (constraintLayout != null) {
                id = R.id.description
                val textView = ViewFinder.findChildViewById(getRoot, id) as TextView?
                if (textView != null) {
                    // Each digit is handled as a pair. The TextView is kept for the binding, then
                    // its card is checked, so a missing card stops the chain even when the digit
                    // was found.
                    id = R.id.digit1
                    val digit1 = ViewFinder.findChildViewById(getRoot, id) as TextView?
                    if (digit1 != null) {
                        id = R.id.digit1Card
                        if ((ViewFinder.findChildViewById(getRoot, id) as CardView?) != null) {
                            id = R.id.digit2
                            val digit2 = ViewFinder.findChildViewById(getRoot, id) as TextView?
                            if (digit2 != null) {
                                id = R.id.digit2Card
                                if ((ViewFinder.findChildViewById(getRoot, id) as CardView?) != null) {
                                    id = R.id.digit3
                                    val digit3 = ViewFinder.findChildViewById(getRoot, id) as TextView?
                                    if (digit3 != null) {
                                        id = R.id.digit3Card
                                        if ((ViewFinder.findChildViewById(getRoot, id) as CardView?) != null) {
                                            id = R.id.digit4
                                            val digit4 = ViewFinder.findChildViewById(getRoot, id) as TextView?
                                            if (digit4 != null) {
                                                id = R.id.digit4Card
                                                if ((ViewFinder.findChildViewById(getRoot, id) as CardView?) != null) {
                                                    id = R.id.finishButton
                                                    // finishButton and shareButton are both EventButton
                                                    // and are kept in separate binding arguments, ninth
                                                    // and fourteenth.
                                                    val finishButton = ViewFinder.findChildViewById(getRoot, id) as EventButton?
                                                    if (finishButton != null) {
                                                        id = R.id.followButton
                                                        // The follow button must exist, but the binding
                                                        // never receives it.
                                                        if ((ViewFinder.findChildViewById(getRoot, id) as EventProfileStateButton?) != null) {
                                                            id = R.id.gpsReminder
                                                            // The GPS reminder text is required for presence
                                                            // only.
                                                            if ((ViewFinder.findChildViewById(getRoot, id) as TextView?) != null) {
                                                                id = com.davemorrissey.labs.subscaleview.R.id.image
                                                                // The image itself is kept, while its container on
                                                                // the next lookup is only checked.
                                                                val imageView = ViewFinder.findChildViewById(getRoot, id) as ImageView?
                                                                if (imageView != null) {
                                                                    id = R.id.imageContainer
                                                                    if ((ViewFinder.findChildViewById(getRoot, id) as CardView?) != null) {
                                                                        id = R.id.initials
                                                                        val initials = ViewFinder.findChildViewById(getRoot, id) as TextView?
                                                                        if (initials != null) {
                                                                            id = R.id.name
                                                                            val name = ViewFinder.findChildViewById(getRoot, id) as TextView?
                                                                            if (name != null) {
                                                                                id = R.id.pinFlow
                                                                                // pinFlow is a ConstraintLayout Flow helper, kept as
                                                                                // the binding's thirteenth argument.
                                                                                val flow = ViewFinder.findChildViewById(getRoot, id) as Flow?
                                                                                if (flow != null) {
                                                                                    id = R.id.progress
                                                                                    // The progress view must exist but is not passed on.
                                                                                    if ((ViewFinder.findChildViewById(getRoot, id) as DonutProgress?) != null) {
                                                                                        id = R.id.shareButton
                                                                                        val shareButton = ViewFinder.findChildViewById(getRoot, id) as EventButton?
                                                                                        if (shareButton != null) {
                                                                                            // The order of the arguments sets which view fills
                                                                                            // which slot: root, code header, content,
                                                                                            // description, digits one to four, finish button,
                                                                                            // image, initials, name, flow and share button. The
                                                                                            // root is cast to ScrollView only here, so a wrong
                                                                                            // root type shows up after all the lookups.
                                                                                            return ShareProfileBinding(getRoot as ScrollView, codeHeader, constraintLayout, textView, digit1, digit2, digit3, digit4, finishButton, imageView, initials, name, flow, shareButton)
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if digit3Card is absent, the digit3 lookup has already succeeded and id
        // equals R.id.digit3Card when control falls through to here. The message then names that
        // card, not the digit.
        throw NullPointerException("Missing required view with ID: " + getRoot.resources.getResourceName(id))
    }
}
