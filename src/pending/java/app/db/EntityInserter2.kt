package app.db

import app.event.model.MessageRemoteKeys
import app.repository.RankingRepository
import nu.veldezo.event_core.data.model.Ranking
import nu.veldezo.event_core.data.model.RankingStatus
import nu.veldezo.event_core.data.model.Shortcut
import nu.veldezo.event_core.data.model.TimingType

// kind selects the entity: 0 message remote keys, 1 ranking, anything else shortcuts
class EntityInserter2 (
    val kind: Int
) : ig.l_2<Any>() {

    /**
     * An instance built from a repository always has kind 1, so it writes rankings.
     */
    constructor(repository: RankingRepository) : this(1)

    override fun n(): String =
        when (kind) {
            // INSERT OR REPLACE makes a row whose key already exists replace the stored row
            // instead of failing.
            0 -> "INSERT OR REPLACE INTO `message_remote_keys` (`messageId`,`prevKey`,`nextKey`) VALUES (?,?,?)"
            1 -> "INSERT OR REPLACE INTO `ranking` (`id`,`name`,`race_id`,`status`,`filterable`,`timingType`) VALUES (?,?,?,?,?,?)"
            else -> "INSERT OR REPLACE INTO `shortcuts` (`id`,`name`,`subtitle`,`description`,`btn_url`,`btn_text`) VALUES (?,?,?,?,?,?)"
        }

    /**
     * The entity must be the type that kind selects, or the cast throws ClassCastException.
     * Placeholder indices follow the column order of the matching statement in n().
     */
    override fun e(statement: kb.c_2, entity: Any) {
        when (kind) {
            0 -> {
                val keys = entity as MessageRemoteKeys
                // MessageStatement reads messageId back as a blob of two longs, so what is bound
                // here must use that layout.
                statement.h(1, vf.a_2.l(keys.messageId))
                val _tmpPrevKey = keys.prevKey
                if (_tmpPrevKey == null) {
                    // A null key goes through k and any other value through O. The same applies to
                    // every nullable column below.
                    statement.k(2)
                } else {
                    statement.O(2, _tmpPrevKey)
                }
                val _tmpNextKey = keys.nextKey
                if (_tmpNextKey == null) {
                    statement.k(3)
                } else {
                    statement.O(3, _tmpNextKey)
                }
            }
            1 -> {
                val ranking = entity as Ranking
                statement.g(1, ranking.id)
                statement.O(2, ranking.name)
                statement.g(3, ranking.raceId)
                // Enums are stored by constant name. The when is exhaustive, so a new constant
                // will not compile until it is mapped here.
                val _tmp = when (ranking.status) {
                    RankingStatus.OFFICIAL -> "OFFICIAL"
                    RankingStatus.UNOFFICIAL -> "UNOFFICIAL"
                }
                statement.O(4, _tmp)
                // Booleans are stored as 1 or 0.
                val _tmp_1 = if (ranking.filterable) 1L else 0L
                statement.g(5, _tmp_1)
                val _tmp_2 = when (ranking.timingType) {
                    TimingType.CHIPTIME -> "CHIPTIME"
                    TimingType.RACETIME -> "RACETIME"
                    TimingType.GUNTIME -> "GUNTIME"
                }
                statement.O(6, _tmp_2)
            }
            else -> {
                val shortcut = entity as Shortcut
                statement.g(1, shortcut.id)
                statement.O(2, shortcut.name)
                statement.O(3, shortcut.subtitle)
                val _tmpDescription = shortcut.description
                if (_tmpDescription == null) {
                    statement.k(4)
                } else {
                    statement.O(4, _tmpDescription)
                }
                val _tmpBtnUrl = shortcut.btnUrl
                if (_tmpBtnUrl == null) {
                    statement.k(5)
                } else {
                    statement.O(5, _tmpBtnUrl)
                }
                val _tmpBtnText = shortcut.btnText
                if (_tmpBtnText == null) {
                    statement.k(6)
                } else {
                    statement.O(6, _tmpBtnText)
                }
            }
        }
    }
}
