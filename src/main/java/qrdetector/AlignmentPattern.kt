package qrdetector

/** ZXing's QR AlignmentPattern under the name the decompiled QR detector code uses. */
typealias AlignmentPattern = com.google.zxing.qrcode.detector.AlignmentPattern
