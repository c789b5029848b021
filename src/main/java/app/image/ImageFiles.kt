package app.image

import android.content.Context
import android.net.Uri
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Written new: reads a picked or captured image (a content or file Uri) for upload, through the application
 * context Koin holds. Null when the Uri cannot be opened.
 */
object ImageFiles : KoinComponent {
    fun readBytes(uri: Uri): ByteArray? =
        get<Context>().contentResolver.openInputStream(uri)?.use { it.readBytes() }
}
