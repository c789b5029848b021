package platform

import android.content.Context
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalContext

/**
 * compose-ui's AndroidCompositionLocals_android facade under the R8 field names the decompiled Kotlin
 * code reads (Kotlin cannot name the facade class itself; its users import this object under that name).
 */
object AndroidLocals {
    /** LocalContext */
    val b: ProvidableCompositionLocal<Context>
        get() = LocalContext
}
