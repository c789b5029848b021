package io.ktor.utils.io

import kotlin.coroutines.Continuation

/**
 * R8 name `io.ktor.utils.io.m_2`: written from its caller (app.compare.DispatchFunctionReference kind 13, a function
 * reference to m_2's suspend function c with no other argument); no library class was found for it.
 * [c] takes the caller's continuation as compiled code passes it and returns the result or COROUTINE_SUSPENDED.
 */
interface m_2 {
    fun c(continuation: Continuation<Any?>): Any?
}
