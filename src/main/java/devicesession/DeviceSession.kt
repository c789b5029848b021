@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package devicesession

import com.facebook.appevents.codeless.CodelessManager

/** The Facebook SDK's codeless device session, under the name ConverterBase's app-indexing request reads it by. */
object DeviceSession {
    /** The current device session id (CodelessManager's, internal to the SDK). */
    @JvmStatic
    fun id(): String? = CodelessManager.getCurrentDeviceSessionID()
}
