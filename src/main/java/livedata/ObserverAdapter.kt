package livedata

/** The app's function-wrapping LiveData observer (app.chat.sync.ObserverAdapter) under the name ConverterBase uses. */
typealias ObserverAdapter = app.chat.sync.ObserverAdapter
