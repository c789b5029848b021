package chatactions

import androidx.room.RoomDatabase
import app.chat.db.ShowDao

/**
 * Written new (declared nowhere; written from its caller, androidx.lifecycle.c1_2's task 3, which opens the chat
 * of a channel id or reports why it cannot): the chat store's `chat` table, read through [repository]'s dao (its
 * database and column converters), and the store's shows ([shows]).
 */
class ChatOpener(val repository: Repository, val shows: Shows) {

    constructor(database: RoomDatabase) : this(Repository(ChatTable(database)), Shows(ShowDao(database)))

    class Repository(val dao: ChatTable)

    class Shows(val showDao: ShowDao)

    /** The `chat` table's database and the converters of its columns. */
    class ChatTable(val database: RoomDatabase) {
        val tabConverter = converters.TabConverter
        val listConverter = IdListConverter
        val phoneConverter = TextListConverter
    }

    /** userIds / invitedUserIds: the stored list of ids (e.g. `[1,2]`); empty when none is stored. */
    object IdListConverter {
        fun fromString(value: String?): List<Long> =
            if (value == null) emptyList() else Regex("-?\\d+").findAll(value).map { it.value.toLong() }.toList()
    }

    /** invitedPhoneNumbers: the stored list of texts (e.g. `["+31..."]`); empty when none is stored. */
    object TextListConverter {
        fun fromString(value: String?): List<String> =
            value?.trim()?.removePrefix("[")?.removeSuffix("]")?.split(',')?.map { it.trim().trim('"') }
                ?.filter { it.isNotEmpty() } ?: emptyList()
    }
}
