package app.shared

import scatter.ObjectIntMap

// Library calls SharedHelper (an R8-merged class) makes in their decompiled form.

/** MutableObjectIntMap.set in the decompiled call order: the value first, then the key. */
internal fun ObjectIntMap.set(value: Int, key: Any?) {
    this[key] = value
}
