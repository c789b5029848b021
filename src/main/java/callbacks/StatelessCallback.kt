package callbacks

import androidx.lifecycle.Observer

/**
 * Observer that captures nothing (R8 lambda kind [kind]); its body is not in the sources, so a
 * value it receives has no effect.
 */
class StatelessCallback(val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
    }
}
