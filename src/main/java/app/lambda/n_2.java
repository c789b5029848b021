package app.lambda;

/**
 * R8 name {@code app.lambda.n_2} (as SwitchCallable imports it): an R8 outline of string building; {@code s}
 * starts a StringBuilder with five pieces.
 */
public final class n_2 {
    private n_2() {
    }

    /** new StringBuilder().append(a).append(b).append(c).append(d).append(e) */
    public static StringBuilder s(String a, String b, String c, String d, String e) {
        StringBuilder builder = new StringBuilder();
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        builder.append(e);
        return builder;
    }
}
