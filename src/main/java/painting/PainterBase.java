package painting;

/**
 * Compose's Painter base class as the decompiled code reads it: {@code $stable} is the stability
 * flags its compiled class carries (8). Java, so that the Compose compiler adds no field of its own.
 */
public final class PainterBase {
    public static final int $stable = 8;

    private PainterBase() {
    }
}
