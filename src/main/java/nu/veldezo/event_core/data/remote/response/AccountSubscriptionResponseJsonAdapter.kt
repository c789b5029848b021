/*
 * Converts AccountSubscriptionResponse to and from a JSON object. Its "events" array fills
 * purchasedEvents and its "subscriptions" array fills subscriptions. Both list adapters are
 * resolved once in the constructor from parameterized List types. Both keys are required on read
 * and are written in that order.
 */
package nu.veldezo.event_core.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonReader.Options

class AccountSubscriptionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AccountSubscriptionResponse>() {
    private val options = Options.of("events", "subscriptions")

    /**
     * Long::class.javaObjectType gives java.lang.Long, since a primitive long cannot be a type
     * argument of List.
     */
    private val purchasedEventsAdapter = moshi.adapter<List<Long>>(Types.newParameterizedType(List::class.java, Long::class.javaObjectType), emptySet(), "purchasedEvents")

    /**
     * Each element is parsed by the adapter Moshi resolves for AccountSubscriptions, not inline
     * here.
     */
    private val subscriptionsAdapter = moshi.adapter<List<AccountSubscriptions>>(Types.newParameterizedType(List::class.java, AccountSubscriptions::class.java),
            emptySet(), "subscriptions")

    override fun fromJson(reader: JsonReader): AccountSubscriptionResponse {
        var purchasedEvents: List<Long>? = null
        var subscriptions: List<AccountSubscriptions>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array is accepted and yields an empty list; only a null value or a
                // missing key is rejected.
                0 -> purchasedEvents = purchasedEventsAdapter.fromJson(reader) ?: throw unexpectedNull("purchasedEvents", "events", reader)
                1 -> subscriptions = subscriptionsAdapter.fromJson(reader) ?: throw unexpectedNull("subscriptions", "subscriptions", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AccountSubscriptionResponse(purchasedEvents = purchasedEvents ?: throw missingProperty("purchasedEvents",
                "events", reader),
                subscriptions = subscriptions ?: throw missingProperty("subscriptions", "subscriptions", reader))
    }

    override fun toJson(writer: JsonWriter, value_: AccountSubscriptionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("events")
        purchasedEventsAdapter.toJson(writer, value_.purchasedEvents)
        writer.name("subscriptions")
        subscriptionsAdapter.toJson(writer, value_.subscriptions)
        writer.endObject()
    }

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("AccountSubscriptionResponse").append(')')
    }
}
