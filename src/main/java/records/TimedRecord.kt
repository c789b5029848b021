// Written from its caller (app.sort.MultiComparator kinds 10/11: newest first, a null timestamp first); no library
// class was found for it.
package records

class TimedRecord(@JvmField val timestamp: Long?)
