package graphics;

/**
 * Written from its caller (app.compare.ScreenLambda kind 1 passes Colors.TRANSPARENT for two text-field colours):
 * compose's Color.Transparent, packed as the compiled code passes colours (Color(0x00000000) packs to 0).
 */
public final class Colors {
    private Colors() {
    }

    public static final long TRANSPARENT = 0L;
}
