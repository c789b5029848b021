// Replaces Compose's runtime-livedata observeAsState (androidx.compose.runtime:runtime-livedata), which the registry does not serve.
package hl;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.lifecycle.LiveData;

/**
 * R8's name of runtime-livedata's LiveDataAdapterKt, as the timeline's compose content calls it
 * (w = observeAsState), with the composer passed explicitly.
 */
public final class b_2 {
    private b_2() {
    }

    public static <T> State<T> w(LiveData<T> liveData, Composer composer) {
        return LiveDataStateKt.observeLiveDataAsState(liveData, composer, 0);
    }

    /**
     * The fold step of a route's segment values (app.maps.ComposeMapActions kind 25, whose empty
     * result is 1.0): the running product. Written from its caller; no library member was found for it.
     */
    public static double n(double result, double value) {
        return result * value;
    }
}
