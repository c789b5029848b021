// R8 member name of kotlinx-coroutines' MainCoroutineDispatcher: `f` is its immediate dispatcher (callers import yy.f).
package yy

import kotlinx.coroutines.MainCoroutineDispatcher

/** immediate */
val MainCoroutineDispatcher.f: MainCoroutineDispatcher
    get() = immediate
