package app.event.model

import app.event.MutableLiveEvent

/** A queue of one-off events of a view model (declared nowhere; written from SettingsViewModel): each value is delivered once. */
class EventQueue<T> : MutableLiveEvent<T>()
