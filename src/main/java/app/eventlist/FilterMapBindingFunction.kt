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
import app.views.ViewFinder
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.databinding.FragmentEventsFilterMapBinding

/**
 * Builds the screen binding by looking up each view. Any missing id throws NullPointerException
 * with the resource name, so a layout mismatch fails at bind time.
 */
class FilterMapBindingFunction : (View) -> FragmentEventsFilterMapBinding {
    override operator fun invoke(root: View): FragmentEventsFilterMapBinding {
        val view: View = root
        val title =
            (ViewFinder.find(R.id.back, view) as FloatingActionButton?)
                ?: throw Companion.missing(view, R.id.back)
        val diffResult =
            (ViewFinder.find(com.davemorrissey.labs.subscaleview.R.id.content, view) as ConstraintLayout?)
                ?: throw Companion.missing(view, com.davemorrissey.labs.subscaleview.R.id.content)
        val text =
            (ViewFinder.find(R.id.filterBottomSheet, view) as LinearLayout?)
                ?: throw Companion.missing(view, R.id.filterBottomSheet)
        // The bottom sheet's children are looked up inside the sheet rather than the whole root.
        val divider =
            ViewFinder.find(R.id.divider, text)
                ?: throw Companion.missing(text, R.id.divider)
        val eventsAmount =
            (ViewFinder.find(R.id.eventsAmount, text) as TextView?)
                ?: throw Companion.missing(text, R.id.eventsAmount)
        val eventsRecycler =
            (ViewFinder.find(R.id.eventsRecycler, text) as RecyclerView?)
                ?: throw Companion.missing(text, R.id.eventsRecycler)
        val filterPresets =
            (ViewFinder.find(R.id.filterPresets, text) as RecyclerView?)
                ?: throw Companion.missing(text, R.id.filterPresets)
        val peek =
            (ViewFinder.find(R.id.peekContent, text) as LinearLayout?)
                ?: throw Companion.missing(text, R.id.peekContent)
        val sheetTitle =
            (ViewFinder.find(com.davemorrissey.labs.subscaleview.R.id.title, text) as TextView?)
                ?: throw Companion.missing(text, com.davemorrissey.labs.subscaleview.R.id.title)
        val filterButton =
            (ViewFinder.find(R.id.filterButton, view) as FrameLayout?)
                ?: throw Companion.missing(view, R.id.filterButton)
        val filterIcon =
            (ViewFinder.find(R.id.filterIcon, view) as ImageView?)
                ?: throw Companion.missing(view, R.id.filterIcon)
        val map =
            (ViewFinder.find(R.id.map, view) as FragmentContainerView?)
                ?: throw Companion.missing(view, R.id.map)
        val query =
            (ViewFinder.find(R.id.searchBar, view) as LinearLayout?)
                ?: throw Companion.missing(view, R.id.searchBar)
        val queryField =
            (ViewFinder.find(R.id.searchBarInput, view) as EditText?)
                ?: throw Companion.missing(view, R.id.searchBarInput)
        val icon =
            (ViewFinder.find(R.id.searchIcon, view) as ImageView?)
                ?: throw Companion.missing(view, R.id.searchIcon)

        // The root must be a CoordinatorLayout, or this cast throws.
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
        val INSTANCE = FilterMapBindingFunction()

        /**
         * The message holds the full resource name of the missing id.
         */
        fun missing(view: View, id: Int) =
            NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
    }
}
