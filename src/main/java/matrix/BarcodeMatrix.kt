package matrix

/** The zxing bit matrix an encoded barcode is drawn from. */
typealias BarcodeMatrix = com.google.zxing.common.BitMatrix
