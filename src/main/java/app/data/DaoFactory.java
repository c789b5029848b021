/*
 * Maps a small integer to one of 29 database-bound types and builds a new instance of that type on
 * each invoke(), passing the same EventDatabase_Impl to it every time. Implementing Kotlin's
 * Function0 lets this one class serve wherever a no-argument factory lambda is expected: a caller
 * creates new DaoFactory(db, n) and hands it over. Nothing is cached, so two calls on the same
 * factory return two separate objects. Any sharing of an instance has to be done by whoever holds
 * the factory.
 */
package app.data;

import app.db.LazyScope;
import app.db.ResultScope;
import app.db.ActionHandler;
import app.db.ParticipantStateParser;
import app.db.SimpleScope;
import app.db.EntityScope;
import app.db.RowScope;
import app.db.EntryScope;
import app.db.TableScope;
import app.db.BasicScope;
import app.db.ItemScope;
import app.db.RankingConverters;
import app.db.RecordScope;
import app.db.BatchScope;
import app.db.ConverterScope;
import app.db.DatabaseConverters;
import app.db.SessionScope;
import app.db.ServiceBundle;
import app.db.ParticipantRepository;
import app.db.TimelineProviderHolder;
import app.db.TimingScope;
import app.db.ApiProviderHolder;
import app.db.StorageProviderHolder;
import app.db.SyncProviderHolder;
import app.db.SessionUploader;
import app.db.NotificationProviderHolder;
import app.db.LocationProviderHolder;
import app.db.WeatherForecastLoader;
import app.db.EventDatabase2;
import app.db.RaceRepository;

import nu.veldezo.event_core.data.db.EventDatabase_Impl;

import kotlin.jvm.functions.Function0;

/**
 * Produces one database-bound object per call to invoke(), chosen by the id fixed at construction.
 */
public final class DaoFactory implements Function0<Object> {
    /**
     * Selects the type that invoke() builds. Values 0 through 28 each name one type, and any other
     * value, negative or above 28, falls to the default branch.
     */
    public final int id;
    /**
     * Handed unchanged to every constructor below; this class never reads it otherwise.
     */
    public final EventDatabase_Impl database;

    @Override
    public final Object invoke() {
        EventDatabase_Impl eventDatabase = this.database;
        // Example: with id 15 this returns new RaceRepository(database); with id 29 or -1 it
        // returns a SessionUploader.
        switch (this.id) {
            case 0:
                return new ServiceBundle(eventDatabase);
            case 1:
                return new LazyScope(eventDatabase);
            case 2:
                return new ConverterScope(eventDatabase);
            case 3:
                return new ResultScope(eventDatabase);
            case 4:
                return new RecordScope(eventDatabase);
            case 5:
                return new ActionHandler(eventDatabase);
            case 6:
                return new EventDatabase2(eventDatabase);
            case 7:
                return new SyncProviderHolder(eventDatabase);
            case 8:
                return new WeatherForecastLoader(eventDatabase);
            case 9:
                return new EntityScope(eventDatabase);
            case 10:
                return new DatabaseConverters(eventDatabase);
            case 11:
                return new SessionScope(eventDatabase);
            case 12:
                return new TableScope(eventDatabase);
            case 13:
                return new SimpleScope(eventDatabase);
            case 14:
                return new ParticipantStateParser(eventDatabase);
            case 15:
                return new RaceRepository(eventDatabase);
            case 16:
                return new ParticipantRepository(eventDatabase);
            case 17:
                return new NotificationProviderHolder(eventDatabase);
            case 18:
                return new StorageProviderHolder(eventDatabase);
            case 19:
                return new EntryScope(eventDatabase);
            case 20:
                return new TimelineProviderHolder(eventDatabase);
            case 21:
                return new BatchScope(eventDatabase);
            case 22:
                return new ItemScope(eventDatabase);
            case 23:
                return new TimingScope(eventDatabase);
            case 24:
                return new RowScope(eventDatabase);
            case 25:
                return new RankingConverters(eventDatabase);
            case 26:
                return new BasicScope(eventDatabase);
            case 27:
                return new LocationProviderHolder(eventDatabase);
            case 28:
                return new ApiProviderHolder(eventDatabase);
            default:
                return new SessionUploader(eventDatabase);
        }
    }

    /**
     * Takes the database first and the id second, the reverse of the field order. The id is not
     * range-checked, because invoke() sends unknown values to the default.
     */
    public DaoFactory(EventDatabase_Impl eventDatabase_Impl, int i) {
        this.id = i;
        this.database = eventDatabase_Impl;
    }
}
