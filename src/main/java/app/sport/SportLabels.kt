package app.sport

import android.content.Context
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.data.model.Sport

// Written new: the sport's header texts the share card's split table (app.participant2.ShareResultCollector)
// writes before each sport's rows, "<label> <suffix>", declared nowhere.

/** The sport's name. */
fun Sport.label(context: Context): String = context.getString(nameRes)

/** What follows the sport's name in the header: its splits. */
fun Sport.labelSuffix(context: Context): String = context.getString(R.string.participant_detail_statistics_split)
