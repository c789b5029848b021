/*
 * Status value for disabled GPS, passing a color, a location-off icon, a mask of 3 and a zero
 * marker byte to its superclass. It exposes two ready-made instances.
 */
package app.event.model;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

public final class GpsDisabledStatus extends com.fasterxml.jackson.core.h_2 {
   public static final GpsDisabledStatus DISABLED = new GpsDisabledStatus(
      R.color.gps_disabled, R.drawable.ic_location_off, 3, (byte) 0
   );
   public static final GpsDisabledStatus OFF;

   public GpsDisabledStatus(int color, int iconRes, int defaultsMask, byte marker) {
      super(color, iconRes, defaultsMask, marker);
   }

   static {
      // Runs after DISABLED's initializer because Java follows textual order. OFF gets the same
      // arguments but is a separate object, so a reference comparison tells the two apart.
      OFF = new GpsDisabledStatus(R.color.gps_disabled, R.drawable.ic_location_off, 3, (byte) 0);
   }
}
