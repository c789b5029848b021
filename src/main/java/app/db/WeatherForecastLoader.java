/*
 * Converts weather values between enum constants and their stored text, and starts forecast
 * queries on the database. access$conditionToString writes a WeatherCondition as its name through
 * the WeatherSwitchMaps table, and parseCondition and toCondition read the same 18 names back, so
 * text written one way parses the other. parseSeverity reads the five alert severity names.
 * access$fetchForecast wraps a WeatherDayStaleQuery in CoroutineScopeHelper.withDatabase, and
 * every converter getter returns one lazily built instance.
 */
package app.db;

import kotlin.coroutines.Continuation;
import app.data.TypeConverters;
import app.database.AppDatabase;
import prefs.RankingPrefs;
import app.version.CoroutineScopeHelper;
import java.time.ZonedDateTime;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import nu.veldezo.event_core.data.model.WeatherAlertSeverity;
import nu.veldezo.event_core.data.model.WeatherCondition;

public final class WeatherForecastLoader {
    public final AppDatabase dependencies;
    /**
     * Built by ConverterProvider on the first getValue() and then cached. getApi, converters() and
     * getConverters all return this one instance.
     */
    public final Lazy<TypeConverters> lazyApi;
    public final WeatherEntityInsertAdapter conditionAdapter;
    public final WeatherEntityInsertAdapter alertAdapter;
    public final WeatherEntityInsertAdapter severityAdapter;
    public final WeatherEntityInsertAdapter timeAdapter;

    public WeatherForecastLoader(AppDatabase database) {
        this.lazyApi = (Lazy) LazyKt.lazy(new ConverterProvider(database, 1));
        this.dependencies = database;
        // The four insert adapters share this loader and are built from the same constructor,
        // differing only in the index 0 to 3 they receive.
        this.conditionAdapter = new WeatherEntityInsertAdapter(this, 0);
        this.alertAdapter = new WeatherEntityInsertAdapter(this, 1);
        this.severityAdapter = new WeatherEntityInsertAdapter(this, 2);
        this.timeAdapter = new WeatherEntityInsertAdapter(this, 3);
    }

