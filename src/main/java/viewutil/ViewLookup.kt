package viewutil

// The chat's avatar view looks its children up under this name; written in `views`.
typealias ViewLookup = views.ViewLookup
