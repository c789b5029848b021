package app.ui.helpers;

/**
 * R8 name {@code app.ui.helpers.a_2}: a static-merge bucket. {@code b(hash, prime, value)} is one step of a generated
 * hashCode with a long property: (hash + Long.hashCode(value)) * prime.
 */
public final class a_2 {
    private a_2() {
    }

    public static int b(int hash, int prime, long value) {
        return (hash + Long.hashCode(value)) * prime;
    }
}
