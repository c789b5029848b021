package roomutil

import androidx.room.util.convertUUIDToByte
import java.util.UUID

/** The decompiler's name for Room's UUIDUtil (UUID <-> the 16 bytes Room stores). */
object UuidUtil {
    /** convertUUIDToByte */
    @JvmStatic
    fun toBytes(uuid: UUID): ByteArray = convertUUIDToByte(uuid)
}
