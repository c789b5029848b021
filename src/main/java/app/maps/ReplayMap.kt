// The name app.maps.ReplayMap, as the replay screen's observer (ReplayStateObserver kind 2) casts the map it is handed:
// the Google map the replay tracks are drawn on (as mapcontrol.MapController).
package app.maps

typealias ReplayMap = com.google.android.gms.maps.GoogleMap
