package settings

import com.facebook.appevents.AppEventsLogger

/** The Facebook app events flush behaviour, under the name app.task2.TaskRunnable calls it by. */
object DateConverter {
    @JvmStatic
    fun getFlushBehavior(): AppEventsLogger.FlushBehavior? = AppEventsLogger.getFlushBehavior()
}
