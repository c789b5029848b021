// The name ActionDispatcher (kind 23) gives Ktor's Attributes (the client's installed plugins by key).
package app.registry

typealias PluginRegistry = io.ktor.util.Attributes
