/*
 * Binds an inflated timetable screen to a FragmentTimetableBinding by looking up each required
 * view in the root, which must be a CoordinatorLayout. The lookups run in a fixed order, with id
 * tracking the current one. The first lookup that gives null ends the block, and the function then
 * throws with that id's resource name. The app bar, map loader, timetable card, timetable header,
 * toolbar content and toolbar layout only have to exist. They are not kept in the binding.
 */
package app.elevation.chart

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentContainerView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FragmentTimetableBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.components.EventActionButton
import nu.veldezo.event_core.components.EventButton

/**
 * Each call repeats every lookup and returns a new binding for the given root view.
 */
val TimetableBindingFactory: (View) -> FragmentTimetableBinding = { p1: View ->
    // Id of the view being looked up, reported if it is missing
    var id = R.id.appBarLayout
    val binding = run bind@{
        if ((ve.m_2.t(id, p1) as AppBarLayout?) == null) return@bind null
        id = R.id.back
        // as X? casts throw ClassCastException for a view of the wrong type. Only a null lookup
        // reaches the missing-view message.
        val back = ve.m_2.t(id, p1) as EventActionButton? ?: return@bind null
        id = com.davemorrissey.labs.subscaleview.R.id.content
        val content = ve.m_2.t(id, p1) as ConstraintLayout? ?: return@bind null
        // The root is cast after the back and content lookups. So if back is missing, the
        // missing-view exception is thrown before a wrong root type is detected.
        val coordinatorLayout = p1 as CoordinatorLayout
        id = R.id.elevationHeader
        val elevationHeader = ve.m_2.t(id, p1) as TextView? ?: return@bind null
        id = R.id.elevationInfo
        val elevationInfo = ve.m_2.t(id, p1) as ComposeView? ?: return@bind null
        id = R.id.map
        val map = ve.m_2.t(id, p1) as FragmentContainerView? ?: return@bind null
        id = R.id.mapCard
        val cardView2 = ve.m_2.t(id, p1) as CardView? ?: return@bind null
        id = R.id.mapLoader
        // The loader is only checked. The overlay found next is the view the binding keeps.
        if ((ve.m_2.t(id, p1) as ProgressBar?) == null) return@bind null
        id = R.id.mapLoadingOverlay
        val frameLayout = ve.m_2.t(id, p1) as FrameLayout? ?: return@bind null
        id = R.id.raceDate
        val raceDate = ve.m_2.t(id, p1) as TextView? ?: return@bind null
        id = R.id.raceInfo
        val raceInfo = ve.m_2.t(id, p1) as ComposeView? ?: return@bind null
        id = R.id.raceName
        val raceName = ve.m_2.t(id, p1) as TextView? ?: return@bind null
        id = R.id.raceTicker
        val raceTicker = ve.m_2.t(id, p1) as ComposeView? ?: return@bind null
        id = R.id.recycler
        val recycler = ve.m_2.t(id, p1) as RecyclerView? ?: return@bind null
        id = com.davemorrissey.labs.subscaleview.R.id.scrollView
        val scrollView = ve.m_2.t(id, p1) as NestedScrollView? ?: return@bind null
        id = R.id.shareButton
        val shareButton = ve.m_2.t(id, p1) as EventButton? ?: return@bind null
        id = R.id.showOnMapButton
        val showOnMapButton = ve.m_2.t(id, p1) as TextView? ?: return@bind null
        id = R.id.timetableCard
        // Of the five remaining lookups, only toolbar is kept. The rest only have to be present.
        if ((ve.m_2.t(id, p1) as CardView?) == null) return@bind null
        id = R.id.timetableHeader
        if ((ve.m_2.t(id, p1) as TextView?) == null) return@bind null
        id = R.id.toolbar
        val toolbar = ve.m_2.t(id, p1) as LinearLayout? ?: return@bind null
        id = R.id.toolbarContent
        if ((ve.m_2.t(id, p1) as ConstraintLayout?) == null) return@bind null
        id = R.id.toolbarLayout
        if ((ve.m_2.t(id, p1) as CollapsingToolbarLayout?) == null) return@bind null

        // The binding gets the root, then sixteen views in the order they were found.
        FragmentTimetableBinding(
            coordinatorLayout,
            back,
            content,
            elevationHeader,
            elevationInfo,
            map,
            cardView2,
            frameLayout,
            raceDate,
            raceInfo,
            raceName,
            raceTicker,
            recycler,
            scrollView,
            shareButton,
            showOnMapButton,
            toolbar
        )
    }
    binding ?: throw NullPointerException("Missing required view with ID: " + p1.resources.getResourceName(id))
}
