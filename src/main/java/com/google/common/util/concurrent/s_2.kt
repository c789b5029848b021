// R8 name com.google.common.util.concurrent.s_2: Guava's ListenableFuture, as the AsyncFunction copies return it
// (app.ui.listener.MultiActionListener.apply). A type only.
package com.google.common.util.concurrent

typealias s_2 = ListenableFuture<Any?>
