/*
 * Wraps a name string and prints as that bare string.
 */
package app.util2

data class Name(val name: String) {
    override fun toString(): String = name
}
