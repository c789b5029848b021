package app.receiver

/** The app's dispatching broadcast receiver (receivers.DispatchingReceiver). */
typealias DispatchingReceiver = receivers.DispatchingReceiver
