/*
 * Singleton whose static block reads another class's static field, which forces that class to
 * initialize first.
 */
package font;

public final class FontDefaults {
    public static final FontDefaults INSTANCE = new FontDefaults();

    static {
        Object value = com.google.android.gms.measurement.internal.a0_2.b;
    }
}
