/*
 * Builds a FragmentRaceFinishDialogBinding from an already inflated finish-dialog view by finding
 * seven required child views under it and wrapping them, with the root, in one binding object. The
 * class is a function reference typed as (View) -> Any?, so FACTORY can be passed wherever a
 * view-to-binding function is expected. Lookups run in a fixed order, and the first one that comes
 * back null ends the chain. The id of that lookup is then turned into an error message.
 */
package app.participants2

import androidx.viewbinding.ViewBindings
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import app.ui.binding.FragmentRaceFinishDialogBinding
import com.mylaps.eventapp.maratoncdmxtelcel.R
import kotlin.jvm.internal.FunctionReferenceImpl
import nu.veldezo.event_core.components.EventActionButton
import nu.veldezo.event_core.components.EventButton

/**
 * The constructor arguments are only handed to FunctionReferenceImpl. They describe the reference
 * and play no part in binding.
 */
class FinishDialogBinder(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(
    arity,
    owner, name, signature, flags
), (View) -> Any? {
    override fun invoke(view: View): FragmentRaceFinishDialogBinding {
        val view2 = view;
        // viewId always holds the id of the lookup in progress, so after the chain it names the
        // view that was missing.
        var viewId = R.id.analyzeButton;
        view2.run {
            // Inside run, this is view2, so this lookup searches the same root as all the later
            // ones.
            val event_core_analyzeButton = ViewBindings.findChildViewById<View>(this, viewId) as EventButton?;
            event_core_analyzeButton?.run {
                viewId = R.id.close;
                val event_core_close = ViewBindings.findChildViewById<View>(view2, viewId) as EventActionButton?;
                event_core_close?.run {
                    viewId = R.id.confetti;
                    val event_core_confetti = ViewBindings.findChildViewById<View>(view2, viewId) as FrameLayout?;
                    event_core_confetti?.run {
                        // This id comes from the subsampling image view library's R class, not the
                        // app's own R.
                        viewId = com.davemorrissey.labs.subscaleview.R.id.content;
                        val livetiming_content = ViewBindings.findChildViewById<View>(view2, viewId) as LinearLayout?;
                        livetiming_content?.run {
                            viewId = R.id.description;
                            val event_core_description = ViewBindings.findChildViewById<View>(view2, viewId) as TextView?;
                            event_core_description?.run {
                                viewId = R.id.finishTime;
                                val event_core_finishTime = ViewBindings.findChildViewById<View>(view2, viewId) as TextView?;
                                event_core_finishTime?.run {
                                    viewId = R.id.raceName;
                                    val event_core_raceName = ViewBindings.findChildViewById<View>(view2, viewId) as TextView?;
                                    event_core_raceName?.run {
                                        viewId = R.id.shareButton;
                                        val event_core_shareButton = ViewBindings.findChildViewById<View>(view2, viewId) as EventButton?;
                                        event_core_shareButton?.run {
                                            // This is reached only when all seven lookups returned
                                            // views. The root itself must be a ScrollView, or the
                                            // cast throws ClassCastException instead of the error
                                            // below.
                                            return FragmentRaceFinishDialogBinding(view2 as ScrollView, event_core_analyzeButton, event_core_close, event_core_confetti, event_core_description, event_core_finishTime, event_core_raceName, event_core_shareButton);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached when any lookup returned null. For example, if description is missing,
        // viewId is R.id.description and the message gives that resource's name.
        val resourceName = view2.resources.getResourceName(viewId);
        throw NullPointerException("Missing required view with ID: $resourceName");
    }

    companion object {
        /**
         * The values are arity 1, owner FragmentRaceFinishDialogBinding, name bind and flags 0.
         * They describe a single-argument bind function.
         */
        @JvmField
        val FACTORY = FinishDialogBinder(
            1,
            FragmentRaceFinishDialogBinding::class.java, "bind", "bind(Landroid/view/View;)Lnu/veldezo/event_core/databinding/FragmentRaceFinishDialogBinding;", 0
        )
    }
}
