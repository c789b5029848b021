package time;

/**
 * The clock the app stamps its records with: the wall-clock time in epoch milliseconds.
 */
public abstract class TimeProvider {
    public static long currentTime() {
        return System.currentTimeMillis();
    }
}
