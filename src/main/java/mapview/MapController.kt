package mapview

/** The Google map under the name app.dispatch3.ListenerSet's route tour (mode 1) drives its camera by. */
typealias MapController = com.google.android.gms.maps.GoogleMap
