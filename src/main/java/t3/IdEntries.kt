// R8 names t3.j_2, t3.k_2, t3.e_2: written from their caller (app.generated.MappingLambda kind 2, which wraps an
// entry with the next id of a shared counter and its mapping function); no library class was found for them.
package t3

/** An entry that MappingLambda numbers. */
open class j_2

/** The shared id counter: c is its lock, e the next id. */
object k_2 {
    @JvmField
    val c = Any()

    @JvmField
    var e: Int = 0
}

/** An entry with its id and the function that maps it. */
class e_2(@JvmField val id: Int, @JvmField val entry: j_2, @JvmField val mapper: (Any?) -> Any?)
