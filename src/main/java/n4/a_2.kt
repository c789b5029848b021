package n4

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

/**
 * R8 name `n4.a_2`: compose-ui's NestedScrollConnection under R8's member names, as app.overscroll.StretchOverscrollNode
 * implements it, with offsets and velocities packed into longs (x high, y low 32 bits) and the scroll source as its
 * code (1 for user input, 2 otherwise): N = onPreScroll, m0 = onPostScroll, E0 = onPreFling. Each consumes nothing
 * unless overridden.
 */
interface a_2 : NestedScrollConnection {
    fun N(source: Int, available: Long): Long = 0L

    fun m0(source: Int, consumed: Long, available: Long): Long = 0L

    suspend fun E0(velocity: Long): Velocity = Velocity.Zero

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
        Offset(N(sourceCode(source), available.packedValue))

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
        Offset(m0(sourceCode(source), consumed.packedValue, available.packedValue))

    override suspend fun onPreFling(available: Velocity): Velocity =
        E0((available.x.toRawBits().toLong() shl 32) or (available.y.toRawBits().toLong() and 0xffffffffL))
}

private fun sourceCode(source: NestedScrollSource): Int = if (source == NestedScrollSource.UserInput) 1 else 2
