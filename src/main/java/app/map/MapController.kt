// The name app.map.MapController, as the replay screens import it: the Google map they draw on (GoogleMap).
package app.map

typealias MapController = com.google.android.gms.maps.GoogleMap
