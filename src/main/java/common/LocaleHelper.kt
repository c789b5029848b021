// The name tasks.BackgroundTask (kind 8, suggested events) gives facebook-core's Utility.getAppName: the app's name,
// the "language" context of the prediction.
package common

import android.content.Context
import com.facebook.internal.Utility

object LocaleHelper {
    fun languageOf(context: Context): String = Utility.getAppName(context)
}
