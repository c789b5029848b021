@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.json.internal.JsonFriendModuleApi::class)

package escape

import kotlinx.serialization.json.internal.ESCAPE_MARKERS
import kotlinx.serialization.json.internal.ESCAPE_STRINGS

/** kotlinx.serialization's JSON escape tables (by char code: marker 0 = as is, 1 = escapeStrings entry, else '\\' + marker). */
object EscapeTable {
    @JvmStatic
    val escapeMarkers: ByteArray get() = ESCAPE_MARKERS

    @JvmStatic
    val escapeStrings: Array<String?> get() = ESCAPE_STRINGS
}
