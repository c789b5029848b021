package androidx.compose.ui.layout;

/**
 * R8 name {@code androidx.compose.ui.layout.i_2}: the library's {@code ContentScale.Companion}. R8 named its
 * scales b..h in declaration order (Crop, Fit, FillHeight, FillWidth, Inside, None, FillBounds); the app's own
 * ContentScaleOptions names g None, f Inside, h FillBounds and d FillHeight, which fixes the order.
 */
public final class i_2 {
    private i_2() {
    }

    public static final ContentScale b = ContentScale.Companion.getCrop();
    public static final ContentScale c = ContentScale.Companion.getFit();
    public static final ContentScale d = ContentScale.Companion.getFillHeight();
    public static final ContentScale e = ContentScale.Companion.getFillWidth();
    public static final ContentScale f = ContentScale.Companion.getInside();
    public static final FixedScale g = ContentScale.Companion.getNone();
    public static final ContentScale h = ContentScale.Companion.getFillBounds();
}
