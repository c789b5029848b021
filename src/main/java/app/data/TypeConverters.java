/*
 * Translates between JSON text held in database columns and the event model objects, using one
 * Moshi instance supplied at construction. Each parse method returns null for null text and
 * otherwise decodes with a Moshi adapter, letting Moshi's IOException through for malformed JSON.
 * Each format method returns null for a null value and otherwise encodes it. Collection types are
 * described with Types.newParameterizedType so that Moshi knows the element type. The methods
 * after parseRaceState only forward to the earlier ones under the names their callers use, so they
 * share the same null and error behaviour.
 */
package app.data;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Type;

import java.time.ZonedDateTime;
import java.util.List;
import java.util.Map;

import nu.veldezo.event_core.data.model.Event;
import nu.veldezo.event_core.data.model.EventSettings;
import nu.veldezo.event_core.data.model.GpsPingEntity;
import nu.veldezo.event_core.data.model.LastPassing;
import nu.veldezo.event_core.data.model.ListShortcut;
import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.data.model.ParticipantEvent;
import nu.veldezo.event_core.data.model.ParticipantProfile;
import nu.veldezo.event_core.data.model.Poi;
import nu.veldezo.event_core.data.model.Positions;
import nu.veldezo.event_core.data.model.Race;
import nu.veldezo.event_core.data.model.RaceState;
import nu.veldezo.event_core.data.model.RaceStats;
import nu.veldezo.event_core.data.model.Sport;
import nu.veldezo.event_core.data.model.SportSplits;
import nu.veldezo.event_core.data.model.TimingLoop;
import nu.veldezo.event_core.global.Feature;

import nu.veldezo.event_core.data.model.geojson.GeometryCollection;

public final class TypeConverters {
    /**
     * Adapters are requested from this Moshi on every call rather than kept in fields. It must be
     * able to build an adapter for every model type named here, ZonedDateTime included, or the
     * lookup throws.
     */
    public final Moshi converter;

    public TypeConverters(Moshi moshi) {
        this.converter = moshi;
    }

    /**
     * The text is read as JSON, not as a bare timestamp, so it must be in the form the
     * ZonedDateTime adapter writes, which is what formatZonedDateTime produces.
     */
    public final ZonedDateTime parseZonedDateTime(String str) throws IOException {
        if (str != null) {
            return this.converter.adapter(ZonedDateTime.class).fromJson(str);
        }
        return null;
    }

    /**
     * Null in, null out: a null time gives a null result rather than the text null.
     */
    public final String formatZonedDateTime(ZonedDateTime zonedDateTime) {
        if (zonedDateTime != null) {
            return this.converter.adapter(ZonedDateTime.class).toJson(zonedDateTime);
        }
        return null;
    }

    public final EventSettings parseEventSettings(String str) throws IOException {
        if (str != null) {
            return this.converter.adapter(EventSettings.class).fromJson(str);
        }
        return null;
    }

    public final List<Event> parseEventList(String str) throws IOException {
        // The parameterized type is what makes the elements come back as Event; an adapter for
        // plain List.class would decode each element as a generic map.
        Type type = Types.newParameterizedType(List.class, Event.class);
        if (str != null) {
            // The three-argument lookup, with no qualifier annotations and a null field name,
            // yields the plain adapter for the type. That adapter is typed for Object, which is
            // why the result is cast.
            return (List<Event>) this.converter.adapter(type, Util.NO_ANNOTATIONS, null).fromJson(str);
        }
        return null;
    }

    public final GeometryCollection parseAuxiliary(String str) throws IOException {
        if (str != null) {
            return this.converter.adapter(GeometryCollection.class).fromJson(str);
        }
        return null;
    }

    public final List<Feature> parseFeatureList(String str) throws IOException {
        Type type = Types.newParameterizedType(List.class, Feature.class);
        if (str != null) {
            return (List<Feature>) this.converter.adapter(type, Util.NO_ANNOTATIONS, null).fromJson(str);
        }
        return null;
    }

    /**
     * The list is raw-typed but is written with the Feature element adapter, so its elements must
     * be Features.
     */
    public final String formatFeatureList(List list) {
        Type type = Types.newParameterizedType(List.class, Feature.class);
        if (list != null) {
            return this.converter.adapter(type, Util.NO_ANNOTATIONS, null).toJson(list);
        }
        return null;
    }

