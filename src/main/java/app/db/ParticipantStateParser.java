/*
 * parseState turns stored strings back into ParticipantState values. The class also gives its
 * queries the database, an EntityInserter given this object, and two helpers built lazily by
 * ServiceProviders over that database: TypeConverters and a GenderConverter. Each helper is
 * created on its first read and reused after that.
 */
package app.db;

import app.converter.GenderConverter;
import kotlin.Lazy;
import kotlin.LazyKt;

import nu.veldezo.event_core.data.model.ParticipantState;

import app.data.TypeConverters;

import androidx.room.RoomDatabase;

public final class ParticipantStateParser
{
    public final Lazy<TypeConverters> lazyProvider;
    public final Lazy<GenderConverter> lazyCache;

    public ParticipantStateParser(RoomDatabase dependencies)
    {
        this.lazyProvider = (Lazy) LazyKt.lazy(new ServiceProvider(dependencies, 13));
        // This Lazy is separate from lazyProvider, so reading the converters never builds the
        // GenderConverter, and reading the GenderConverter never builds the converters.
        this.lazyCache = (Lazy) LazyKt.lazy(new ServiceProvider(dependencies, 14));
        this.dependencies = dependencies;
        this.factory = new EntityInserter(9, this);
    }

    public final RoomDatabase dependencies;
    public final EntityInserter factory;

    /**
     * Matching is exact and case-sensitive on the enum names: "DURING" gives DURING, but "during"
     * or " DURING" throws. A null value throws NullPointerException before any case is tried, as
     * any switch on a String does.
     */
    public static ParticipantState parseState(String value)
    {
        switch (value)
        {
            case "BEFORE":
                return ParticipantState.BEFORE;
            case "AFTER":
                return ParticipantState.AFTER;
            case "DURING":
                return ParticipantState.DURING;
            case "DID_NOT_START":
                return ParticipantState.DID_NOT_START;
            case "DID_NOT_FINISH":
                return ParticipantState.DID_NOT_FINISH;
            case "DISQUALIFIED":
                return ParticipantState.DISQUALIFIED;
            case "FINISHED":
                return ParticipantState.FINISHED;
            case "RESUMED":
                return ParticipantState.RESUMED;
            case "PAUSED":
                return ParticipantState.PAUSED;
            default:
                // The message carries the raw input: the string PAUSE gives "Can't convert value
                // to enum, unknown value: PAUSE".
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
        }
    }

    /**
     * The first call creates the converters; later calls return the same instance.
     */
    public final TypeConverters getProvider()
    {
        return this.lazyProvider.getValue();
    }

    /** The database this DAO runs on, under the name its callers read it by. */
    public final androidx.room.RoomDatabase getDatabase() {
        return this.dependencies;
    }
}
