package com.google.common.util.concurrent

/** R8 name com.google.common.util.concurrent.t_2: a future the code completes itself (Guava's SettableFuture). */
typealias t_2 = SettableFuture<Any?>
