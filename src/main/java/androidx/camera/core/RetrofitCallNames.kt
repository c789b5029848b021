package androidx.camera.core

/**
 * The call a Retrofit callback-executor body checks for cancellation ("state" of the executor call): the executor
 * call's isCanceled() answers its delegate's, so the call itself stands for it.
 */
val retrofit2.Call<*>.state: retrofit2.Call<*> get() = this
