// R8 name com.journeyapps.barcodescanner.a_2: zxing-android-embedded's BarcodeCallback, with its
// members under their R8 names: h(result) is barcodeResult, e(points) is possibleResultPoints.
package com.journeyapps.barcodescanner

interface a_2 {
    fun h(result: BarcodeResult?)

    fun e(list: MutableList<*>?)
}
