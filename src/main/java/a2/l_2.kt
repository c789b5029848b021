// R8 name a2.l_2: the live map's location-check callback, app.location.LocationCheckCallback (fragment, flag, kind),
// under the name TrackingMapListener2's permission result passes to the fragment's startTracking (the same call shape
// GpsDialogClickListener gives checkLocationAndRun).
package a2

typealias l_2 = app.location.LocationCheckCallback
