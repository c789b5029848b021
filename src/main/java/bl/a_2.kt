package bl

/**
 * R8 name `bl.a_2`: an interface of app.compat.CompatProvider with one member, `v(n_2)`, which it answers with
 * null. Written from its caller; no library class was found for it.
 */
interface a_2 {
    fun v(input: n_2): Any?
}

/** R8 name `bl.n_2`: the argument type of [a_2.v]; no member is called on it. Written from its caller. */
interface n_2
