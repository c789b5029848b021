package app.chat.timetable

// The click listener names the chat timetable rows' shared data so; written in app.timetable.
typealias TimetableData = app.timetable.TimetableData
