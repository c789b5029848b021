/*
 * Click listener for the GPS popup: kinds 0 and 1 do nothing. Any other kind stores, under
 * disabled_gps_popup_time, the timestamp of a moment 120 minutes from now, written asynchronously
 * with apply().
 */
package app.startup

import android.content.DialogInterface
import dates.DateConverter
import java.time.ZonedDateTime
import prefs.RankingPrefs
import prefsutil.EditorUtils

internal class GpsPopupClickListener(
  private val kind: Int,
) : DialogInterface.OnClickListener {
  override fun onClick(di: DialogInterface, i: Int) {
    when (kind) {
      0 -> {
        /* no-op */  }
      1 -> {
        /* no-op */  }
      else -> {
        // Stores a point in time 120 minutes from now under disabled_gps_popup_time
        val time = ZonedDateTime.now().plusMinutes(120L)
        val editor = RankingPrefs.defaultPreferences.edit()
        EditorUtils.putPair(editor, "disabled_gps_popup_time" to DateConverter.toTimestamp(time))
        editor.apply()
      }
    }
  }
}
