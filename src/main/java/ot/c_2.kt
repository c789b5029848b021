package ot

/** R8 name ot.c_2: Ktor's HttpClient (app.dispatch6.SwitchLambda kind 17 installs its default transformers on it). */
typealias c_2 = io.ktor.client.HttpClient
