package handles

/** Something that is triggered once its holder says so. */
fun interface Handle {
    fun trigger()
}
