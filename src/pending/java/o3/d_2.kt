/*
 * Top-level helpers named d_2 for the JVM: constant values, a shift helper, two functions that
 * reuse or create a c_2 in the composer's current slot, and a scope comparison.
 */
@file:JvmName("d_2")

package o3

import app.generated.n_2
import app.generated.o_2
import app.generated.r1_2
import app.generated.t_2
import kotlin.jvm.internal.m_2

@JvmField
val a: Any = Any()

@JvmField
val b: Array<StackTraceElement> = arrayOf()

@JvmField
val c: j_2 = j_2(0, LongArray(0), arrayOf<Any?>())

/**
 * Shifts by (i1 % 10) * 3 + 1; for i1 = 2 that is 7, so a(1, 2) is 128.
 */
fun a(i: Int, i1: Int): Int = i shl (i1 % 10 * 3 + 1)

fun b(composer: o_2, key: Int, block: m_2<*>): c_2 {
    // The key is rotated so the group key differs from the function's own key
    val rotateLeft = Integer.rotateLeft(key, 1)
    val composerImpl = composer as t_2
    composerImpl.X(rotateLeft, a)
    val slot = composerImpl.N()
    val lambda: c_2
    // An empty slot, marked by n_2.a, gets a new c_2; otherwise the stored one takes the new
    // block.
    if (slot === n_2.a) {
        lambda = c_2(block, true, key)
        composerImpl.k0(lambda)
    } else {
        lambda = slot as c_2
        lambda.n(block)
    }
    composerImpl.q(false)
    return lambda
}

fun c(): Long = Thread.currentThread().id

/**
 * Opens no group and calls n even on a freshly created c_2.
 */
fun d(key: Int, block: kotlin.d_2<*>, composer: o_2): c_2 {
    val composerImpl = composer as t_2
    var slot = composerImpl.N()
    if (slot === n_2.a) {
        slot = c_2(block, true, key)
        composerImpl.k0(slot)
    }
    val lambda = slot as c_2
    lambda.n(block)
    return lambda
}

/**
 * True for null, or when scope.b() is false, scopes match, or their c fields match.
 */
fun e(scope: r1_2?, other: r1_2): Boolean =
    scope == null || scope is r1_2 &&
            (!scope.b() || scope == other || scope.c == other.c)
