package app.auth

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the SportID activities.
 */
abstract class BaseActivity : AppCompatActivity() {

    /**
     * The error dialog the activities show a network error's message in (ActionDispatcher kind 19:
     * countryLive.value.setMessage(message); show()); built once, on first use.
     */
    val countryLive: Lazy<AlertDialog> = lazy {
        AlertDialog.Builder(this).setPositiveButton(android.R.string.ok, null).create()
    }
}
