package painter;

/**
 * The stability flag of Compose's Painter ({@code Painter.$stable}, 8: unstable) under the invented name the
 * decompiled composables read it by when they build the $changed mask of Image and Icon calls.
 */
public final class ImagePainter {
    private ImagePainter() {
    }

    public static final int $stable = 8;
}
