package authflow

/** The decompiler's name for Ktor's HttpClient as its response-receive interceptor reads it (its monitor). */
typealias AuthFlowState = io.ktor.client.HttpClient
