package constants

import androidx.media3.common.C
import java.util.UUID

/**
 * media3's UUID constants under the name app.delegate.ObjectDelegate (an ErrorStateDrmSession copy) reads:
 * an error-state DRM session reports the nil scheme UUID.
 */
object UuidConstants {
    @JvmField
    val schemeUuid: UUID = C.UUID_NIL
}
