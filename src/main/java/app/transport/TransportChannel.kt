// The Ktor client engine under the name ActionDispatcher kind 24 gives it: the client built from an engine
// factory closes its engine once the client's job completes (HttpClient(engineFactory) { ... }).
package app.transport

typealias TransportChannel = io.ktor.client.engine.HttpClientEngine
