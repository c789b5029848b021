package app.network

import com.squareup.moshi.Moshi
import java.lang.reflect.Type
import nu.veldezo.event_core.data.model.RankingPagedCollection
import nu.veldezo.event_core.data.remote.converter.UpdatedPagedCollection
import nu.veldezo.shared.data.model.PagedCollection
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Gives each paged response type the EnvelopeConverter layout it arrives in; any other type is
 * left to the next factory (null).
 */
class EnvelopeConverterFactory(private val moshi: Moshi) : Converter.Factory() {

    override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? =
        when (getRawType(type)) {
            PagedCollection::class.java -> EnvelopeConverter(type, moshi, EnvelopeConverter.DEFAULT)
            RankingPagedCollection::class.java -> EnvelopeConverter(type, moshi, EnvelopeConverter.LINKED_RANKING)
            UpdatedPagedCollection::class.java -> EnvelopeConverter(type, moshi, EnvelopeConverter.NO_REL_REQUIRED)
            else -> null
        }
}
