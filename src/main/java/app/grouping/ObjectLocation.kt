/*
 * Locates an object by its group and an optional data offset within it.
 */
package app.grouping

data class ObjectLocation(val group: Int, val dataOffset: Int?)
