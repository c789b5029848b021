package resources

import android.content.Context
import android.content.res.Resources

/** Reading the app's raw resources (declared nowhere in the sources; written from WorldInitializer). */
object ResourceUtils {
    /** The raw resource's text (UTF-8); null when the app has no such resource. */
    fun readRawResource(context: Context, id: Int): String? = try {
        context.resources.openRawResource(id).bufferedReader().use { it.readText() }
    } catch (e: Resources.NotFoundException) {
        null
    }
}
