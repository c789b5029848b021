package tc

/**
 * R8 name `tc.e_2`, written from its caller; no library class was found for it. app.modules.ContextAction kind 0 is a
 * `(Context) -> e_2.a` lambda that ignores the context, the shape of a library's default "no items" supplier (as
 * DataStore's `produceMigrations = { listOf() }`, whose `listOf()` R8 reads as the empty list's single instance):
 * [a] is the empty list.
 */
object e_2 {
    @JvmField
    val a: List<Nothing> = emptyList()
}
