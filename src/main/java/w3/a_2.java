package w3;

/**
 * R8 name {@code w3.a_2}: an R8 static-merge bucket of the compiled app; here its member that is
 * Kotlin's string concatenation helper (prefix + value, as string templates build it).
 */
public final class a_2 {
    private a_2() {
    }

    /** prefix + value */
    public static String k(String prefix, Object value) {
        return prefix + value;
    }

    /** Navigates along the action id (MibenixClickHandler's unlock-plus click). */
    public static void q(int actionId, androidx.navigation.NavController navController) {
        navController.navigate(actionId);
    }

    /** The end of an inlined withTransform block: canvas.restore(), then the draw context's size read before it. */
    public static void t(androidx.compose.ui.graphics.drawscope.DrawContext drawContext, long size) {
        d4.DrawContextNames.restore(drawContext, size);
    }
}
