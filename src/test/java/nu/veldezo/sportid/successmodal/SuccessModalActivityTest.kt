package nu.veldezo.sportid.successmodal

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SuccessModalActivityTest {

    private fun start(closeAutomatically: Boolean): SuccessModalActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), SuccessModalActivity::class.java)
            .putExtra("close_automatically", closeAutomatically)
        return Robolectric.buildActivity(SuccessModalActivity::class.java, intent).setup().get()
    }

    @Test
    fun closesByItselfOnlyWhenAsked() {
        val auto = start(true)
        val manual = start(false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SuccessModalActivity.CLOSE_DELAY_MILLIS))
        assertTrue(auto.isFinishing)
        assertFalse(manual.isFinishing)
    }
}
