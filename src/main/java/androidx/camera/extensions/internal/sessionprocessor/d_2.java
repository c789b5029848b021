package androidx.camera.extensions.internal.sessionprocessor;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.w0_2;

/**
 * R8 static-merge bucket (library statics under a camera package name). e = androidx.lifecycle.Transformations
 * .distinctUntilChanged: a LiveData that takes its source's values, skipping a value equal to the last one.
 */
public final class d_2 {
    private d_2() {
    }

    public static <T> w0_2<T> e(LiveData<T> source) {
        w0_2<T> result = new w0_2<>();
        final boolean[] first = {true};
        result.addSource(source, value -> {
            T previous = result.getValue();
            if (first[0] || (previous == null && value != null) || (previous != null && !previous.equals(value))) {
                first[0] = false;
                result.setValue(value);
            }
        });
        return result;
    }
}
