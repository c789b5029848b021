package app.draw;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

/** Modifier.clip(shape) (compose ui), under the name the race participant card (app.tracking.RaceParticipantContent) uses. */
public final class Clipping {
    private Clipping() {
    }

    public static Modifier clip(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }
}
