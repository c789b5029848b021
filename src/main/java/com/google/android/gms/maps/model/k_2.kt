package com.google.android.gms.maps.model

import android.content.Context

/**
 * R8 name com.google.android.gms.maps.model.k_2: play-services-maps' MapStyleOptions factory; c(context, rawRes) is
 * MapStyleOptions.loadRawResourceStyle (MapViewHolder's no-icons style).
 */
object k_2 {
    @JvmStatic
    fun c(context: Context, resourceId: Int): MapStyleOptions = MapStyleOptions.loadRawResourceStyle(context, resourceId)
}
