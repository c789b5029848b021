/*
 * Builds a FragmentProgramBottomSheetBinding from an inflated view by looking up the required
 * children by ID in a fixed order: container, content, loader, raceRecycler, then title. The
 * shared id variable holds the ID of the latest lookup. If any lookup returns null, the thrown
 * exception names that missing view. The title is only checked for presence and is not passed to
 * the binding. The root view must be a NestedScrollView, or the cast fails. BINDER is one shared
 * instance usable as a (View) -> binding function.
 */
package program

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.FragmentProgramBottomSheetBinding
import androidx.viewbinding.ViewBindings

import com.mylaps.eventapp.maratoncdmxtelcel.R

internal class ProgramBindingFunction : (View) -> FragmentProgramBottomSheetBinding {

    override fun invoke(view: View): FragmentProgramBottomSheetBinding {
        var id: Int
        id = R.id.container
        val container = ViewBindings.findChildViewById<FrameLayout>(view, id)

        if (container != null) {
            id = R.id.content
            val content = ViewBindings.findChildViewById<LinearLayout>(view, id)

            if (content != null) {
                id = R.id.loader
                val loader = ViewBindings.findChildViewById<ProgressBar>(view, id)

                if (loader != null) {
                    id = R.id.raceRecycler
                    val raceRecycler = ViewBindings.findChildViewById<RecyclerView>(view, id)

                    if (raceRecycler != null) {
                        id = R.id.title

                        if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                            return FragmentProgramBottomSheetBinding(
                                view as NestedScrollView,
                                container,
                                content,
                                loader,
                                raceRecycler
                            )
                        }
                    }
                }
            }
        }

        // This line is reached only when a lookup returned null. getResourceName turns the stored
        // id into a readable resource name for the message.
        throw NullPointerException(("Missing required view with ID: ").plus(view.resources.getResourceName(id)))
    }

    companion object {
        val BINDER = ProgramBindingFunction()
    }
}
