package kk

import android.content.Context
import android.preference.PreferenceManager

/**
 * Which chat is on screen, and whether on its info tab, kept in the app's preferences while the
 * chat screen is visible (cleared when it is hidden), for the parts of the app that must know it.
 */
object ChatOpenState {

    const val KEY_CHAT_ID = "com.garnoro.close.OPEN_CHAT_ID"
    const val KEY_INFO_TAB = "com.garnoro.close.OPEN_CHAT_INFO_TAB"

    @JvmStatic
    fun set(context: Context?, chatId: Long?, isInfoTab: Boolean) {
        context ?: return
        val editor = PreferenceManager.getDefaultSharedPreferences(context).edit()
        if (chatId != null) editor.putLong(KEY_CHAT_ID, chatId) else editor.remove(KEY_CHAT_ID)
        editor.putBoolean(KEY_INFO_TAB, isInfoTab).apply()
    }

    @JvmStatic
    fun clear(context: Context?) {
        context ?: return
        PreferenceManager.getDefaultSharedPreferences(context).edit().remove(KEY_CHAT_ID).remove(KEY_INFO_TAB).apply()
    }

    /** The chat on screen, or null when none is. */
    @JvmStatic
    fun openChatId(context: Context): Long? {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        return if (preferences.contains(KEY_CHAT_ID)) preferences.getLong(KEY_CHAT_ID, 0L) else null
    }
}
