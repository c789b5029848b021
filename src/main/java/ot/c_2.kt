package ot

/** R8 name ot.c_2: Ktor's HttpClient (app.dispatch6.SwitchLambda kind 17 installs its default transformers on it). */
typealias c_2 = io.ktor.client.HttpClient

/** client.coroutineContext (DataLoadSuspendLambda case 4 pairs it with the hook sender) */
val io.ktor.client.HttpClient.d: kotlin.coroutines.CoroutineContext get() = coroutineContext
