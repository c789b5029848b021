package app.shared

import scatter.ObjectIntMap

// Library calls SharedHelper (an R8-merged class) makes in their decompiled form.

/** MutableObjectIntMap.set in the decompiled call order: the value first, then the key. */
internal fun ObjectIntMap.set(value: Int, key: Any?) {
    this[key] = value
}

/**
 * The rasterizer's cache flags as the decompiled emoji callback tests them: bit 4 marks an emoji the system
 * renders itself (TypefaceEmojiRasterizer.isPreferredSystemRender, the library's public reading of that bit).
 */
internal val emoji.EmojiRasterizer.flags: Int
    get() = if (isPreferredSystemRender) 4 else 0
