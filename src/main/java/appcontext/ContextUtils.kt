package appcontext

import android.content.Context
import androidx.camera.core.impl.utils.ContextUtil

/** CameraX's ContextUtil under the name the merged camera-provider callback uses. */
object ContextUtils {
    @JvmStatic
    fun applicationContext(context: Context): Context = ContextUtil.getApplicationContext(context)
}
