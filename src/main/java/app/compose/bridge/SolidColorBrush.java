package app.compose.bridge;

import backhandler.SolidBrush;

/**
 * Compose's SolidColor brush under the invented name app.lambda.ComposeContentLambda fills its icon
 * path with (the packed colour; see backhandler.SolidBrush, which the vector builder takes).
 */
public final class SolidColorBrush {
    public final long color;

    public SolidColorBrush(long color) {
        this.color = color;
    }

    public SolidBrush toSolidBrush() {
        return new SolidBrush(color);
    }
}
