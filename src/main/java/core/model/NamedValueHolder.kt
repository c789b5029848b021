/*
 * Abstract holder of a name and flag whose string form is its name.
 */
package core.model

abstract class NamedValueHolder(val name: String, val enabled: Boolean) {
	var owner: ValueOwner? = null
	var lastTimestamp: Long = -1

	final override fun toString(): String = name

	abstract fun computeValue(): Long
}
