package resultpoint

/** ZXing's ResultPointCallback under the name the decompiled QR detector code uses. */
typealias ResultPointCallback = com.google.zxing.ResultPointCallback
