package app.tracking.markers;

/**
 * R8 name {@code app.tracking.markers.a_2}: a static-merge bucket. {@code p(a, b, c)} is the string concatenation of
 * its three parts (as a generated toString builds "Name(field=" + value + ")").
 */
public final class a_2 {
    private a_2() {
    }

    public static String p(String first, String second, String third) {
        return first + second + third;
    }
}
