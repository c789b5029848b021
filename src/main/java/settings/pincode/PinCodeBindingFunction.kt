/*
 * Turns the inflated root view of the settings pin code screen into a
 * FragmentSettingsPinCodeBinding, usable wherever a (View) -> Any? function is expected. invoke
 * looks up each child by resource id in a fixed sequence and casts it to its widget type. It wraps
 * the indicator and keypad views in their own binding objects before building the result. The
 * first id that cannot be found stops the whole bind with a NullPointerException naming that
 * resource.
 */
package settings.pincode

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

import app.ui.binding.FragmentSettingsPinCodeBinding
import androidx.viewbinding.ViewBindings as ViewFinder
import app.viewbinding.IndicatorBinding
import app.viewbinding.KeypadBinding

import com.github.lzyzsd.circleprogress.DonutProgress
import com.mylaps.eventapp.maratoncdmxtelcel.R

import kotlin.jvm.internal.i_2

import nu.veldezo.event_core.components.EventActionButton

/**
 * Binds the settings pin code layout, throwing when a required view is missing.
 */
class PinCodeBindingFunction(arity: Int, t: Class<*>, name: String, signature: String, flags: Int) : i_2(arity, t, name, signature, flags), Function1<View, Any?> {
    /**
     * Every lookup searches below p1 with ViewBindings.findChildViewById, and the lookups run in
     * this order, so when several views are missing the exception names the earliest one in the
     * sequence.
     */
    override fun invoke(p1: View): FragmentSettingsPinCodeBinding {
                val view = p1
                        var id = R.id.close
        // A null lookup becomes a NullPointerException whose message ends in the full resource
        // name from getResourceName, in package:type/entry form; a view of the wrong type instead
        // fails the cast on the next line with a ClassCastException.
        var view2: View = ViewFinder.findChildViewById(view, id)
            ?: throw NullPointerException(("Missing required view with ID: ") + view.resources.getResourceName(id))
        val closeButton = view2 as EventActionButton
                id = com.davemorrissey.labs.subscaleview.R.id.content
        view2 = ViewFinder.findChildViewById(view, id)
            ?: throw NullPointerException(("Missing required view with ID: ") + view.resources.getResourceName(id))
        val content = view2 as ConstraintLayout
                id = com.davemorrissey.labs.subscaleview.R.id.image
        view2 = ViewFinder.findChildViewById(view, id)
            ?: throw NullPointerException(("Missing required view with ID: ") + view.resources.getResourceName(id))
        val image = view2 as android.widget.ImageView
                id = R.id.imageContainer
        view2 = ViewFinder.findChildViewById(view, id)
            ?: throw NullPointerException(("Missing required view with ID: ") + view.resources.getResourceName(id))
        val card = view2 as CardView
                id = R.id.indicator
        view2 = ViewFinder.findChildViewById(view, id)
            ?: throw NullPointerException(("Missing required view with ID: ") + view.resources.getResourceName(id))
        val container = view2 as LinearLayout
        val info = IndicatorBinding(14, container, container)
                id = R.id.initials
        view2 = ViewFinder.findChildViewById(view, id)
            ?: throw NullPointerException(("Missing required view with ID: ") + view.resources.getResourceName(id))
        val initials = view2 as TextView
                id = R.id.keyboard
        view2 = ViewFinder.findChildViewById(view, id)
            ?: throw NullPointerException(("Missing required view with ID: ") + view.resources.getResourceName(id))
        // The keypad is not cast here; KeypadBinding.bindKeypad receives the found view as it is.
        val keyboard = KeypadBinding.bindKeypad(view2)
                id = R.id.keyboardGuide
        view2 = ViewFinder.findChildViewById(view, id)
            ?: throw NullPointerException(("Missing required view with ID: ") + view.resources.getResourceName(id))
        val keyboardGuide = view2 as Guideline
                id = R.id.loadingIndicator
        view2 = ViewFinder.findChildViewById(view, id)
            ?: throw NullPointerException(("Missing required view with ID: ") + view.resources.getResourceName(id))
        val loadingIndicator = view2 as ProgressBar
                id = R.id.loadingOverlay
        view2 = ViewFinder.findChildViewById(view, id)
            ?: throw NullPointerException(("Missing required view with ID: ") + view.resources.getResourceName(id))
        val loadingOverlay = view2 as FrameLayout
                id = R.id.name
        view2 = ViewFinder.findChildViewById(view, id)
            ?: throw NullPointerException(("Missing required view with ID: ") + view.resources.getResourceName(id))
        val name = view2 as TextView
                id = R.id.progress
        view2 = ViewFinder.findChildViewById(view, id)
            ?: throw NullPointerException(("Missing required view with ID: ") + view.resources.getResourceName(id))
        val progress = view2 as DonutProgress
        // Casting to the nullable TextView lets a missing status view reach the same
        // NullPointerException as the other lookups instead of a cast failure; PinStateHandler
        // later fills this view, the binding's subtitle, with the status text.
        val subtitle2 = ViewFinder.findChildViewById(view, R.id.status) as TextView?
            ?: throw NullPointerException(("Missing required view with ID: ") + view.resources.getResourceName(R.id.status))
        // The root itself must be a FrameLayout, or this cast throws a ClassCastException even
        // after every child lookup has succeeded.
        return FragmentSettingsPinCodeBinding(view as FrameLayout, closeButton, content, image, info, initials, keyboard, loadingIndicator, loadingOverlay, name, subtitle2)
    }

        companion object {
            /**
             * One instance serves every bind, since invoke keeps no state between calls; the
             * arity, owning class, name and JVM signature go unchanged to the superclass
             * constructor.
             */
            val INSTANCE: PinCodeBindingFunction = PinCodeBindingFunction(1, FragmentSettingsPinCodeBinding::class.java, "bind", "bind(Landroid/view/View;)Lnu/veldezo/event_core/databinding/FragmentSettingsPinCodeBinding;", 0)
        }
}
