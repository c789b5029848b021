package json

/** kotlinx-serialization's JsonBuilder (the Json { ... } options) under the name app.saveable.ActionDispatcher kind 2 uses. */
typealias JsonOptionsBuilder = kotlinx.serialization.json.JsonBuilder
