package gd;

import android.os.Bundle;

import androidx.core.os.BundleCompat;
import androidx.savedstate.SavedStateReaderKt;

import java.util.List;

/** androidx.savedstate's SavedStateReader getters (getSavedState, getSavedStateList) for the app's merged code. */
public final class SavedStateReader {
    private SavedStateReader() {
    }

    /** The nested bundle under key; IllegalArgumentException when it is missing or null. */
    public static Bundle requireBundle(String key, Bundle bundle) {
        Bundle value = bundle.getBundle(key);
        if (value == null) {
            SavedStateReaderKt.keyOrValueNotFoundError(key);
        }
        return value;
    }

    /** The list of bundles under key; IllegalArgumentException when it is missing or null. */
    public static List<Bundle> requireBundleList(String key, Bundle bundle) {
        List<Bundle> value = BundleCompat.getParcelableArrayList(bundle, key, Bundle.class);
        if (value == null) {
            SavedStateReaderKt.keyOrValueNotFoundError(key);
        }
        return value;
    }
}
