/*
 * Implements rememberSaveable on top of the Compose composer. A SaveableHolder is remembered per
 * call site and keyed by the composer's compound key hash in base 36. Its first value comes from
 * the registry's restored entry, or from init when nothing is restored. A RememberSaveableUpdater,
 * passed on as a side effect, keeps the holder current. The public entry points differ only in the
 * saver and change flags they hand to rememberSaveableImpl.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.saveable

import app.maps.ComposeLambdaDispatcher
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as Composer2
import androidx.compose.runtime.Composer.Companion as ComposerDefaults
import runtime.sideEffect
import app.screen.SwitchLambda

public val autoSaver: LambdaSaver = LambdaSaver(ComposeLambdaDispatcher(17), ActionDispatcher(1))

public fun canNotSaveMessage(value: Any?): String {
    return  "$value cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. " + "Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."
}

public fun Saver(save: (Any?, Any?) -> Any?, restore: (Any?) -> Any?): LambdaSaver {
    val saveLambda = SwitchLambda(23, save)
    return  LambdaSaver(saveLambda, restore)
}

public fun rememberSaveableWithSaver(inputs: Array<out Any?>, saver: Saver<Any, Any>?, init: () -> Any?, composer: Composer?, changed: Int): Any? {
    // Shifts the caller's bits 7 to 9 into bits 10 to 12; for example, changed 256 gives 2048, and
    // 384 is added on top.
    val saverFlags = changed shl 3 and 7168
    // Copying the array keeps later changes the caller makes to its own array from altering the
    // inputs stored in the holder.
    val result = rememberSaveableImpl(inputs.copyOf(), saver, init, composer, 384 or saverFlags, 0)
    return  result
}

public fun rememberSaveableImpl(inputs: Array<out Any?>, saver: Saver<Any, Any>?, init: () -> Any?, composer: Composer?, changed: Int, defaults: Int): Any? {
    // A defaults value with the 2 bit set means the saver was omitted, so autoSaver is used.
    val saverToUse = (if ((defaults and 2) != 0) autoSaver else saver) as Saver<Any, Any>
    val composerImpl = composer as Composer2
    val compoundKey = composerImpl.compoundKeyHash
    // Base 36 keeps the key short: a hash of 1000 becomes rs, and a negative hash keeps its minus
    // sign.
    val finalKey = compoundKey.toString(36)
    val registry = composerImpl.consume(MarkReceivedTarget.localRegistry)
    var remembered = composerImpl.rememberedValue()
    val empty = ComposerDefaults.empty
    if (remembered === empty) {
        // restore the value the registry kept under this key, if any
        val restored = registry?.consumeRestored(finalKey)
        var initialValue: Any? = null
        if (restored != null) {
            initialValue = saverToUse.restore(restored)
        }
        // A missing restored value, or a restore that returns null, falls back to init.
        if (initialValue == null) {
            initialValue = init()
        }
        val newHolder = SaveableHolder(saverToUse, registry, finalKey, initialValue, inputs)
        composerImpl.updateRememberedValue(newHolder)
        remembered = newHolder
    }
    val holder = remembered as SaveableHolder
    // When the inputs differ element by element from the stored ones, or the stored value is null,
    // init runs again.
    var value = if (inputs.contentEquals(holder.inputs)) {
        holder.value
    } else {
        null
    }
    if (value == null) {
        value = init()
    }
    // With changed 3456, as passed by rememberSaveable2, changed and 112 is 0, and 0 xor 48 is 48,
    // which is above 32, so the saver is compared by instance.
    val saverChanged = ((changed and 112) xor 48 > 32 && composerImpl.changedInstance(saverToUse)) || (changed and 48) == 32
    val invalid = composerImpl.changedInstance(holder) or
        saverChanged or
        composerImpl.changedInstance(registry) or
        composerImpl.changed(finalKey) or
        composerImpl.changedInstance(value) or
        composerImpl.changedInstance(inputs)
    var effect = composerImpl.rememberedValue()
    // A new updater replaces the remembered one whenever any tracked value changed, so the side
    // effect applies the latest parameters.
    if (invalid || effect === empty) {
        val updater = RememberSaveableUpdater(holder, saverToUse, registry, finalKey, value, inputs)
        composerImpl.updateRememberedValue(updater)
        effect = updater
    }
    sideEffect(effect as () -> Unit, composerImpl)
    return value
}

public fun rememberSaveable2(inputs: Array<out Any?>, init: () -> Any?, composer: Composer?): Any? {
    val result = rememberSaveableImpl(inputs.copyOf(), autoSaver, init, composer, 3456, 0)
    return  result
}
