/*
 * Status value for enabled GPS that passes a color, a location icon, a mask of 3 and a zero marker
 * byte to its superclass, exposed as ENABLED.
 */
package app.event.model;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

public final class GpsEnabledStatus extends com.fasterxml.jackson.core.h_2 {
   public static final GpsEnabledStatus ENABLED = new GpsEnabledStatus(
      R.color.gps_enabled, R.drawable.ic_location, 3, (byte) 0
   );

   public GpsEnabledStatus(int color, int iconRes, int defaultsMask, byte marker) {
      super(color, iconRes, defaultsMask, marker);
   }
}
