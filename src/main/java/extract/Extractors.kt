package extract

import androidx.media3.extractor.Extractor

/** media3's extractor types under the names R8 gave them in the code. */
typealias DefaultExtractorInput = androidx.media3.extractor.DefaultExtractorInput
typealias StreamExtractor = Extractor
typealias StreamExtractorFactory = androidx.media3.extractor.ExtractorsFactory

/** Extractor.getSniffFailureDetails, as the code calls it. */
fun Extractor.sniffFailureDetails(): List<androidx.media3.extractor.SniffFailure> = sniffFailureDetails
