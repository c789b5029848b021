package app.android;

/**
 * The device's SDK level, read reflectively; null when it cannot be read or is not positive.
 */
public abstract class AndroidSdkVersion {
    public static final Integer SDK_VERSION;

    static {
        Integer version;
        try {
            // Reflection lets this run where the Android Build class is absent, so any failure
            // yields null.
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            if (value instanceof Integer) {
                version = (Integer) value;
            } else {
                version = null;
            }
        } catch (Throwable e) {
            version = null;
        }
        // Zero or negative levels are stored as null, as are missing ones.
        SDK_VERSION = version != null && version.intValue() > 0 ? version : null;
    }
}
