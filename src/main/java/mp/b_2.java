package mp;

import androidx.compose.runtime.MutableState;

/**
 * R8 name {@code mp.b_2}: the chart host's model state (Vico compose's collectAsState holder, a library internal):
 * {@code a} the last model whose id differed from the newest one, {@code b} the state holding the model wrapper
 * ({@link a_2}) the chart draws.
 */
public final class b_2 {
    public up.b_2 a;
    public final MutableState<a_2> b;

    public b_2(MutableState<a_2> state) {
        b = state;
    }
}
