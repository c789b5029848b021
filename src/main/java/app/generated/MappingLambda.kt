/*
 * Adapts a one-argument delegate, with kind choosing the conversion: kind 0 scales a number down,
 * kind 1 stringifies the delegate's result, and any other kind assigns a sequential id.
 */
package app.generated

class MappingLambda(val delegate: (Any?) -> Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 ->{
            val value = (p1 as Number).toLong()
            // Integer division truncates, so 2_500_000 becomes 2.
            delegate(value/1_000_000)
        }
        1 -> {
            val type = p1 as kotlin.reflect.jvm.internal.impl.types.KotlinType
            delegate(type)!!.toString()
        }
        else -> {
            val entry=(p1 as t3.j_2)
            // Takes the next id from the shared counter.
            val id= synchronized(t3.k_2.c) {
                val id = t3.k_2.e
                t3.k_2.e = id + 1
                id
            }
            t3.e_2(id,entry,delegate)
        }
    }
}
