/*
 * Builds the view binding for the events filter map screen from an already inflated root view.
 * Each required child is looked up by ID. The bottom-sheet children are searched inside the
 * filterBottomSheet layout rather than the root, and a missing view aborts with a
 * NullPointerException that names the resource. The sheet views are grouped into a
 * ChatMessageBinding, which is nested in the returned FragmentEventsFilterMapBinding. The class is
 * itself a (View) -> binding function, so the shared INSTANCE can be passed wherever a binder
 * function is expected.
 */
package app.eventlist

import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentContainerView
import androidx.recyclerview.widget.RecyclerView
import app.viewbinding.ChatMessageBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.databinding.FragmentEventsFilterMapBinding

class FilterMapBindingFunction : (View) -> FragmentEventsFilterMapBinding {
    /**
     * The lookups run in a fixed order and the first absent view ends the call, so a layout
     * missing both back and map reports only back.
     */
    override operator fun invoke(root: View): FragmentEventsFilterMapBinding {
        val view: View = root
        val title =
            (ViewBindings.findChildViewById(view, R.id.back) as FloatingActionButton?)
                ?: throw Companion.missing(view, R.id.back)
        // This ID comes from the com.davemorrissey.labs.subscaleview R class rather than the app's
        // own, yet it is still searched for under the same root.
        val diffResult =
            (ViewBindings.findChildViewById(view, com.davemorrissey.labs.subscaleview.R.id.content) as ConstraintLayout?)
                ?: throw Companion.missing(view, com.davemorrissey.labs.subscaleview.R.id.content)
        val text =
            (ViewBindings.findChildViewById(view, R.id.filterBottomSheet) as LinearLayout?)
                ?: throw Companion.missing(view, R.id.filterBottomSheet)
        // From here on the search starts at text, the filterBottomSheet layout, so these IDs must
        // sit inside that sheet; a view with the same ID elsewhere in the root is not found.
        val divider =
            ViewBindings.findChildViewById<View>(text, R.id.divider)
                ?: throw Companion.missing(text, R.id.divider)
        val eventsAmount =
            (ViewBindings.findChildViewById(text, R.id.eventsAmount) as TextView?)
                ?: throw Companion.missing(text, R.id.eventsAmount)
        val eventsRecycler =
            (ViewBindings.findChildViewById(text, R.id.eventsRecycler) as RecyclerView?)
                ?: throw Companion.missing(text, R.id.eventsRecycler)
        val filterPresets =
            (ViewBindings.findChildViewById(text, R.id.filterPresets) as RecyclerView?)
                ?: throw Companion.missing(text, R.id.filterPresets)
        val peek =
            (ViewBindings.findChildViewById(text, R.id.peekContent) as LinearLayout?)
                ?: throw Companion.missing(text, R.id.peekContent)
        // Like content, this title ID comes from the subscaleview R class, but it is looked up
        // only inside the sheet.
        val sheetTitle =
            (ViewBindings.findChildViewById(text, com.davemorrissey.labs.subscaleview.R.id.title) as TextView?)
                ?: throw Companion.missing(text, com.davemorrissey.labs.subscaleview.R.id.title)
        val filterButton =
            (ViewBindings.findChildViewById(view, R.id.filterButton) as FrameLayout?)
                ?: throw Companion.missing(view, R.id.filterButton)
        val filterIcon =
            (ViewBindings.findChildViewById(view, R.id.filterIcon) as ImageView?)
                ?: throw Companion.missing(view, R.id.filterIcon)
        val map =
            (ViewBindings.findChildViewById(view, R.id.map) as FragmentContainerView?)
                ?: throw Companion.missing(view, R.id.map)
        val query =
            (ViewBindings.findChildViewById(view, R.id.searchBar) as LinearLayout?)
                ?: throw Companion.missing(view, R.id.searchBar)
        val queryField =
            (ViewBindings.findChildViewById(view, R.id.searchBarInput) as EditText?)
                ?: throw Companion.missing(view, R.id.searchBarInput)
        val icon =
            (ViewBindings.findChildViewById(view, R.id.searchIcon) as ImageView?)
                ?: throw Companion.missing(view, R.id.searchIcon)

        // The root is cast to CoordinatorLayout without a check, so a layout with another root
        // type throws ClassCastException after all the lookups have passed.
        return FragmentEventsFilterMapBinding(
            view as CoordinatorLayout,
            title,
            ChatMessageBinding(text, divider, eventsAmount, eventsRecycler, filterPresets, peek, sheetTitle, 6),
            filterButton,
            map,
            query,
            queryField,
        )
    }

    companion object {
        /**
         * invoke reads no fields, so this one instance serves every inflation.
         */
        val INSTANCE = FilterMapBindingFunction()

        /**
         * Resolving the name with getResourceName means an ID the resources cannot resolve throws
         * Resources.NotFoundException instead of this NullPointerException.
         */
        fun missing(view: View, id: Int) =
            NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
    }
}
