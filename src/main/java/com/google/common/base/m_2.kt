// R8 name com.google.common.base.m_2: a one-argument function (Guava's Function shape) that the merged listener
// app.ui.listener.MultiActionListener implements beside AsyncFunction.apply, so its method keeps the decompiler's name
// apply_2. Written from its caller; no library class was found for it under that method name.
package com.google.common.base

fun interface m_2 {
    fun apply_2(o: Any?): Any?
}
