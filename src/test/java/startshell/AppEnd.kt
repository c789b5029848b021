package startshell

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The end of a job test, as a device ends the test's app process: its activities are closed (newest first) and the main
 * looper run on (1 s of its clock) before Robolectric clears it: a Compose frame request dropped with it would leave
 * Compose's one-per-process AndroidUiDispatcher "frame scheduled" for good, and no later Compose screen in the JVM
 * would recompose.
 */
fun closeAndRunOn(launched: MutableList<out ActivityController<*>>) {
    launched.reversed().forEach { it.close() }
    launched.clear()
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
    // the shown event (EventTheme, a process-wide object) goes too: a new process starts with none
    app.event.EventTheme.currentEvent.value = null
}

/** Stops what EventApplication started (Koin, Firebase); the next test's EventApplication starts them again. */
fun stopKoinAndFirebase() {
    org.koin.core.context.stopKoin()
    com.google.firebase.FirebaseApp.clearInstancesForTest()
}
