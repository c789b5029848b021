// The name ActionDispatcher (kind 23) gives the Ktor client a plugin is installed into.
package app.clientscope

typealias Scope = io.ktor.client.HttpClient
