// R8 name em.f_2: okio ResourceFileSystem's companion, whose private keepPath (`c`) keeps every entry but class files
// (app.coroutines.LambdaDispatcher kind 1).
package em

object f_2 {
    @JvmStatic
    fun c(path: okio.Path): Boolean = !path.name.endsWith(".class", ignoreCase = true)
}
