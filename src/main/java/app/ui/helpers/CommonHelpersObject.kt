/*
 * Gives Kotlin and Java callers one class name for the package's top-level helpers. Each member is
 * a single call to the top-level function of the same name. The alias members at the end go
 * through these members rather than straight to the functions. The object holds no fields, so
 * calls need no order.
 */
package app.ui.helpers

import android.os.Bundle
import androidx.compose.ui.text.s0_2
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import app.di2.AppComponent
import dagger.internal.Provider

/**
 * The helpers of CommonHelpers.kt under the class name their Kotlin and Java callers qualify them with
 * (`CommonHelpers.observeAdapter(...)`, `CommonHelpers.wrapProvider(...)`): a Kotlin file facade cannot be named from
 * Kotlin, so this object forwards (as statics, for the Java callers) to the file's top-level functions that callers
 * qualify.
 */
object CommonHelpers {
    /**
     * The package-qualified call reaches the top-level function; an unqualified combineHash here
     * would resolve to this member and call itself without end.
     */
    @JvmStatic
    fun combineHash(value: Int, prime: Int, seed: Int): Int = app.ui.helpers.combineHash(value, prime, seed)

    @JvmStatic
    fun combineLongHash(prime: Int, seed: Int, value: Long): Int = app.ui.helpers.combineLongHash(prime, seed, value)

    @JvmStatic
    fun combineStringHash(prime: Int, seed: Int, value: String): Int = app.ui.helpers.combineStringHash(prime, seed, value)

    @JvmStatic
    fun combineStyleHash(value: s0_2, prime: Int, seed: Int): Int = app.ui.helpers.combineStyleHash(value, prime, seed)

    @JvmStatic
    fun wrapProvider(component: AppComponent, factoryId: Int): Provider<Any?> = app.ui.helpers.wrapProvider(component, factoryId)

    @JvmStatic
    fun classCastError(value: Any): ClassCastException = app.ui.helpers.classCastError(value)

    /**
     * The nullable prefix is turned into a string before forwarding, so a null prefix arrives as
     * the four letters "null"; the other members pass their arguments unchanged.
     */
    @JvmStatic
    fun concatThreeStrings(prefix: String?, middle: String, suffix: String): String =
        app.ui.helpers.concatThreeStrings(prefix.toString(), middle, suffix)

    @JvmStatic
    fun concatStrings(start: String, end: String): String = app.ui.helpers.concatStrings(start, end)

    @JvmStatic
    fun startBuilder(text: String): StringBuilder = app.ui.helpers.startBuilder(text)

    @JvmStatic
    fun appendViewText(view: RecyclerView, builder: StringBuilder): String = app.ui.helpers.appendViewText(view, builder)

    @JvmStatic
    fun concatIntString(value: Int, target: String): String = app.ui.helpers.concatIntString(value, target)

    @JvmStatic
    fun appendLongValue(value: Long, suffix: String, builder: StringBuilder) = app.ui.helpers.appendLongValue(value, suffix, builder)

    @JvmStatic
    fun sendMessage(value: Int, prefix: String, tag: String) = app.ui.helpers.sendMessage(value, prefix, tag)

    /**
     * bundleHasKey below forwards here, so both names give the same answer for the same bundle,
     * bundle name, type and key.
     */
    @JvmStatic
    fun hasKey(bundle: Bundle, bundleName: String, type: Class<*>, key: String): Boolean =
        app.ui.helpers.hasKey(bundle, bundleName, type, key)

    @JvmStatic
    fun observeAdapter(action: Int, feature: NavController) = app.ui.helpers.observeAdapter(action, feature)

    @JvmStatic
    fun checkFiveInts(text: Int, layoutManager: Int, index: Int, value: Int, key: Int) =
        app.ui.helpers.checkFiveInts(text, layoutManager, index, value, key)

    // The same helpers under the other names their callers use.
    @JvmStatic
    fun bundleHasKey(bundle: Bundle, bundleName: String, type: Class<*>, key: String): Boolean = hasKey(bundle, bundleName, type, key)

    /**
     * Arguments pass through in order, so hash fills combineHash's prime slot and prime fills its
     * seed slot.
     */
    @JvmStatic
    fun hashInt(value: Int, hash: Int, prime: Int): Int = combineHash(value, hash, prime)

    @JvmStatic
    fun concat(start: String, end: String): String = concatStrings(start, end)

    /**
     * Like the other aliases, this goes through the member startBuilder, which then calls the
     * top-level function.
     */
    @JvmStatic
    fun newBuilder(text: String): StringBuilder = startBuilder(text)
}
