package startshell

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.feature.main.MainActivity
import nu.veldezo.event_core.feature.splash.SplashActivity
import nu.veldezo.eventapp.EventApplication
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandInServer
import java.io.File

/**
 * The app's start against the stand-in server (stubs/server), not a test: it asserts nothing and its name keeps it out
 * of the normal test run. `mvn -B -pl app surefire:test -Dtest=AppStart` (after the build) starts the server, points
 * the app's settings at it, starts the launcher (SplashActivity) and prints what the first screen shows (on the events list,
 * after a tap on its first preset chip, the events it lists).
 * -Dappstart.hold=SECONDS keeps the app and the server running that long, for calls to the printed address;
 * -Dstandin.log=true prints each call the server answers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = EventApplication::class)
class AppStart {

    companion object {
        lateinit var server: StandInServer

        // before the Application starts: it reads the base URLs when it builds its clients
        @BeforeClass
        @JvmStatic
        fun startTheServer() {
            val data = generateSequence(File(System.getProperty("user.dir")).absoluteFile) { it.parentFile }
                .map { File(it, "stubs/server/data.json") }.first { it.exists() }
            server = StandInServer(data).start()
            server.pointTheAppHere()
        }
    }

    @Test
    fun start() {
        // process start runs androidx.startup's provider (the country register); Robolectric leaves it to the caller
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java, "com.mylaps.eventapp.maratoncdmxtelcel.androidx-startup")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        runUntil { main.navController.currentDestination != null }
        fun list() = main.findViewById<RecyclerView?>(R.id.eventsContainer)
        fun chips() = main.findViewById<RecyclerView?>(R.id.recyclerView)
        val onList = main.navController.currentDestination?.id == R.id.eventsListFragment
        if (onList) runUntil { (chips()?.adapter?.itemCount ?: 0) > 0 }
        runUntil(1000) { false } // a second for the screen to settle
        println("== The app's first screen: ${main.resources.getResourceEntryName(main.navController.currentDestination!!.id)}")
        texts(main.window.decorView).filter { it.isNotBlank() }.forEach { println("  $it") }
        // the events list shows its preset chips: a person taps the first one, and its events replace the chips
        if (onList) chips()?.let { laidOut(it).findViewHolderForAdapterPosition(0)?.itemView }?.let { chip ->
            println("== Tapping the preset chip: ${texts(chip).joinToString()}")
            chip.performClick()
            runUntil { (list()?.adapter?.itemCount ?: 0) > 0 }
            list()?.let { laidOut(it) }
        }
        (list()?.adapter as? androidx.recyclerview.widget.ListAdapter<*, *>)?.currentList?.filterIsInstance<nu.veldezo.event_core.data.model.Event>()
            ?.let { println("== The events list holds: ${it.joinToString { e -> e.name }}") }
        app.event.EventTheme.currentEvent.value?.let { println("== The shown event: ${it.name}") }
        println("== The chat SDK's setting (CloseChannelConfig): api_base_url=${com.thecloseapp.close.channel.sdk.CloseChannelConfig.fromSettings().apiBaseUrl}")
        println("== The stand-in server: ${server.url("/")} (event API ${System.getProperty("baseurl.main")}, chat API ${System.getProperty("api_base_url")})")
        println("== Drive the screens from a test in src/test/java/startshell (the *JobsTest helpers tap views and Compose nodes).")
        val hold = System.getProperty("appstart.hold")?.toLongOrNull() ?: 0
        runUntil(hold * 1000) { false }
        server.server.shutdown()
    }

    private fun laidOut(list: RecyclerView) = list.apply {
        if (childCount == 0) {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
            layout(0, 0, 1080, measuredHeight)
        }
    }

    private fun runUntil(millis: Long = 10_000, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /** Every text shown under [view]: TextViews and the Compose semantics texts. */
    private fun texts(view: View): List<String> = when (view) {
        is android.widget.TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is androidx.compose.ui.platform.ViewRootForTest -> nodeTexts(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodeTexts(node: androidx.compose.ui.semantics.SemanticsNode): List<String> =
        node.config.getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.Text) { null }.orEmpty().map { it.text } +
            node.children.flatMap { nodeTexts(it) }
}
