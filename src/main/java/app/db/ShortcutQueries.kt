/*
 * Observes one shortcut as LiveData. The invalidation tracker calls readShortcut again each time
 * the shortcuts table changes, and each call prepares the statement, binds the id, maps the first
 * matching row and closes the statement. The false argument runs the read outside a transaction.
 */
package app.db

import androidx.lifecycle.LiveData
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import nu.veldezo.event_core.data.model.Shortcut

/* The shortcut DAO's (ShortcutDao, table shortcuts) read of one stored shortcut. */

/** The stored shortcut with this id, or null, again whenever the shortcuts table changes. */
fun ShortcutDao.observeById(shortcutId: Long): LiveData<Shortcut?> =
    dependencies.invalidationTracker.createLiveData(arrayOf("shortcuts"), false) { _connection: SQLiteConnection ->
        readShortcut(_connection, shortcutId)
    }

/**
 * Works on whatever connection the tracker hands it and owns the statement it prepares for the
 * length of the call.
 */
private fun readShortcut(connection: SQLiteConnection, shortcutId: Long): Shortcut? {
    val statement = connection.prepare("SELECT * FROM shortcuts WHERE id = ?")
    try {
        statement.bindLong(1, shortcutId)
        val idIndex = getColumnIndexOrThrow(statement, "id")
        val nameIndex = getColumnIndexOrThrow(statement, "name")
        val subtitleIndex = getColumnIndexOrThrow(statement, "subtitle")
        val descriptionIndex = getColumnIndexOrThrow(statement, "description")
        val btnUrlIndex = getColumnIndexOrThrow(statement, "btn_url")
        val btnTextIndex = getColumnIndexOrThrow(statement, "btn_text")
        // When no row has this id the result is null, so observers receive null rather than a
        // stale shortcut.
        if (!statement.step()) return null
        // name and subtitle are read without a null check, while description, btn_url and btn_text
        // turn SQL NULL into Kotlin null.
        return Shortcut(
            statement.getLong(idIndex),
            statement.getText(nameIndex),
            statement.getText(subtitleIndex),
            if (statement.isNull(descriptionIndex)) null else statement.getText(descriptionIndex),
            if (statement.isNull(btnUrlIndex)) null else statement.getText(btnUrlIndex),
            if (statement.isNull(btnTextIndex)) null else statement.getText(btnTextIndex),
        )
    } finally {
        // Closing in finally releases the statement on the early return for a missing row and on
        // any exception.
        statement.close()
    }
}
