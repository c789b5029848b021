package app.data;

import ar.i0_2;
import ar.o0_2;

import cr.d_2;
import cr.f_2;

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

import n00.RaceSettings;

/**
 * Converts between stored strings and model objects through one shared converter. Every method
 * maps null to null without touching the converter, so an empty column reads back as null, not as
 * an empty object or list.
 */
public final class TypeConverters {
    public final i0_2 converter;

    public TypeConverters(i0_2 moshi) {
        this.converter = moshi;
    }

    public final ZonedDateTime parseZonedDateTime(String str) {
        if (str != null) {
            return (ZonedDateTime) this.converter.a(ZonedDateTime.class).b(str);
        }
        return null;
    }

    public final String formatZonedDateTime(ZonedDateTime zonedDateTime) {
        if (zonedDateTime != null) {
            return this.converter.a(ZonedDateTime.class).f(zonedDateTime);
        }
        return null;
    }

    public final EventSettings parseEventSettings(String str) {
        if (str != null) {
            return (EventSettings) this.converter.a(EventSettings.class).b(str);
        }
        return null;
    }

    public final List parseEventList(String str) {
        // The type token is built on every call, even when the input is null and the token goes
        // unused.
        d_2 type = o0_2.g(List.class, Event.class);
        if (str != null) {
            // The result is a raw List. The element type Event is carried only by the type token,
            // so callers cast the elements themselves.
            return (List) this.converter.c(type, f_2.a, null).b(str);
        }
        return null;
    }

    public final RaceSettings parseAuxiliary(String str) {
        if (str != null) {
            return (RaceSettings) this.converter.a(RaceSettings.class).b(str);
        }
        return null;
    }

    public final List parseFeatureList(String str) {
        d_2 type = o0_2.g(List.class, Feature.class);
        if (str != null) {
            return (List) this.converter.c(type, f_2.a, null).b(str);
        }
        return null;
    }

    /**
     * This must use the same element type as parseFeatureList so that a stored list reads back
     * into the same elements.
     */
    public final String formatFeatureList(List list) {
        d_2 type = o0_2.g(List.class, Feature.class);
        if (list != null) {
            return this.converter.c(type, f_2.a, null).f(list);
        }
        return null;
    }

    public final GpsPingEntity parseGpsPing(String str) {
        if (str != null) {
            return (GpsPingEntity) this.converter.a(GpsPingEntity.class).b(str);
        }
        return null;
    }

    public final LastPassing parseLastPassing(String str) {
        if (str != null) {
            return (LastPassing) this.converter.a(LastPassing.class).b(str);
        }
        return null;
    }

    public final String formatLastPassing(LastPassing lastPassing) {
        if (lastPassing != null) {
            return this.converter.a(LastPassing.class).f(lastPassing);
        }
        return null;
    }

    /**
     * This uses the same type token as parseListShortcutList, so a written list parses back
     * unchanged.
     */
    public final String formatListShortcutList(List list) {
        d_2 type = o0_2.g(List.class, ListShortcut.class);
        if (list != null) {
            return this.converter.c(type, f_2.a, null).f(list);
        }
        return null;
    }

    public final ParticipantEvent parseParticipantEvent(String str) {
        if (str != null) {
            return (ParticipantEvent) this.converter.a(ParticipantEvent.class).b(str);
        }
        return null;
    }

    public final Participant parseParticipant(String str) {
        if (str != null) {
            return (Participant) this.converter.a(Participant.class).b(str);
        }
        return null;
    }

    public final ParticipantProfile parseParticipantProfile(String str) {
        if (str != null) {
            return (ParticipantProfile) this.converter.a(ParticipantProfile.class).b(str);
        }
        return null;
    }

    public final String formatParticipant(Participant participant) {
        if (participant != null) {
            return this.converter.a(Participant.class).f(participant);
        }
        return null;
    }

    public final List parsePoiList(String str) {
        d_2 type = o0_2.g(List.class, Poi.class);
        if (str != null) {
            return (List) this.converter.c(type, f_2.a, null).b(str);
        }
        return null;
    }

    /**
     * Positions is the only type here whose adapter goes through e() before use. formatPositions
     * applies the same step so that reading and writing stay matched.
     */
    public final Positions parsePositions(String str) {
        if (str != null) {
            return (Positions) this.converter.a(Positions.class).e().b(str);
        }
        return null;
    }

    public final String formatPositions(Positions positions) {
        if (positions != null) {
            return this.converter.a(Positions.class).e().f(positions);
        }
        return null;
    }

    public final Race parseRace(String str) {
        if (str != null) {
            return (Race) this.converter.a(Race.class).b(str);
        }
        return null;
    }

    public final List parseSportSplitsList(String str) {
        d_2 type = o0_2.g(List.class, SportSplits.class);
        if (str != null) {
            return (List) this.converter.c(type, f_2.a, null).b(str);
        }
        return null;
    }

    public final List parseSportList(String str) {
        d_2 type = o0_2.g(List.class, Sport.class);
        if (str != null) {
            return (List) this.converter.c(type, f_2.a, null).b(str);
        }
        return null;
    }

    public final String formatSportList(List list) {
        d_2 type = o0_2.g(List.class, Sport.class);
        if (list != null) {
            return this.converter.c(type, f_2.a, null).f(list);
        }
        return null;
    }

    public final List parseStringList(String str) {
        d_2 type = o0_2.g(List.class, String.class);
        if (str != null) {
            return (List) this.converter.c(type, f_2.a, null).b(str);
        }
        return null;
    }

    public final List parseListShortcutList(String str) {
        d_2 type = o0_2.g(List.class, ListShortcut.class);
        if (str != null) {
            return (List) this.converter.c(type, f_2.a, null).b(str);
        }
        return null;
    }

    public final Map parseStringMap(String str) {
        // Both keys and values are read as String.
        d_2 type = o0_2.g(Map.class, String.class, String.class);
        if (str != null) {
            return (Map) this.converter.c(type, f_2.a, null).b(str);
        }
        return null;
    }

    public final RaceStats parseRaceStats(String str) {
        if (str != null) {
            return (RaceStats) this.converter.a(RaceStats.class).b(str);
        }
        return null;
    }

    public final List parseTimingLoopList(String str) {
        d_2 type = o0_2.g(List.class, TimingLoop.class);
        if (str != null) {
            return (List) this.converter.c(type, f_2.a, null).b(str);
        }
        return null;
    }

    /**
     * This method is static and uses no converter, because the stored text is the enum constant's
     * exact name. valueOf throws IllegalArgumentException for any other text, including a
     * different case or an empty string. Renaming a constant therefore breaks rows that are
     * already stored.
     */
    public static RaceState parseRaceState(String str) {
        if (str != null) {
            return RaceState.valueOf(str);
        }
        return null;
    }
}
