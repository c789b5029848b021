package app.inject

/** Firebase's provider of a component value. */
typealias ValueProvider<T> = com.google.firebase.inject.Provider<T>
