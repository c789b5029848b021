package factory

/** javax.inject's Provider of any instance (the Dagger factories of datatransport's scheduling module). */
typealias InstanceProvider = javax.inject.Provider<Any>
