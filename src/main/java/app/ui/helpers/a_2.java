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

    /** The end of an inlined withTransform block: canvas.restore(), then the draw context's size read before it. */
    public static void t(androidx.compose.ui.graphics.drawscope.DrawContext drawContext, long size) {
        d4.DrawContextNames.restore(drawContext, size);
    }
}
