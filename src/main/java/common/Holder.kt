package common

/** A lazily provided value (MultiCallback's verified-user kind reads the app user service through one). */
typealias Holder = Lazy<*>
