/*
 * Holds a title and value pair for one stat row, with equality and hashing over both strings.
 */
package participant.detail

class ParticipantStatAverageSpeedPace(val title: String, val value: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ParticipantStatAverageSpeedPace) {
            return false
        }
        if (title != other.title) {
            return false
        }
        if (value != other.value) {
            return false
        }
        return true
    }

    /**
     * The result is 31 × title hash + value hash. It matches equals because both use the same two
     * fields.
     */
    override fun hashCode(): Int {
        val titleHash = title.hashCode() * 31
        val valueHash = value.hashCode()
        return valueHash + titleHash
    }

    override fun toString(): String {
        return "ParticipantStatAverageSpeedPace(title=" + title + ", value=" + value + ")"
    }
}
