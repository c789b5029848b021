package hf;

import androidx.savedstate.SavedStateReaderKt;

/** androidx.savedstate's missing-key error (keyOrValueNotFoundError) for the app's merged code. */
public final class SavedStateErrors {
    private SavedStateErrors() {
    }

    /** Always throws the saved-state IllegalArgumentException for key. */
    public static <T> T keyNotFound(String key) {
        SavedStateReaderKt.keyOrValueNotFoundError(key);
        throw new IllegalArgumentException(key);
    }
}
