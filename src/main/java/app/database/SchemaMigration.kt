/*
 * Orders migrations by major, then minor: (2,5) sorts after (2,3) because 5 − 3 = 2 is positive.
 */
package app.database

class SchemaMigration(
    val major: Int,
    val from: String,
    val minor: Int,
    val to: String
) : Comparable<SchemaMigration> {
    override fun compareTo(other: SchemaMigration): Int {
        val major = this.major - other.major
        return if (major == 0) this.minor - other.minor else major
    }
}
