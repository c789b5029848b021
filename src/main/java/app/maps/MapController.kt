// The name app.maps.MapController, as the replay screens import it: the Google map they draw on (GoogleMap).
package app.maps

typealias MapController = com.google.android.gms.maps.GoogleMap
