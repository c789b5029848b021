/*
 * Reads and writes StartupState as JSON tagged by a type field, mapping event_app to EventApp,
 * events_list to EventsList and events_overview to MireRia.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import dev.zacsweers.moshix.sealed.runtime.internal.ObjectJsonAdapter

class StartupStateJsonAdapter(moshi: Moshi) : JsonAdapter<StartupState>() {
    /**
     * The object subtypes get ObjectJsonAdapter instances in a derived Moshi so that decoding
     * yields the existing singletons, and the polymorphic adapter is built on that derived Moshi
     * so it finds them.
     */
    @Suppress("UNCHECKED_CAST")
    private val polymorphicAdapter: JsonAdapter<StartupState> = moshi.newBuilder()
        .add(StartupState.EventsList::class.java, ObjectJsonAdapter(StartupState.EventsList))
        .add(StartupState.MireRia::class.java, ObjectJsonAdapter(StartupState.MireRia))
        .build()
        .let { objectMoshi ->
            PolymorphicJsonAdapterFactory.of(StartupState::class.java, "type")
                .withSubtype(StartupState.EventApp::class.java, "event_app")
                .withSubtype(StartupState.EventsList::class.java, "events_list")
                .withSubtype(StartupState.MireRia::class.java, "events_overview")
                .create(StartupState::class.java, emptySet(), objectMoshi)
        } as JsonAdapter<StartupState>

    /**
     * Type labels outside the three listed are rejected by the polymorphic adapter, since no
     * default subtype is set.
     */
    override fun fromJson(reader: JsonReader): StartupState? = polymorphicAdapter.fromJson(reader)
    override fun toJson(
        writer: JsonWriter,
        value_: StartupState?
    ) = polymorphicAdapter.toJson(writer, value_)
}
