/*
 * Holds small stand-alone helpers. They combine hashes, wrap Dagger providers, build strings, run
 * checks through l_2 before and after a scope lookup or bundle query, and navigate by action id.
 * No state is shared, and each function can be called on its own.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.ui.helpers

import android.os.Bundle
import androidx.compose.ui.text.s0_2
import androidx.recyclerview.widget.RecyclerView
import app.canvas.CanvasLayerScope
import app.compose.bridge.ColorTokens
import app.di2.AppComponent
import app.di2.SwitchingProvider
import app.dispatch3.Tags
import app.errors.ErrorThrower
import androidx.navigation.NavController
import androidx.navigation.ActionOnlyNavDirections
import app.scope.Scope
import app.scope.resolve
import app.support2.SupportKt
import app.ui.common.LiveDataHost
import app.ui.util.navigateSafely
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import kotlin.jvm.internal.a0_2
import kotlin.jvm.internal.l_2
import kotlin.jvm.internal.o_2

/**
 * Int.hashCode is the value itself, so value 3, prime 31 and seed 17 give (3 + 31) * 17 = 578.
 * Overflow wraps silently.
 */
fun combineHash(value: Int, prime: Int, seed: Int): Int {
    return (value.hashCode() + prime) * seed
}

/**
 * Long.hashCode folds the high and low 32 bits together, so small values keep their value: 5L,
 * prime 31 and seed 17 give 612.
 */
fun combineLongHash(prime: Int, seed: Int, value: Long): Int {
    return (value.hashCode() + prime) * seed
}

fun combineStringHash(prime: Int, seed: Int, value: String): Int {
    return (value.hashCode() + prime) * seed
}

fun combineStyleHash(value: s0_2, prime: Int, seed: Int): Int {
    return (value.hashCode() + prime) * seed
}

/**
 * DoubleCheck keeps the first object the SwitchingProvider returns, so repeated get calls on this
 * provider give the same instance for this factoryId.
 */
fun wrapProvider(component: AppComponent, factoryId: Int): Provider<Any?> {
    return DoubleCheck.provider(
        SwitchingProvider(component, factoryId)
    )
}

/**
 * The property reference is built from owner, name, signature and flags, then handed to
 * reflector.f. Its result is the return value.
 */
fun reflectionFunction(
    owner: Class<*>,
    propertyName: String,
    signature: String,
    flags: Int,
    reflector: a0_2,
): LiveDataHost {
    val property = o_2(
        owner,
        propertyName,
        signature,
        flags,
    )
    return reflector.f(property)
}

/**
 * The exception is returned, not thrown, so the caller must throw it.
 */
fun classCastError(value: Any): ClassCastException {
    // Touches the value's class so a null value fails here
    value::class.java
    return ClassCastException()
}

fun getFromScope(scope: Scope, scopeName: String, targetClass: Class<*>, resultName: String): Any? {
    l_2.f(scope, scopeName)
    val result = scope.resolve(targetClass)
    l_2.e(result, resultName)
    return result
}

/**
 * The builder is changed in place, and the whole built string is returned, not just the appended
 * part.
 */
fun appendValue(reflector: a0_2, type: Class<*>, builder: StringBuilder): String {
    builder.append(reflector.b(type))
    return builder.toString()
}

fun concatThreeStrings(prefix: String, middle: String, suffix: String): String {
    return prefix + middle + suffix
}

fun concatStrings(start: String, end: String): String {
    return StringBuilder(start).append(end).toString()
}

fun startBuilder(text: String): StringBuilder {
    return StringBuilder().append(text)
}

fun appendViewText(view: RecyclerView, builder: StringBuilder): String {
    builder.append(view.B())
    return builder.toString()
}

/**
 * For example, 5 and "px" give "5px".
 */
fun concatIntString(value: Int, target: String): String {
    return value.toString() + target
}

fun resetAndSeek(scheduler: CanvasLayerScope, driver: Long) {
    scheduler.controller().reset()
    scheduler.seekTo(driver)
}

/**
 * Nothing is returned, so the caller reads the result from builder.
 */
fun appendLongValue(value: Long, suffix: String, builder: StringBuilder) {
    builder.append(ColorTokens.format(value))
    builder.append(suffix)
}

// Reports the error; the caller throws the returned exception
fun throwNullError(value: String): KotlinNothingValueException {
    ErrorThrower.fail(value)
    return KotlinNothingValueException()
}

/**
 * For example, prefix "count=" and value 3 send "count=3" under tag.
 */
fun sendMessage(
    value: Int,
    prefix: String,
    tag: String,
) {
    SupportKt.send(tag, StringBuilder(prefix).append(value).toString())
}

fun hasKey(bundle: Bundle, bundleName: String, type: Class<*>, key: String): Boolean {
    l_2.f(bundle, bundleName)
    // The class loader is set before containsKey, because reading a parcelled Bundle unparcels it
    // with this loader, and classes from type's loader could not load otherwise.
    bundle.classLoader = type.classLoader
    return bundle.containsKey(key)
}

fun observeAdapter(actionId: Int, navController: NavController) {
    // The directions carry only the action id, with no arguments.
    navController.navigateSafely(
        ActionOnlyNavDirections(actionId)
    )
}

fun checkFiveInts(
    text: Int,
    layoutManager: Int,
    index: Int,
    value: Int,
    key: Int,
) {
    // Each of the five values is checked in turn, in parameter order.
    Tags.check(text)
    Tags.check(layoutManager)
    Tags.check(index)
    Tags.check(value)
    Tags.check(key)
}
