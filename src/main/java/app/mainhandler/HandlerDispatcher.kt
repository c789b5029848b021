package app.mainhandler

import android.os.Handler

/**
 * kotlinx-coroutines-android's main-thread dispatcher (app.dispatch6.DispatchFunction kind 9 is its delayed-resume
 * disposal: the posted runnable is removed from the dispatcher's handler).
 */
typealias HandlerDispatcher = kotlinx.coroutines.android.HandlerDispatcher

/**
 * The dispatcher's handler (HandlerContext's private `handler`; no public API gives it, so it is read by reflection).
 */
val HandlerDispatcher.handler: Handler
    get() = javaClass.getDeclaredField("handler").apply { isAccessible = true }.get(this) as Handler
