// R8 name com.journeyapps.barcodescanner.b_2: zxing-android-embedded's BarcodeResult.
package com.journeyapps.barcodescanner

typealias b_2 = BarcodeResult
