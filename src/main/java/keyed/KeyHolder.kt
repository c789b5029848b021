package keyed

/** The text key of keys (one class): the name ComposeMapActions imports it by. */
typealias KeyHolder = keys.KeyHolder
