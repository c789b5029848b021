package app.network

/** The data of a successful resource, null otherwise, read as a property (ProfileUpdateCoroutine); see dataOrNull(). */
val <T> Resource<T>.dataOrNull: T?
    get() = dataOrNull()
