package app.compose.bridge;

import backhandler.ColorValues;

/**
 * Compose colour statics under the invented name app.lambda.ComposeContentLambda reads: Color.Black
 * and Color.copy(alpha) (with the library's defaults mask), forwarding to backhandler.ColorValues.
 */
public final class Colors {
    private Colors() {
    }

    public static final long BLACK = ColorValues.black;

    public static long withAlpha(long color, float alpha, int mask) {
        return ColorValues.withAlpha(color, alpha, mask);
    }
}
