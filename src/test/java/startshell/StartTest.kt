package startshell

import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.feature.main.MainActivity
import nu.veldezo.event_core.feature.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import nu.veldezo.eventapp.EventApplication

@RunWith(RobolectricTestRunner::class)
@Config(application = EventApplication::class)
class StartTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtThisMachine() {
            // nothing listens on port 9 here: the event API answers with a refused connection
            System.setProperty("baseurl.main", "http://localhost:9/v1/")
        }
    }

    /** The activities the test started (closed at its end). */
    private val launched = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()

    @After
    fun closeActivities() {
        closeAndRunOn(launched)
    }

    @Test
    fun launcherOpensMainActivityWhichShowsTheEventsListWithoutAStoredEvent() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).also { launched += it }.setup().get()
        assertTrue(splash.isFinishing)
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).also { launched += it }.setup().get()
        // the startup state loads on the view model's scope (the events request runs on the IO dispatcher)
        Jobs.idleUntil { main.navController.currentDestination != null }
        assertEquals(R.id.eventsListFragment, main.navController.currentDestination?.id)
    }
}
