// Written from its caller (app.ui.listener.MultiActionListener.getHolder: a factory that hands out a fixed holder,
// which may be null); no library class was found for these names.
package holder

/** A holder handed out by a HolderFactory. */
interface Holder

/** A holder that is always the same object (the factory returns it as is). */
open class StaticHolder : Holder

/** Gives the holder to use, or null. */
fun interface HolderFactory {
    fun getHolder(): Holder?
}