    public final GpsPingEntity parseGpsPing(String str) throws IOException {
        if (str != null) {
            return this.converter.adapter(GpsPingEntity.class).fromJson(str);
        }
        return null;
    }

    public final LastPassing parseLastPassing(String str) throws IOException {
        if (str != null) {
            return this.converter.adapter(LastPassing.class).fromJson(str);
        }
        return null;
    }

    public final String formatLastPassing(LastPassing lastPassing) {
        if (lastPassing != null) {
            return this.converter.adapter(LastPassing.class).toJson(lastPassing);
        }
        return null;
    }

    public final String formatListShortcutList(List list) {
        Type type = Types.newParameterizedType(List.class, ListShortcut.class);
        if (list != null) {
            return this.converter.adapter(type, Util.NO_ANNOTATIONS, null).toJson(list);
        }
        return null;
    }

    public final ParticipantEvent parseParticipantEvent(String str) throws IOException {
        if (str != null) {
            return this.converter.adapter(ParticipantEvent.class).fromJson(str);
        }
        return null;
    }

    public final Participant parseParticipant(String str) throws IOException {
        if (str != null) {
            return this.converter.adapter(Participant.class).fromJson(str);
        }
        return null;
    }

    public final ParticipantProfile parseParticipantProfile(String str) throws IOException {
        if (str != null) {
            return this.converter.adapter(ParticipantProfile.class).fromJson(str);
        }
        return null;
    }

    public final String formatParticipant(Participant participant) {
        if (participant != null) {
            return this.converter.adapter(Participant.class).toJson(participant);
        }
        return null;
    }

    public final List<Poi> parsePoiList(String str) throws IOException {
        Type type = Types.newParameterizedType(List.class, Poi.class);
        if (str != null) {
            return (List<Poi>) this.converter.adapter(type, Util.NO_ANNOTATIONS, null).fromJson(str);
        }
        return null;
    }

    /**
     * nullSafe() makes stored text that reads as JSON null decode to null without reaching the
     * Positions adapter. The other single-object parsers here hand such text straight to their
     * adapter.
     */
    public final Positions parsePositions(String str) throws IOException {
        if (str != null) {
            return this.converter.adapter(Positions.class).nullSafe().fromJson(str);
        }
        return null;
    }

    /**
     * Only a non-null value gets past the check, so the nullSafe wrapper writes the same JSON the
     * plain Positions adapter would.
     */
    public final String formatPositions(Positions positions) {
        if (positions != null) {
            return this.converter.adapter(Positions.class).nullSafe().toJson(positions);
        }
        return null;
    }

    public final Race parseRace(String str) throws IOException {
        if (str != null) {
            return this.converter.adapter(Race.class).fromJson(str);
        }
        return null;
    }

    public final List<SportSplits> parseSportSplitsList(String str) throws IOException {
        Type type = Types.newParameterizedType(List.class, SportSplits.class);
        if (str != null) {
            return (List<SportSplits>) this.converter.adapter(type, Util.NO_ANNOTATIONS, null).fromJson(str);
        }
        return null;
    }

    public final List<Sport> parseSportList(String str) throws IOException {
        Type type = Types.newParameterizedType(List.class, Sport.class);
        if (str != null) {
            return (List<Sport>) this.converter.adapter(type, Util.NO_ANNOTATIONS, null).fromJson(str);
        }
        return null;
    }

    public final String formatSportList(List list) {
        Type type = Types.newParameterizedType(List.class, Sport.class);
        if (list != null) {
            return this.converter.adapter(type, Util.NO_ANNOTATIONS, null).toJson(list);
        }
        return null;
    }

    /**
     * Also backs the sort_by column through toSortList; text such as ["name","time"] gives a
     * two-element list.
     */
    public final List<String> parseStringList(String str) throws IOException {
        Type type = Types.newParameterizedType(List.class, String.class);
        if (str != null) {
            return (List<String>) this.converter.adapter(type, Util.NO_ANNOTATIONS, null).fromJson(str);
        }
        return null;
    }

    public final List<ListShortcut> parseListShortcutList(String str) throws IOException {
        Type type = Types.newParameterizedType(List.class, ListShortcut.class);
        if (str != null) {
            return (List<ListShortcut>) this.converter.adapter(type, Util.NO_ANNOTATIONS, null).fromJson(str);
        }
        return null;
    }

