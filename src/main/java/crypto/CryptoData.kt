package crypto

/** media3's crypto info of an encrypted sample. */
typealias CryptoData = androidx.media3.decoder.CryptoInfo
