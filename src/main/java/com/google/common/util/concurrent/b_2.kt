package com.google.common.util.concurrent

/** R8 name com.google.common.util.concurrent.b_2: Guava AbstractFuture's Failure, the value of a future that failed with [a]. */
class b_2(@JvmField val a: Throwable?)
