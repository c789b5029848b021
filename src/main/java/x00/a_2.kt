package x00

/**
 * R8 name x00.a_2: written from its caller (selection r1_2 kind 3, the replay graph's option selector label);
 * no library class was found for it. p(text) gives the label as shown: its first letter in title case.
 */
object a_2 {
    @JvmStatic
    fun p(text: String): String = text.replaceFirstChar { it.titlecase() }
}
