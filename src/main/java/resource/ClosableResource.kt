package resource

/** A resource closed when the work that used it completes (ProfileSetupCallback kind 7): java.lang.AutoCloseable. */
typealias ClosableResource = AutoCloseable
