package app.chat.model

import com.garnoro.close.model.Timetable
import com.garnoro.close.model.TimetableTimeSlot

/** A chat message's timetable with its time slots, as the timetable row shows it. */
class ChatTimetable(
    @JvmField val timetable: Timetable,
    @JvmField val timeSlots: List<TimetableTimeSlot>,
) {
    /** The row's colours (hex without '#'), from the timetable's stored colours. */
    fun style(): TimetableStyle = TimetableStyle(
        backgroundColor = timetable.backgroundColor,
        timeColor = timetable.beginTimeColor,
        nameColor = timetable.nameColor,
        separatorColor = timetable.separatorColor,
        toggleColor = timetable.arrowColor,
        titleColor = timetable.countdownNameColor,
        subtitleColor = timetable.countdownTimeColor,
    )
}

/** The colours of a chat timetable row; each is hex without '#', or null to keep the row's default. */
data class TimetableStyle(
    @JvmField val backgroundColor: String?,
    @JvmField val timeColor: String?,
    @JvmField val nameColor: String?,
    @JvmField val separatorColor: String?,
    @JvmField val toggleColor: String?,
    @JvmField val titleColor: String?,
    @JvmField val subtitleColor: String?,
)
