// The names ActionDispatcher gives a JSON tree node (kind 21: kotlinx.serialization's JsonElement) and the factory
// of a client's installed-plugins attributes (kind 23: Ktor's `{ Attributes(concurrent = true) }`).
package app.elements

typealias Shape = kotlinx.serialization.json.JsonElement

/** R8-merged factory lambda; kind 11 makes the concurrent Attributes a Ktor client keeps its installed plugins in. */
class ElementFactory(@JvmField val kind: Int) : () -> io.ktor.util.Attributes {
    override fun invoke(): io.ktor.util.Attributes = io.ktor.util.Attributes(true)
}
