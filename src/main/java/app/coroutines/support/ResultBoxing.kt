@file:JvmName("ResultBoxing")

package app.coroutines.support

/**
 * kotlin.Result's boxing (`new Result(value)` in decompiled continuations, whose constructor Java
 * cannot call): wraps [value] as a boxed Result, a failure value staying a failure.
 */
fun boxResult(value: Any?): Any = Result.success(value)
