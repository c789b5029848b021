package app.util4

import com.facebook.appevents.ml.Utils

/**
 * Helpers of ConverterBase's model operators (from the Facebook SDK's MTensor and ml Utils): capacity is the
 * element count of a shape; vectorizer turns a text into the model's 128 token ids.
 */
object AxisMapper {
    @JvmStatic
    fun capacity(shape: IntArray): Int = shape.fold(1) { product, dim -> product * dim }

    @JvmField
    val vectorizer = TextVectorizer()

    class TextVectorizer {
        /** Utils.vectorize(text, 128): the text's token ids, padded to 128. */
        fun vectorize(text: String): IntArray = Utils.vectorize(text, 128)
    }
}
