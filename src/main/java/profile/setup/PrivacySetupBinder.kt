/*
 * Binds the privacy setup screen's views from an inflated root view into
 * FragmentProfileSetupPrivacyBinding. The shared INSTANCE acts as the bind function. Its invoke
 * looks up six children by id in a fixed order and stops at the first one that is absent.
 * missingId always holds the id of the lookup in progress, so the thrown exception names the first
 * view the layout lacks. The root itself must be a ScrollView.
 */
package profile.setup

import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.davemorrissey.labs.subscaleview.R

import app.ui.binding.FragmentProfileSetupPrivacyBinding
import androidx.viewbinding.ViewBindings as ViewFinder

import kotlin.jvm.internal.FunctionReferenceImpl

import nu.veldezo.event_core.components.EventButton

/**
 * Extending FunctionReferenceImpl lets INSTANCE stand for a (View) -> binding function reference;
 * the constructor arguments only describe that reference.
 */
class PrivacySetupBinder : FunctionReferenceImpl, Function1<View, Any?> {
    constructor(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
        super(arity, owner, name, signature, flags)

    override fun invoke(view: View): FragmentProfileSetupPrivacyBinding {
        // Reassigned before each lookup, so when a lookup returns null the nested checks fall
        // through to the throw with this id still set. For example, if content and description
        // exist but image does not, the message names the image id.
        var missingId: Int = R.id.content
        val content: ConstraintLayout? = ViewFinder.findChildViewById<View>(view, missingId) as ConstraintLayout?
        if (content != null) {
            missingId = com.mylaps.eventapp.maratoncdmxtelcel.R.id.description
            val description: TextView? = ViewFinder.findChildViewById<View>(view, missingId) as TextView?
            if (description != null) {
                missingId = R.id.image
                val image: ImageView? = ViewFinder.findChildViewById<View>(view, missingId) as ImageView?
                if (image != null) {
                    missingId = com.mylaps.eventapp.maratoncdmxtelcel.R.id.privateButton
                    val privateButton: EventButton? = ViewFinder.findChildViewById<View>(view, missingId) as EventButton?
                    if (privateButton != null) {
                        missingId = com.mylaps.eventapp.maratoncdmxtelcel.R.id.publicButton
                        val publicButton: EventButton? = ViewFinder.findChildViewById<View>(view, missingId) as EventButton?
                        if (publicButton != null) {
                            // The root is cast here, before the title lookup, so a root that is
                            // not a ScrollView fails with a ClassCastException even when title
                            // would also be missing.
                            val scrollView = view as ScrollView
                            missingId = R.id.title
                            val title: TextView? = ViewFinder.findChildViewById<View>(view, missingId) as TextView?
                            if (title != null) {
                                return FragmentProfileSetupPrivacyBinding(
                                    scrollView,
                                    content,
                                    privateButton,
                                    publicButton,
                                    scrollView
                                )
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the id into its full
        // package:type/name form for the message.
        val resourceName: String = view.getResources().getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
        @JvmField
        val INSTANCE = PrivacySetupBinder(
            1, FragmentProfileSetupPrivacyBinding::class.java,
            "bind",
            "bind(Landroid/view/View;)Lnu/veldezo/event_core/databinding/FragmentProfileSetupPrivacyBinding;",
            0
        )
    }
}