    /**
     * The JSON must be an object whose values are all strings. A nested object or array as a value
     * makes Moshi throw JsonDataException, which is unchecked rather than an IOException.
     */
    public final Map<String, String> parseStringMap(String str) throws IOException {
        Type type = Types.newParameterizedType(Map.class, String.class, String.class);
        if (str != null) {
            return (Map<String, String>) this.converter.adapter(type, Util.NO_ANNOTATIONS, null).fromJson(str);
        }
        return null;
    }

    public final RaceStats parseRaceStats(String str) throws IOException {
        if (str != null) {
            return this.converter.adapter(RaceStats.class).fromJson(str);
        }
        return null;
    }

    public final List<TimingLoop> parseTimingLoopList(String str) throws IOException {
        Type type = Types.newParameterizedType(List.class, TimingLoop.class);
        if (str != null) {
            return (List<TimingLoop>) this.converter.adapter(type, Util.NO_ANNOTATIONS, null).fromJson(str);
        }
        return null;
    }

    /**
     * Unlike the rest, this reads a bare enum constant name rather than JSON and needs no Moshi,
     * which is why it is static. valueOf needs the exact, case-sensitive name and throws
     * IllegalArgumentException for any other text, an empty string included.
     */
    public static RaceState parseRaceState(String str) {
        if (str != null) {
            return RaceState.valueOf(str);
        }
        return null;
    }

    /** The stored time text as a time, under the name the DAO queries call it by. */
    public final ZonedDateTime toZonedDateTime(String str) throws IOException {
        return parseZonedDateTime(str);
    }

    /** The time as its stored text, under the name the DAO queries call it by. */
    public final String fromDateTime(ZonedDateTime zonedDateTime) {
        return formatZonedDateTime(zonedDateTime);
    }

    /*
     * The converters under the names the participant and weather queries (app.ui.compose.ParticipantQuery) call
     * them by.
     */

    /** The Moshi instance the converters use. */
    public final Moshi getMoshi() {
        return this.converter;
    }

    /**
     * Like every forwarder below, this adds no checks of its own: null text still gives null and
     * malformed JSON still throws.
     */
    public final Positions toPositions(String str) throws IOException {
        return parsePositions(str);
    }

    public final ParticipantProfile toProfile(String str) throws IOException {
        return parseParticipantProfile(str);
    }

    public final ParticipantEvent toEvent(String str) throws IOException {
        return parseParticipantEvent(str);
    }

    public final Race toRace(String str) throws IOException {
        return parseRace(str);
    }

    public final LastPassing toLastPassing(String str) throws IOException {
        return parseLastPassing(str);
    }

    /**
     * The counterpart of toLastPassing: text written here is what toLastPassing reads back.
     */
    public final String lastPassingToString(LastPassing lastPassing) {
        return formatLastPassing(lastPassing);
    }

    public final List<ListShortcut> toShortcuts(String str) throws IOException {
        return parseListShortcutList(str);
    }

    public final GpsPingEntity toGpsPing(String str) throws IOException {
        return parseGpsPing(str);
    }

    /**
     * Gives the same output as fromDateTime, since both forward to formatZonedDateTime. A column
     * written under either name can be read back by toZonedDateTime or toDateTime.
     */
    public final String toDateString(ZonedDateTime zonedDateTime) {
        return formatZonedDateTime(zonedDateTime);
    }

    /** The stored time text as a time, under the name the weather day queries (app.motion.DispatchLambda kind 1) call it by. */
    public final ZonedDateTime toDateTime(String str) throws IOException {
        return parseZonedDateTime(str);
    }

    /** parseSportList for a nullable column (the event filter query). */
    public final List<Sport> toSportList(String str) throws IOException {
        return str == null ? null : parseSportList(str);
    }

    /** The sort_by column: a JSON list of sort keys (the event filter query). */
    public final List<String> toSortList(String str) throws IOException {
        return str == null ? null : parseStringList(str);
    }

    /** toShortcuts, under the name the timeline query calls it by. */
    public final List<ListShortcut> toShortcutList(String str) throws IOException {
        return toShortcuts(str);
    }
}
