package nu.veldezo.event_core.data.model

/** The profile's first and last name, as callers read it as a property. */
val Profile.fullName: String
    get() = getFullName()
