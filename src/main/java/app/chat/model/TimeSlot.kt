package app.chat.model

// A time slot of a chat timetable (its begin time and name) as the timetable row reads it.
typealias TimeSlot = com.garnoro.close.model.TimetableTimeSlot
