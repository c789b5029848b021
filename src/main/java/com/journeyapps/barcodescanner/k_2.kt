// R8 name com.journeyapps.barcodescanner.k_2: zxing-android-embedded's CaptureManager, with the R8 member names its
// result runnable (app.dispatch.TaskRunnable kind 16, the inlined returnResult) reads: a = activity, d =
// returnBarcodeImagePath, a() = finish() (private members: by reflection); and the names the same runnable
// reads on BarcodeResult (a = result, b = sourceData), SourceData (a = its raw image, b = imageFormat, c = rotation),
// RawImageData (a = width, b = height, c = data) and zxing's Result (metadata = resultMetadata). Callers import them.
package com.journeyapps.barcodescanner

import android.app.Activity
import com.google.zxing.Result
import com.google.zxing.ResultMetadataType

typealias k_2 = CaptureManager

private fun CaptureManager.field(name: String): Any? =
    CaptureManager::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)

/** activity */
val CaptureManager.a: Activity
    get() = field("activity") as Activity

/** returnBarcodeImagePath */
val CaptureManager.d: Boolean
    get() = field("returnBarcodeImagePath") as Boolean

/** finish(): closes the scanner and finishes the activity. */
fun CaptureManager.a() {
    CaptureManager::class.java.getDeclaredMethod("finish").apply { isAccessible = true }.invoke(this)
}

/** result */
val BarcodeResult.a: Result
    get() = result

/** sourceData */
val BarcodeResult.b: SourceData
    get() = BarcodeResult::class.java.getDeclaredField("sourceData").apply { isAccessible = true }.get(this) as SourceData

/** data: the frame's raw image */
val SourceData.a: RawImageData
    get() = RawImageData(data, dataWidth, dataHeight)

/** imageFormat */
val SourceData.b: Int
    get() = imageFormat

/** rotation */
val SourceData.c: Int
    get() = SourceData::class.java.getDeclaredField("rotation").apply { isAccessible = true }.get(this) as Int

/** width */
val RawImageData.a: Int
    get() = width

/** height */
val RawImageData.b: Int
    get() = height

/** data */
val RawImageData.c: ByteArray
    get() = data

/** resultMetadata */
val Result.metadata: Map<ResultMetadataType, Any>?
    get() = resultMetadata

/** barcodeFormat */
val Result.format: com.google.zxing.BarcodeFormat
    get() = barcodeFormat

// The names CaptureManager's barcode callback (app.dispatch5.DispatchingWrapper.h, inlined by R8) reads: b = barcodeView,
// i = beepManager, j = handler (private: by reflection); DecoratedBarcodeView.a = its BarcodeView, h() =
// pause(); BeepManager.a = isBeepEnabled, d() = playBeepSound().

/** barcodeView */
val CaptureManager.b: DecoratedBarcodeView
    get() = field("barcodeView") as DecoratedBarcodeView

/** beepManager */
val CaptureManager.i: com.google.zxing.client.android.BeepManager
    get() = field("beepManager") as com.google.zxing.client.android.BeepManager

/** handler */
val CaptureManager.j: android.os.Handler
    get() = field("handler") as android.os.Handler

/** barcodeView */
val DecoratedBarcodeView.a: BarcodeView
    get() = barcodeView

/** pause() */
fun BarcodeView.h() = pause()

/** isBeepEnabled */
val com.google.zxing.client.android.BeepManager.a: Boolean
    get() = isBeepEnabled

/** playBeepSound() */
fun com.google.zxing.client.android.BeepManager.d() {
    playBeepSound()
}
