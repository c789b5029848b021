package app.db

import androidx.room.util.performSuspending
import app.maps.ComposeMapActions

/* The live passing DAO's (ParticipantStateDao, table live_passing) clearing write. */

suspend fun ParticipantStateParser.deleteAll() = performSuspending(dependencies, false, true) { ComposeMapActions(12).invoke(it) }
