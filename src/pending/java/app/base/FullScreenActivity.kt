package app.base

import android.os.Build
import android.os.Bundle
import android.os.PersistableBundle
import android.view.View

abstract class FullScreenActivity :
    BaseActivity {
    // 0 hides the status bar and the action bar; any other value lays the content out edge to edge.
    val mode: Int

    constructor(mode: Int) : super() {
        this.mode = mode
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // In both modes super.onCreate runs before any window flags are set.
        when (mode) {
            0 -> {
                super.onCreate(savedInstanceState)
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
                val actionBar = actionBar
                if(actionBar!=null) {
                    actionBar.hide()
                }
            }
            else -> {
                super.onCreate(savedInstanceState)
                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                val window = window
                val windowController: ag.n0_2
                val typedHolder = p8.d_2(window.getDecorView())
                // The controller is chosen by SDK level: 35 and up, 30–34, 26–29, and below 26.
                if (Build.VERSION.SDK_INT >= 35) {
                    windowController = s6.d2_2(window, typedHolder)
                } else if (Build.VERSION.SDK_INT >= 30) {
                    windowController = s6.b2_2(window, typedHolder)
                } else if (Build.VERSION.SDK_INT >= 26) {
                    windowController = s6.a2_2(window, typedHolder)
                } else {
                    windowController = s6.z1_2(window, typedHolder)
                }
                windowController.P(true)

                // -0x1 is 0xFFFFFFFF, an opaque white ARGB colour.
                window.navigationBarColor = -0x1

                windowController.Q(true)

                // A colour of 0 has zero alpha, which makes the status bar fully transparent.
                window.statusBarColor = 0x00000000
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
    }
}
