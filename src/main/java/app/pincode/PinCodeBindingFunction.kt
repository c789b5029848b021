/*
 * Binds a root view to a FragmentFollowPinCodeBinding by looking up each required child through
 * m_2.t in a fixed order. Each lookup is nested inside the previous one, so the first null ends
 * the chain. The id variable always holds the lookup in progress, so the thrown exception names
 * the missing resource. The imageContainer, keyboardGuide and progress children are only checked
 * for presence and are not passed to the binding. INSTANCE is a reusable function reference that
 * can stand in for the binding's bind method.
 */
package app.pincode

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.viewbinding.IndicatorBinding
import app.viewbinding.KeypadBinding
import com.github.lzyzsd.circleprogress.DonutProgress
import com.mylaps.eventapp.maratoncdmxtelcel.R
import kotlin.jvm.internal.FunctionReferenceImpl
import nu.veldezo.event_core.components.EventActionButton
import nu.veldezo.event_core.databinding.FragmentFollowPinCodeBinding
import ve.m_2

class PinCodeBindingFunction(arity: Int, owner: Class<*>, methodName: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, methodName, signature, flags), (Any?) -> Any? {

    override fun invoke(p0: Any?): Any? {
        val view = p0 as View
        // id is set before each lookup so that a failure reports the right ID. For example, if
        // image is missing, id still holds the image ID when the nesting unwinds.
        var id = R.id.close
        val button = m_2.t(R.id.close, view) as EventActionButton?
        if (button != null) {
            id = com.davemorrissey.labs.subscaleview.R.id.content
            val content = m_2.t(com.davemorrissey.labs.subscaleview.R.id.content, view) as ConstraintLayout?
            if (content != null) {
                id = com.davemorrissey.labs.subscaleview.R.id.image
                val image = m_2.t(com.davemorrissey.labs.subscaleview.R.id.image, view) as ImageView?
                if (image != null) {
                    id = R.id.imageContainer
                    // Only checked for presence; the card itself is not kept.
                    if ((m_2.t(R.id.imageContainer, view) as CardView?) != null) {
                        id = R.id.indicator
                        val indicatorView = m_2.t<View>(R.id.indicator, view)
                        if (indicatorView != null) {
                            val indicatorLayout = indicatorView as LinearLayout
                            // The indicator's LinearLayout is passed twice to IndicatorBinding,
                            // along with 14.
                            val indicator = IndicatorBinding(14, indicatorLayout, indicatorLayout)
                            id = R.id.initials
                            val initials = m_2.t(R.id.initials, view) as TextView?
                            if (initials != null) {
                                id = R.id.keyboard
                                val keyboardView = m_2.t<View>(R.id.keyboard, view)
                                if (keyboardView != null) {
                                    // The keyboard child is bound through KeypadBinding and
                                    // becomes a nested binding.
                                    val keyboard = KeypadBinding.bind(keyboardView)
                                    id = R.id.keyboardGuide
                                    if ((m_2.t(R.id.keyboardGuide, view) as Guideline?) != null) {
                                        id = R.id.loadingIndicator
                                        val loadingIndicator = m_2.t(R.id.loadingIndicator, view) as ProgressBar?
                                        if (loadingIndicator != null) {
                                            id = R.id.loadingOverlay
                                            val loadingOverlay = m_2.t(R.id.loadingOverlay, view) as FrameLayout?
                                            if (loadingOverlay != null) {
                                                id = R.id.name
                                                val nameView = m_2.t(R.id.name, view) as TextView?
                                                if (nameView != null) {
                                                    id = R.id.progress
                                                    if ((m_2.t(R.id.progress, view) as DonutProgress?) != null) {
                                                        // Reached only when every lookup succeeded. The root
                                                        // view must also be a FrameLayout, otherwise this
                                                        // cast throws ClassCastException.
                                                        return FragmentFollowPinCodeBinding(
                                                            view as FrameLayout, button, content, image, indicator,
                                                            initials, keyboard, loadingIndicator, loadingOverlay, nameView
                                                        )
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
        // Every failed check lands here, because each successful path returns before this point.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * The arguments describe a one-argument reference to FragmentFollowPinCodeBinding.bind with
     * its JVM signature and flags 0.
     */
    companion object {
        @JvmField
        val INSTANCE = PinCodeBindingFunction(
            1, FragmentFollowPinCodeBinding::class.java, "bind",
            "bind(Landroid/view/View;)Lnu/veldezo/event_core/databinding/FragmentFollowPinCodeBinding;", 0
        )
    }
}
