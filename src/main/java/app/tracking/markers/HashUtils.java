package app.tracking.markers;

/**
 * String joins that the generated navigation actions use for their toString.
 */
public final class HashUtils {

    /** The device's push token, once the app has registered it with the chat SDK; empty before. */
    public static volatile String deviceToken = "";

    private HashUtils() {
    }

    public static String concat(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    /** prefix followed by the number, as the recap download address is built (FragmentActionLambda kind 19). */
    public static String concat(String prefix, long value) {
        return prefix + value;
    }
    /**
     * A Spacer {@code gap} dp high under the previous text, then the string {@code id} (the bio sheet of
     * app.lambda.DispatchLambda: the gap above the "Bio" title and the title's text).
     */
    public static String spacedString(androidx.compose.ui.Modifier modifier, float gap, androidx.compose.runtime.Composer composer,
            int id, androidx.compose.runtime.Composer textComposer) {
        layout.LayoutModifiers.spacer(composer, layout.SizeModifiers.INSTANCE.height(modifier, gap));
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, textComposer, 0);
    }
}
