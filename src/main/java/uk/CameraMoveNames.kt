package uk

import com.google.android.gms.maps.GoogleMap

/** uk.c_2: GoogleMap.OnCameraMoveStartedListener, whose onCameraMoveStarted R8 named c (reason 1 = a gesture). */
interface c_2 : GoogleMap.OnCameraMoveStartedListener {
    fun c(reason: Int)

    override fun onCameraMoveStarted(reason: Int) = c(reason)
}
