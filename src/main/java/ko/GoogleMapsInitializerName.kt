// R8 name ko.b_2 (package ko = maps-compose's internal package; jo is maps-compose itself): DefaultGoogleMapsInitializer.
// app.timeline.LazyDefaults kind 16 is LocalGoogleMapsInitializer's default, `DefaultGoogleMapsInitializer()` (javap of
// maps-compose 7.0.0: GoogleMapsInitializerKt.LocalGoogleMapsInitializer$lambda$0).
package ko

import com.google.maps.android.compose.internal.DefaultGoogleMapsInitializer

typealias b_2 = DefaultGoogleMapsInitializer