    /**
     * Looks the condition's ordinal up in WeatherSwitchMaps and returns the constant's own name
     * for that case number; for example, HAZE has case 4 and yields "HAZE". A null condition fails
     * at ordinal(), and a constant whose slot is 0 matches no case and reaches the throw below.
     */
    public static final String access$conditionToString(WeatherForecastLoader loader, WeatherCondition condition) {
        switch(WeatherSwitchMaps.$SwitchMap$nu$veldezo$event_core$data$model$WeatherCondition[condition.ordinal()]) {
            case 1: {
                return "CLEAR";
            }
            case 2: {
                return "CLOUDY";
            }
            case 3: {
                return "FOGGY";
            }
            case 4: {
                return "HAZE";
            }
            case 5: {
                return "MOSTLY_CLEAR";
            }
            case 6: {
                return "MOSTLY_CLOUDY";
            }
            case 7: {
                return "PARTLY_CLOUDY";
            }
            case 8: {
                return "SMOKY";
            }
            case 9: {
                return "RAIN";
            }
            case 10: {
                return "DRIZZLE";
            }
            case 11: {
                return "SNOW";
            }
            case 12: {
                return "WINDY";
            }
            case 13: {
                return "THUNDERSTORM";
            }
            case 14: {
                return "HAIL";
            }
            case 15: {
                return "ISOLATED_THUNDERSTORMS";
            }
            case 16: {
                return "STRONG_STORMS";
            }
            case 17: {
                return "BLOWING_DUST";
            }
            case 18: {
                return "HEAVY_RAIN";
            }
        }
        // Reached when the table gives a case number outside 1 to 18, which happens for any
        // constant left at 0 in WeatherSwitchMaps.
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Reads the clock and the selected event id from RankingPrefs at call time. It then passes
     * them, with this loader, the requested time and the count, into a WeatherDayStaleQuery, so
     * the query gets one instant fixed before it runs.
     */
    public static final Object access$fetchForecast(WeatherForecastLoader loader, int count, ZonedDateTime time, Continuation continuation) {
        long currentTimeMillis = System.currentTimeMillis();
        Long eventId = RankingPrefs.getSelectedEventId();
        // Returns withDatabase's result unchanged, which may be the COROUTINE_SUSPENDED marker.
        // The flags here are true, false, the reverse of SessionUploader.upload.
        return CoroutineScopeHelper.withDatabase(continuation, new WeatherDayStaleQuery(eventId, loader, time, currentTimeMillis, count), loader.dependencies, true, false);
    }

    /**
     * The first call runs the lazy's initializer. Every later call, directly or through
     * converters() or getConverters(), returns the cached converters.
     */
    public final TypeConverters getApi() {
        return this.lazyApi.getValue();
    }

    /**
     * Matches the stored text exactly and case-sensitively against the five severity names, so
     * "MODERATE" gives WeatherAlertSeverity.MODERATE while "moderate" throws. A null string throws
     * NullPointerException, since a string switch hashes its argument.
     */
    public static WeatherAlertSeverity parseSeverity(String string) {
        switch(string) {
            case "EXTREME": {
                return WeatherAlertSeverity.EXTREME;
            }
            case "MINOR": {
                return WeatherAlertSeverity.MINOR;
            }
            case "MODERATE": {
                return WeatherAlertSeverity.MODERATE;
            }
            case "SEVERE": {
                return WeatherAlertSeverity.SEVERE;
            }
            case "UNKNOWN": {
                return WeatherAlertSeverity.UNKNOWN;
            }
            default: {
                // Unknown text fails with the value in the message rather than falling back to
                // UNKNOWN; only the literal "UNKNOWN" maps there.
                throw new IllegalArgumentException("Can\'t convert value to enum, unknown value: " + string);
            }
        }
    }

    /**
     * Accepts exactly the 18 names that access$conditionToString emits, so a value written there
     * parses back to the same constant. Matching is exact and case-sensitive, and null throws
     * NullPointerException.
     */
    public static WeatherCondition parseCondition(String string) {
        switch(string) {
            case "BLOWING_DUST": {
                return WeatherCondition.BLOWING_DUST;
            }
            case "CLEAR": {
                return WeatherCondition.CLEAR;
            }
            case "CLOUDY": {
                return WeatherCondition.CLOUDY;
            }
            case "DRIZZLE": {
                return WeatherCondition.DRIZZLE;
            }
            case "FOGGY": {
                return WeatherCondition.FOGGY;
            }
            case "HAIL": {
                return WeatherCondition.HAIL;
            }
            case "HAZE": {
                return WeatherCondition.HAZE;
            }
            case "HEAVY_RAIN": {
                return WeatherCondition.HEAVY_RAIN;
            }
            case "ISOLATED_THUNDERSTORMS": {
                return WeatherCondition.ISOLATED_THUNDERSTORMS;
            }
            case "MOSTLY_CLEAR": {
                return WeatherCondition.MOSTLY_CLEAR;
            }
            case "MOSTLY_CLOUDY": {
                return WeatherCondition.MOSTLY_CLOUDY;
            }
            case "PARTLY_CLOUDY": {
                return WeatherCondition.PARTLY_CLOUDY;
            }
            case "RAIN": {
                return WeatherCondition.RAIN;
            }
            case "SMOKY": {
                return WeatherCondition.SMOKY;
            }
            case "SNOW": {
                return WeatherCondition.SNOW;
            }
            case "STRONG_STORMS": {
                return WeatherCondition.STRONG_STORMS;
            }
            case "THUNDERSTORM": {
                return WeatherCondition.THUNDERSTORM;
            }
            case "WINDY": {
                return WeatherCondition.WINDY;
            }
            default: {
                // Any text outside the 18 names, such as a name in other casing, raises
                // IllegalArgumentException naming the value.
                throw new IllegalArgumentException("Can\'t convert value to enum, unknown value: " + string);
            }
        }
    }

    /** The converters, under the name the weather day queries call them by. */
    public final TypeConverters converters() {
        return getApi();
    }

    /** The stored condition text as the condition, under the name the weather day queries call it by. */
    public static WeatherCondition toCondition(String string) {
        return parseCondition(string);
    }

    /** The stored severity text as the severity, under the name the weather alert query calls it by. */
    public static WeatherAlertSeverity stringToWeatherAlertSeverity(String string) {
        return parseSeverity(string);
    }

    /** converters(), as a property for the Kotlin weather queries (ParticipantQuery reads dao.converters). */
    public final TypeConverters getConverters() {
        return converters();
    }
}
