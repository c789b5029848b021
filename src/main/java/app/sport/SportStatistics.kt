package app.sport

import android.content.Context
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.data.model.Sport

// Written new: the statistic the photo share card (app.participant2.ParticipantStatsContent) shows beside
// the finish time and heads the split table's third column with, declared nowhere: the average pace, which the
// participant's record gives in minutes per kilometre (ParticipantRecord.formatted) for every sport.

/** The statistic's name: the pace. */
fun Sport.statisticLabel(context: Context): String = context.getString(R.string.participant_detail_statistics_pace)

/** The statistic's unit: minutes per kilometre. */
fun Sport.statisticUnit(context: Context): String = context.getString(R.string.participant_detail_statistics_pace_unit)
