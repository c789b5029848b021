package extractor

import androidx.media3.extractor.TrackOutput

/**
 * Encryption data of a Matroska track (the ContentEncKeyID element), as the merged EBML processor in
 * app.delegate.ObjectDelegate builds it: the crypto mode, the encrypted and clear block counts of the pattern and
 * the key id. [toCryptoData] gives the form a TrackOutput takes.
 */
class WidthMeta(
    val cryptoMode: Int,
    val encryptedBlocks: Int,
    val clearBlocks: Int,
    val encryptionKey: ByteArray,
) {
    fun toCryptoData(): TrackOutput.CryptoData =
        TrackOutput.CryptoData(cryptoMode, encryptionKey, encryptedBlocks, clearBlocks)
}
