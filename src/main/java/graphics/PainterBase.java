package graphics;

/**
 * The name graphics.PainterBase, as the plus screens import it: Compose's Painter base class as the decompiled code
 * reads it ({@code $stable}, the stability flags of its compiled class), the same as painting.PainterBase.
 */
public final class PainterBase {
    public static final int $stable = painting.PainterBase.$stable;

    private PainterBase() {
    }
}
