// R8 name f2.q2_2: the onDispose results of DisposableEffects that R8 merged into one class (kind picks the body;
// app.generated.SwitchLambda kinds 3 and 8 return it). Written from its callers: kind 2 is
// LazySaveableStateHolder's SaveableStateProvider effect (on dispose the key goes back to previouslyComposedKeys, so
// its state is kept while the item is not composed); kind 1's body (SwitchLambda kind 3) shows nowhere, so it does
// nothing.
package f2

import androidx.compose.runtime.DisposableEffectResult
import i2.c

class q2_2(val kind: Int, val first: Any?, val second: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            2 -> (first as i2.x0_2).c.add(second)
        }
    }
}
