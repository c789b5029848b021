package drm

import androidx.media3.common.C
import java.util.UUID

/** DRM constants: the scheme UUID of a session without a scheme (media3's C.UUID_NIL). */
object DrmConstants {
    @JvmField
    val DEFAULT_UUID: UUID = C.UUID_NIL
}
