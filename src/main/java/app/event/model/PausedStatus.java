/*
 * Status value for paused tracking that reuses the disabled GPS color with a pause icon, a mask of
 * 3 and a zero marker byte, exposed as PAUSED.
 */
package app.event.model;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

public final class PausedStatus extends com.fasterxml.jackson.core.h_2 {
   public static final PausedStatus PAUSED = new PausedStatus(R.color.gps_disabled, R.drawable.ic_pause, 3, (byte) 0);

   public PausedStatus(int color, int iconRes, int defaultsMask, byte marker) {
      super(color, iconRes, defaultsMask, marker);
   }
}
