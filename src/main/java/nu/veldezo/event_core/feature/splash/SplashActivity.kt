/*
 * Shows the system splash screen, then forwards the launch intent's extras and data URI to
 * MainActivity and finishes at once.
 */
package nu.veldezo.event_core.feature.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import dagger.hilt.android.AndroidEntryPoint
import nu.veldezo.event_core.feature.main.MainActivity

@SuppressLint("CustomSplashScreen")
@AndroidEntryPoint
class SplashActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Because the condition is always true, the splash stays on screen until this activity
        // finishes.
        installSplashScreen().setKeepOnScreenCondition { true }

        super.onCreate(savedInstanceState)

        // Route to MainActivity with optional deep link URL
        startActivity(Intent(this, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtras(intent)
            // This is the launch URI, or null when the activity was started without one.
            putExtra("extra_deep_link", intent.data)
        })

        finish()
    }
}
