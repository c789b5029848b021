package timebase

/** Joda-Time's Chronology under the name the decompiled date converters use. */
typealias CalendarSystem = org.joda.time.Chronology
