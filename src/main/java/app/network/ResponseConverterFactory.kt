package app.network

import app.data2.SupabaseConverter
import com.squareup.moshi.Moshi
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import nu.veldezo.event_core.data.model.ListShortcut
import nu.veldezo.event_core.data.model.MireRia
import nu.veldezo.event_core.data.model.RankingPagedCollection
import nu.veldezo.event_core.data.model.Shortcut
import nu.veldezo.event_core.data.model.Timeline
import nu.veldezo.event_core.data.remote.converter.UpdatedPagedCollection
import nu.veldezo.shared.data.model.PagedCollection
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Gives each response type that arrives in its own layout the converter that reshapes it: paged
 * types their EnvelopeConverter layout, the events overview, widgets and the timeline their
 * SupabaseConverter kind. Any other type is left to the next factory (null).
 */
class ResponseConverterFactory(private val moshi: Moshi) : Converter.Factory() {

    override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? =
        when {
            type is ParameterizedType && getRawType(type) == List::class.java &&
                getRawType(getParameterUpperBound(0, type)) == ListShortcut::class.java -> SupabaseConverter(moshi, 1)
            else -> when (getRawType(type)) {
                PagedCollection::class.java -> EnvelopeConverter(type, moshi, EnvelopeConverter.DEFAULT)
                RankingPagedCollection::class.java -> EnvelopeConverter(type, moshi, EnvelopeConverter.LINKED_RANKING)
                UpdatedPagedCollection::class.java -> EnvelopeConverter(type, moshi, EnvelopeConverter.NO_REL_REQUIRED)
                MireRia::class.java -> SupabaseConverter(moshi, 0)
                Shortcut::class.java -> SupabaseConverter(moshi, 2)
                Timeline::class.java -> SupabaseConverter(moshi, 3)
                else -> null
            }
        }
}
