package com.google.android.gms.maps.model

// R8 name com.google.android.gms.maps.model.o_2: the SDK's Polyline (its remove() is app.maps' a()).
typealias o_2 = Polyline
