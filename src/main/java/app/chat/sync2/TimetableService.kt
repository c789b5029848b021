/*
 * Exposes the chat timetable store and the timetable API facade as public properties.
 */
package app.chat.sync2

import app.chat.db.ChatTimetableDao
import com.garnoro.close.api.facade.TimetableApiFacade

class TimetableService(
    val timetableDao: ChatTimetableDao,
    val timetableApiFacade: TimetableApiFacade,
    imageService: ImageService,
)
