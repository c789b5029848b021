// Written from its caller (app.sort.MultiComparator kind 13: newest first, a null timestamp first); no library class
// was found for it.
package entries

class TimestampedEntry(@JvmField val timestamp: Long?)
