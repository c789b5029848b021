/*
 * A major.minor.patch version with an optional text suffix, parsed from strings such as
 * 1.4.0-beta. Ordering packs the three numbers into one BigInteger. Equality and hashing use only
 * the numbers, so versions that differ only in suffix are equal and compare as 0.
 */
package app.version;

import android.text.TextUtils;

import java.math.BigInteger;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Version implements Comparable {
    public static final Version V1_3_0;
    public static final Version V1_4_0;
    public static final Pattern VERSION_PATTERN;
    public final String description;
    public final int major;
    public final int minor;
    public final int patch;

    static {
        new Version("", 1, 0, 0);
        new Version("", 1, 1, 0);
        new Version("", 1, 2, 0);
        V1_3_0 = new Version("", 1, 3, 0);
        V1_4_0 = new Version("", 1, 4, 0);
        new Version("", 1, 5, 0);
        VERSION_PATTERN = Pattern.compile("(\\d+)(?:\\.(\\d+))(?:\\.(\\d+))(?:\\-(.+))?");
    }

    public Version(String description, int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        if (description == null) {
            throw new NullPointerException("Null description");
        }
        this.description = description;
    }

    /**
     * Gives each part its own 32 bits, so 1.3.0 becomes 2^64 + 3·2^32 and major outweighs minor,
     * which outweighs patch. Parsed parts are non-negative ints, so they fit.
     */
    public static BigInteger toBigInteger(Version version) {
        return BigInteger.valueOf(version.major).shiftLeft(32).or(BigInteger.valueOf(version.minor)).shiftLeft(32).or(BigInteger.valueOf(version.patch));
    }

    public static Version parse(String str) {
        String description;
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        Matcher matcher = VERSION_PATTERN.matcher(str);
        if (!matcher.matches()) {
            return null;
        }
        // A digit run too long for an int makes parseInt throw NumberFormatException instead of
        // returning null.
        int major = Integer.parseInt(matcher.group(1));
        int minor = Integer.parseInt(matcher.group(2));
        int patch = Integer.parseInt(matcher.group(3));
        if (matcher.group(4) != null) {
            description = matcher.group(4);
        } else {
            description = "";
        }
        return new Version(description, major, minor, patch);
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        Version version = (Version) obj;
        return toBigInteger(this).compareTo(toBigInteger(version));
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof Version)) {
            return false;
        }
        Version version = (Version) obj;
        return Integer.valueOf(this.major).equals(Integer.valueOf(version.major)) && Integer.valueOf(this.minor).equals(Integer.valueOf(version.minor)) && Integer.valueOf(this.patch).equals(Integer.valueOf(version.patch));
    }

    public final int hashCode() {
        return Objects.hash(Integer.valueOf(this.major), Integer.valueOf(this.minor), Integer.valueOf(this.patch));
    }

    /**
     * Prints 1.4.0 for an empty description and 1.4.0-beta otherwise, which is text that parse
     * accepts.
     */
    public final String toString() {
        StringBuilder builder = new StringBuilder(this.major + "." + this.minor + "." + this.patch);
        String description = this.description;
        if (!TextUtils.isEmpty(description)) {
            builder.append("-" + description);
        }
        return builder.toString();
    }
}
