/*
 * Reads and writes any ListUpdate by delegating to a Moshi polymorphic adapter keyed on each
 * object's "type" label. On reading, the label picks the subtype adapter, and a label matching no
 * registered name yields ListUpdate.Unknown. On writing, the subtype's label is emitted along with
 * that subtype's own fields. The delegate is built once, when this adapter is constructed.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import dev.zacsweers.moshix.sealed.runtime.internal.ObjectJsonAdapter

/**
 * Polymorphic adapter for [ListUpdate], selected by the "type" label and falling back to [ListUpdate.Unknown]
 */
class ListUpdateJsonAdapter(moshi: Moshi) : JsonAdapter<ListUpdate>() {
    /**
     * The two data objects get ObjectJsonAdapter entries in a derived Moshi, because the
     * polymorphic factory looks up each subtype's adapter from the Moshi given to create and they
     * have no generated adapter; the cast is needed because create returns an untyped JsonAdapter.
     */
    @Suppress("UNCHECKED_CAST")
    private val delegate = moshi
        .newBuilder()
        .add(ListUpdate.ChatSupport::class.java, ObjectJsonAdapter(ListUpdate.ChatSupport))
        .add(ListUpdate.TracxPlusSignUp::class.java, ObjectJsonAdapter(ListUpdate.TracxPlusSignUp))
        .build()
        .let { labelledMoshi ->
            PolymorphicJsonAdapterFactory.of(ListUpdate::class.java, "type")
                .withSubtype(ListUpdate.ChatSupport::class.java, "chat_support")
                .withSubtype(ListUpdate.Featured::class.java, "featured")
                .withSubtype(ListUpdate.General::class.java, "general")
                .withSubtype(ListUpdate.Newsletter::class.java, "newsletter")
                .withSubtype(ListUpdate.ParticipantFinished::class.java, "participant_finished")
                .withSubtype(ListUpdate.ParticipantStarted::class.java, "participant_started")
                .withSubtype(ListUpdate.Partners::class.java, "partners")
                .withSubtype(ListUpdate.Selfie::class.java, "selfie")
                .withSubtype(ListUpdate.Sponsors::class.java, "sponsors")
                .withSubtype(ListUpdate.TracxPlusSignUp::class.java, "tracx_plus_signup")
                .withDefaultValue(ListUpdate.Unknown)
                .create(ListUpdate::class.java, emptySet(), labelledMoshi) as JsonAdapter<ListUpdate>
        }

    /**
     * Parsing is left entirely to the delegate, including the Unknown fallback.
     */
    override fun fromJson(reader: JsonReader): ListUpdate? {
        return delegate.fromJson(reader)
    }

    /**
     * Writing goes through the delegate, which adds the type label before the subtype's fields.
     */
    override fun toJson(writer: JsonWriter, value: ListUpdate?) {
        delegate.toJson(writer, value)
    }
}
