package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.ZonedDateTime
import nu.veldezo.event_core.data.model.geojson.GeometryCollection

/**
 * The generated adapter for Race (Moshi finds it by name), written in the style of the other
 * generated adapters here. Keys left out take the constructor defaults; the first nine are required.
 */
class RaceJsonAdapter(moshi: Moshi) : JsonAdapter<Race>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "name", "start", "distance", "state", "sport", "start_type", "statistics", "route",
        "has_gps_timelines", "timelines", "register_url", "trigger_type", "average_speed"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
        moshi.adapter(ZonedDateTime::class.java, emptySet(), "start")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "distance")

    private val raceStateAdapter: JsonAdapter<RaceState> = moshi.adapter(RaceState::class.java, emptySet(), "state")

    private val sportAdapter: JsonAdapter<Sport> = moshi.adapter(Sport::class.java, emptySet(), "sport")

    private val raceStartTypeAdapter: JsonAdapter<RaceStartType> =
        moshi.adapter(RaceStartType::class.java, emptySet(), "startType")

    private val raceStatsAdapter: JsonAdapter<RaceStats> =
        moshi.adapter(RaceStats::class.java, emptySet(), "statistics")

    private val nullableGeometryCollectionAdapter: JsonAdapter<GeometryCollection?> =
        moshi.adapter(GeometryCollection::class.java, emptySet(), "route")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "hasGpsTimelines")

    private val listOfTimingLoopAdapter: JsonAdapter<List<TimingLoop>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TimingLoop::class.java), emptySet(), "timelines")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "registerUrl")

    private val passingTriggerTypeAdapter: JsonAdapter<PassingTriggerType> =
        moshi.adapter(PassingTriggerType::class.java, emptySet(), "triggerType")

    override fun toString(): String = "GeneratedJsonAdapter(Race)"

    override fun fromJson(reader: JsonReader): Race {
        var id: Long? = null
        var name: String? = null
        var start: ZonedDateTime? = null
        var distance: Double? = null
        var state: RaceState? = null
        var sport: Sport? = null
        var startType: RaceStartType? = null
        var statistics: RaceStats? = null
        var route: GeometryCollection? = null
        var hasGpsTimelines: Boolean? = null
        var timelines: List<TimingLoop>? = null
        var registerUrl: String? = null
        var registerUrlSet = false
        var triggerType: PassingTriggerType? = null
        var averageSpeed: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> start = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("start", "start", reader)
                3 -> distance = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("distance", "distance", reader)
                4 -> state = raceStateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state", reader)
                5 -> sport = sportAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sport", "sport", reader)
                6 -> startType = raceStartTypeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("startType", "start_type", reader)
                7 -> statistics = raceStatsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("statistics", "statistics", reader)
                8 -> route = nullableGeometryCollectionAdapter.fromJson(reader)
                9 -> hasGpsTimelines = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("hasGpsTimelines", "has_gps_timelines", reader)
                10 -> timelines = listOfTimingLoopAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("timelines", "timelines", reader)
                11 -> {
                    registerUrl = nullableStringAdapter.fromJson(reader)
                    registerUrlSet = true
                }
                12 -> triggerType = passingTriggerTypeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("triggerType", "trigger_type", reader)
                13 -> averageSpeed = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("averageSpeed", "average_speed", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // route has no default, so a missing key reads as null just like an explicit null.
        val race = Race(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            start = start ?: throw Util.missingProperty("start", "start", reader),
            distance = distance ?: throw Util.missingProperty("distance", "distance", reader),
            state = state ?: throw Util.missingProperty("state", "state", reader),
            sport = sport ?: throw Util.missingProperty("sport", "sport", reader),
            startType = startType ?: throw Util.missingProperty("startType", "start_type", reader),
            statistics = statistics ?: throw Util.missingProperty("statistics", "statistics", reader),
            route = route,
        )
        // Keys that were left out keep the defaults the constructor gave them.
        return race.copy(
            hasGpsTimelines = hasGpsTimelines ?: race.hasGpsTimelines,
            timelines = timelines ?: race.timelines,
            registerUrl = if (registerUrlSet) registerUrl else race.registerUrl,
            triggerType = triggerType ?: race.triggerType,
            averageSpeed = averageSpeed ?: race.averageSpeed,
        )
    }

    override fun toJson(writer: JsonWriter, value_: Race?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("start")
        zonedDateTimeAdapter.toJson(writer, value_.start)
        writer.name("distance")
        doubleAdapter.toJson(writer, value_.distance)
        writer.name("state")
        raceStateAdapter.toJson(writer, value_.state)
        writer.name("sport")
        sportAdapter.toJson(writer, value_.sport)
        writer.name("start_type")
        raceStartTypeAdapter.toJson(writer, value_.startType)
        writer.name("statistics")
        raceStatsAdapter.toJson(writer, value_.statistics)
        writer.name("route")
        nullableGeometryCollectionAdapter.toJson(writer, value_.route)
        writer.name("has_gps_timelines")
        booleanAdapter.toJson(writer, value_.hasGpsTimelines)
        writer.name("timelines")
        listOfTimingLoopAdapter.toJson(writer, value_.timelines)
        writer.name("register_url")
        nullableStringAdapter.toJson(writer, value_.registerUrl)
        writer.name("trigger_type")
        passingTriggerTypeAdapter.toJson(writer, value_.triggerType)
        writer.name("average_speed")
        doubleAdapter.toJson(writer, value_.averageSpeed)
        writer.endObject()
    }
}
