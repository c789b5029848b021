// The name mapcontrol.MapController, as the replay screens import it: the Google map they draw on (GoogleMap).
package mapcontrol

typealias MapController = com.google.android.gms.maps.GoogleMap
