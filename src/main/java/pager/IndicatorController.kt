package pager

import com.rd.PageIndicatorView

// The names app.task.TaskRunnable kind 12 (the body of PageIndicatorView's idle runnable: mark the indicator idle, then
// fade the view out) reads on the view: a = its IndicatorManager, b = that manager's DrawManager (IndicatorController),
// whose indicator() is the indicator's state. The stand-in PageIndicatorView (stubs/) keeps no idle state, so the
// indicator is the view itself. Written from that caller.

/** PageIndicatorView.manager */
val PageIndicatorView.a: IndicatorManager get() = IndicatorManager(IndicatorController(this))

/** The indicator's manager; b is its draw manager. */
class IndicatorManager(@JvmField val b: Any?)

/** The draw manager of a PageIndicatorView. */
class IndicatorController(private val view: PageIndicatorView) {
    /** The indicator's state (the stand-in view). */
    fun indicator(): PageIndicatorView = view
}
