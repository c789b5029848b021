/*
 * Builds a FragmentRankingFilterBinding from an inflated view by looking up each required child by
 * resource ID. Every lookup fails fast with a NullPointerException naming the missing resource, so
 * a layout that lacks any expected view is caught at bind time rather than on first use. BINDER
 * exposes bind as a function value for code that takes a view-to-binding factory.
 */
package app.filter

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.binding.FragmentRankingFilterBinding
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.components.EventActionButton
import nu.veldezo.event_core.components.EventActionTextButton
import nu.veldezo.event_core.components.EventButton

object FragmentRankingFilterBinder {

    /**
     * Function reference to bind, for use where a (View) -> FragmentRankingFilterBinding lambda is
     * expected.
     */
    val BINDER: (View) -> FragmentRankingFilterBinding = FragmentRankingFilterBinder::bind

    fun bind(view: View): FragmentRankingFilterBinding {
        val backId = R.id.back
        // findChildViewById searches the view's descendants, and getResourceName turns the integer
        // ID into its full resource name for the error message.
        val eventActionButton = ViewBindings.findChildViewById<EventActionButton>(view, backId)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(backId))
        val confirmId = R.id.button_confirm
        val eventButton = ViewBindings.findChildViewById<EventButton>(view, confirmId)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(confirmId))
        val contentId = R.id.content
        val linearLayout = ViewBindings.findChildViewById<LinearLayout>(view, contentId)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(contentId))
        val loaderId = R.id.loader
        val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, loaderId)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(loaderId))
        val recyclerId = R.id.recycler
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, recyclerId)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(recyclerId))
        val resetId = R.id.reset
        val eventActionTextButton = ViewBindings.findChildViewById<EventActionTextButton>(view, resetId)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(resetId))
        val titleId = R.id.title
        // The title view is required but not kept in the binding
        ViewBindings.findChildViewById<TextView>(view, titleId)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(titleId))
        // The root is cast to LinearLayout, so a layout with any other root type throws
        // ClassCastException here, even after all lookups succeed. The argument order must match
        // the binding's constructor.
        return FragmentRankingFilterBinding(view as LinearLayout, eventActionButton, eventButton, linearLayout, progressBar, recyclerView, eventActionTextButton)
    }
}
