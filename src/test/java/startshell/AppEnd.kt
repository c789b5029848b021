package startshell

import android.os.Looper
import app.db.saveSettings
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
    // FCM's token store is process-wide too (bound to the first app's preferences)
    com.google.firebase.messaging.FirebaseMessaging::class.java.getDeclaredMethod("clearStoreForTest").apply { isAccessible = true }.invoke(null)
}

/**
 * A returning user of event [eventId] (the served event, 42): the onboarding's first part done, as its name step leaves
 * it (the event's settings stored with onboarded: the first part), so the timeline's onboarding check, which runs on
 * each resume after the first visit's welcome overlay, opens nothing. For the job tests that do not drive the
 * onboarding (ProfileSettingsJobsTest's J45 drives it by taps); call it before the start.
 */
fun onboarded(eventId: Long = 42) {
    val application = org.robolectric.RuntimeEnvironment.getApplication() as nu.veldezo.eventapp.EventApplication
    val dao = (application.generatedComponent() as app.di2.AppComponent).binding21.get() as app.db.ActionDao
    val settings = nu.veldezo.event_core.data.model.EventSettings(null, null, false, true, false, nu.veldezo.event_core.data.model.OnboardingPart.First)
    kotlinx.coroutines.runBlocking { dao.saveSettings(app.event.model.RaceRequest(eventId, settings)) }
}
