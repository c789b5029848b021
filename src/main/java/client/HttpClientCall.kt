// The name client.HttpClientCall, as the websocket session wrappers import it: Ktor's HttpClientCall (the call a
// client websocket session belongs to; the wrappers only store it).
package client

typealias HttpClientCall = io.ktor.client.call.HttpClientCall
