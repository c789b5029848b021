package app.version;

public final class VersionChecks {
    public static final VersionChecks INSTANCE = new VersionChecks();
    /**
     * The literal matches the pattern, so this field is never null.
     */
    public final Version baseVersion = Version.parse("1.5.0");

    // Compares only major and minor: true when the base version is not older than the given one.
    public static boolean isAtLeast(Version version) {
        int baseValue;
        int otherValue;
        VersionChecks versionChecks = INSTANCE;
        Version base = versionChecks.baseVersion;
        int major = version.major;
        int minor = version.minor;
        int baseMajor = base.major;
        // Patch is never compared. With a base of 1.5.0, 1.5.9 and 0.9.0 give true, while 1.6.0
        // and 2.0.0 give false. A null argument throws.
        if (baseMajor == major) {
            baseValue = base.minor;
            otherValue = minor;
        } else {
            baseValue = baseMajor;
            otherValue = major;
        }
        return Integer.compare(baseValue, otherValue) >= 0;
    }
}
