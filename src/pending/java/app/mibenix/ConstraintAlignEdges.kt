package app.mibenix

/**
 * Links scope.c, scope.e and scope.d to the matching anchors of scope.b. The first two use a 0f
 * margin.
 */
object ConstraintAlignEdges : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as androidx.constraintlayout.compose.a_2
        val channel = scope.c
        val content = scope.b
        androidx.constraintlayout.compose.c_2.b(channel, content.c, 0f, 6)

        androidx.constraintlayout.compose.c_2.b(scope.e, content.e, 0f, 6)

        androidx.constraintlayout.compose.c_2.a(scope.d, content.d)
        return Unit
    }
}
