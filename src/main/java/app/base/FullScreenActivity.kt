/*
 * Applies window and system-bar settings once in onCreate, according to the mode a subclass passes
 * to the constructor. Both branches call super.onCreate first, so the window and the support
 * action bar exist before they are changed.
 */
package app.base

import android.os.Bundle
import android.os.PersistableBundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsControllerCompat

abstract class FullScreenActivity :
    AppCompatActivity {
    // 0 hides the status bar and the action bar; any other value lays the content out edge to edge.
    val mode: Int

    constructor(mode: Int) : super() {
        this.mode = mode
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        when (mode) {
            0 -> {
                super.onCreate(savedInstanceState)
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
                val actionBar = supportActionBar
                // supportActionBar is null when the activity's theme provides no action bar, so
                // hide is skipped then.
                if(actionBar!=null) {
                    actionBar.hide()
                }
            }
            else -> {
                super.onCreate(savedInstanceState)
                // The layout flags let content extend under the status bar while the bars stay
                // visible. This differs from mode 0, which sets SYSTEM_UI_FLAG_FULLSCREEN.
                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                val window = window
                // The compat controller sets light appearance on both bars, so their icons are
                // drawn dark against the colors assigned below.
                val windowController = WindowInsetsControllerCompat(window, window.getDecorView())
                windowController.isAppearanceLightNavigationBars = true

                window.navigationBarColor = -0x1

                windowController.isAppearanceLightStatusBars = true

                window.statusBarColor = 0x00000000
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
    }
}
