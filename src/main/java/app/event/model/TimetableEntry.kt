package app.event.model

import com.google.android.gms.maps.model.LatLng

/**
 * One stop of a race's highlights list (start, finish, a split or a point of interest): its title,
 * a label with its time or distance, where it lies and how far along the course it is.
 */
data class TimetableEntry(
    @JvmField val title: String,
    @JvmField val label: String,
    @JvmField val position: LatLng,
    @JvmField val distance: Double,
)
