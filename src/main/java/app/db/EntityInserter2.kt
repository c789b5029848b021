/*
 * Turns one of three entity kinds into a SQLite insert for Room's EntityInsertAdapter. createQuery
 * picks the INSERT OR REPLACE text for the kind, and bind fills that statement's numbered
 * parameters from an entity passed as Any. Both methods branch on the same kind value, so the
 * column order in each query must match the bind indexes of the same branch. The entity is cast
 * without a check, so an entity of the wrong type for the kind ends in a ClassCastException.
 */
package app.db

import androidx.room.EntityInsertAdapter
import androidx.room.util.convertUUIDToByte

import app.event.model.MessageRemoteKeys
import nu.veldezo.event_core.data.model.Ranking
import nu.veldezo.event_core.data.model.RankingStatus
import nu.veldezo.event_core.data.model.Shortcut
import nu.veldezo.event_core.data.model.TimingType

// kind selects the entity: 0 message remote keys, 1 ranking, anything else shortcuts
class EntityInserter2 (
    val kind: Int
) : EntityInsertAdapter<Any>() {

    /**
     * Takes no value from its argument and always selects kind 1, the ranking insert.
     */
    constructor(repository: RankingConverters) : this(1)

    /**
     * OR REPLACE makes SQLite delete a row that clashes with a primary key or unique constraint
     * and then insert the new one, instead of failing the insert.
     */
    override fun createQuery(): String =
        when (kind) {
            0 -> "INSERT OR REPLACE INTO `message_remote_keys` (`messageId`,`prevKey`,`nextKey`) VALUES (?,?,?)"
            1 -> "INSERT OR REPLACE INTO `ranking` (`id`,`name`,`race_id`,`status`,`filterable`,`timingType`) VALUES (?,?,?,?,?,?)"
            else -> "INSERT OR REPLACE INTO `shortcuts` (`id`,`name`,`subtitle`,`description`,`btn_url`,`btn_text`) VALUES (?,?,?,?,?,?)"
        }

    override fun bind(statement: androidx.sqlite.SQLiteStatement, entity: Any) {
        when (kind) {
            0 -> {
                val keys = entity as MessageRemoteKeys
                // The UUID goes in as a blob through Room's UUID-to-bytes helper, so any reader
                // must decode that same byte layout.
                statement.bindBlob(1, convertUUIDToByte(keys.messageId))
                val _tmpPrevKey = keys.prevKey
                if (_tmpPrevKey == null) {
                    // A null key goes through bindNull and any other value through bindText. The same applies to
                    // every nullable column below.
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmpPrevKey)
                }
                val _tmpNextKey = keys.nextKey
                if (_tmpNextKey == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpNextKey)
                }
            }
            1 -> {
                val ranking = entity as Ranking
                statement.bindLong(1, ranking.id)
                statement.bindText(2, ranking.name)
                statement.bindLong(3, ranking.raceId)
                // Each enum is stored as the text of its constant name, for example UNOFFICIAL
                // becomes "UNOFFICIAL"; the when lists every constant, so adding one to the enum
                // needs a matching branch here.
                val _tmp = when (ranking.status) {
                    RankingStatus.OFFICIAL -> "OFFICIAL"
                    RankingStatus.UNOFFICIAL -> "UNOFFICIAL"
                }
                statement.bindText(4, _tmp)
                // The boolean is stored as an integer: true binds 1 and false binds 0.
                val _tmp_1 = if (ranking.filterable) 1L else 0L
                statement.bindLong(5, _tmp_1)
                val _tmp_2 = when (ranking.timingType) {
                    TimingType.CHIPTIME -> "CHIPTIME"
                    TimingType.RACETIME -> "RACETIME"
                    TimingType.GUNTIME -> "GUNTIME"
                }
                statement.bindText(6, _tmp_2)
            }
            else -> {
                val shortcut = entity as Shortcut
                statement.bindLong(1, shortcut.id)
                statement.bindText(2, shortcut.name)
                // name and subtitle are bound as text with no null branch, unlike the three
                // columns after them.
                statement.bindText(3, shortcut.subtitle)
                val _tmpDescription = shortcut.description
                if (_tmpDescription == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpDescription)
                }
                val _tmpBtnUrl = shortcut.btnUrl
                if (_tmpBtnUrl == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, _tmpBtnUrl)
                }
                val _tmpBtnText = shortcut.btnText
                if (_tmpBtnText == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, _tmpBtnText)
                }
            }
        }
    }
}
