package app.startup

import nu.veldezo.shared.data.model.Gender

/** The gender's JSON key, called as MainActivityCallback reads it for the analytics user property. */
fun Gender.getKey(): String = key
