// R8 name hl.b_2: runtime-livedata's LiveDataAdapterKt; w(liveData, composer) is LiveData.observeAsState().
package hl;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.lifecycle.LiveData;

public final class b_2 {
    private b_2() {
    }

    public static <T> State<T> w(LiveData<T> liveData, Composer composer) {
        return LiveDataAdapterKt.observeAsState(liveData, composer, 0);
    }

    /**
     * The fold step of a route's segment values (app.maps.ComposeMapActions kind 25, whose empty
     * result is 1.0): the running product. Written from its caller; no library member was found for it.
     */
    public static double n(double result, double value) {
        return result * value;
    }
}
