package functions

import androidx.media3.extractor.Extractor

/**
 * The Guava function media3's extractor adapter maps its extractors with to name them in the
 * "none of the available extractors" message: the simple class name of the underlying extractor.
 */
class ExtractorNameFunction(private val kind: Int) : com.google.common.base.Function<Extractor, String> {
    override fun apply(input: Extractor?): String = input!!.underlyingImplementation.javaClass.simpleName
}
