/*
 * Binds the GPS setup screen's views from an inflated root view into
 * FragmentProfileSetupGpsBinding. The shared INSTANCE acts as the bind function. Its invoke looks
 * up eight children by id in a fixed order and builds the binding only when every one of them
 * exists. On the first absent view it throws with that view's resource name, and the root must be
 * a ScrollView.
 */
package profile.setup

import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.davemorrissey.labs.subscaleview.R

import app.ui.binding.FragmentProfileSetupGpsBinding
import androidx.viewbinding.ViewBindings as ViewFinder

import kotlin.jvm.internal.FunctionReferenceImpl

import nu.veldezo.event_core.components.EventButton

/**
 * Extending FunctionReferenceImpl lets INSTANCE stand for a (View) -> binding function reference;
 * the constructor only records that reference's description.
 */
class ProfileSetupGpsBinder : FunctionReferenceImpl, Function1<View, Any?> {
    constructor(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
        super(arity, owner, name, signature, flags)

    override fun invoke(view: View): FragmentProfileSetupGpsBinding {
        // Reassigned just before each lookup, so when a lookup yields null and the nested checks
        // fall through, it still names that view. For example, if content, enableGpsButton and
        // gpsDescription are found but gpsStatus is not, the exception reports the gpsStatus id.
        var missingId: Int = R.id.content
        val content: ConstraintLayout? = ViewFinder.findChildViewById<View>(view, missingId) as ConstraintLayout?
        if (content != null) {
            missingId = com.mylaps.eventapp.maratoncdmxtelcel.R.id.enableGpsButton
            val enableGpsButton: EventButton? = ViewFinder.findChildViewById<View>(view, missingId) as EventButton?
            if (enableGpsButton != null) {
                missingId = com.mylaps.eventapp.maratoncdmxtelcel.R.id.gpsDescription
                val gpsDescription: TextView? = ViewFinder.findChildViewById<View>(view, missingId) as TextView?
                if (gpsDescription != null) {
                    missingId = com.mylaps.eventapp.maratoncdmxtelcel.R.id.gpsStatus
                    val gpsStatus: TextView? = ViewFinder.findChildViewById<View>(view, missingId) as TextView?
                    if (gpsStatus != null) {
                        missingId = com.mylaps.eventapp.maratoncdmxtelcel.R.id.signalCircle
                        val signalCircle: ImageView? = ViewFinder.findChildViewById<View>(view, missingId) as ImageView?
                        if (signalCircle != null) {
                            missingId = com.mylaps.eventapp.maratoncdmxtelcel.R.id.signalIcon
                            val signalIcon: ImageView? = ViewFinder.findChildViewById<View>(view, missingId) as ImageView?
                            if (signalIcon != null) {
                                missingId = com.mylaps.eventapp.maratoncdmxtelcel.R.id.skipButton
                                val skipButton: EventButton? = ViewFinder.findChildViewById<View>(view, missingId) as EventButton?
                                if (skipButton != null) {
                                    missingId = R.id.title
                                    val title: TextView? = ViewFinder.findChildViewById<View>(view, missingId) as TextView?
                                    if (title != null) {
                                        // The root cast happens only here, after every lookup has
                                        // succeeded, so a missing child is reported before a wrong
                                        // root type can raise a ClassCastException.
                                        return FragmentProfileSetupGpsBinding(
                                            view as ScrollView,
                                            content,
                                            enableGpsButton,
                                            gpsDescription,
                                            gpsStatus,
                                            signalCircle,
                                            signalIcon,
                                            skipButton
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the id is turned into its full resource name
        // for the exception message.
        val resourceName: String = view.getResources().getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
        /**
         * One shared instance is created when the companion loads; arity 1 matches the single View
         * argument of invoke.
         */
        @JvmField
        val INSTANCE = ProfileSetupGpsBinder(
            1, FragmentProfileSetupGpsBinding::class.java,
            "bind",
            "bind(Landroid/view/View;)Lnu/veldezo/event_core/databinding/FragmentProfileSetupGpsBinding;",
            0
        )
    }
}
