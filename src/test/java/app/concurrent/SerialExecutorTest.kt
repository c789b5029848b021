/*
 * Tests SerialExecutor over an inner executor that only records what it is handed, so the test
 * runs tasks by hand. A second task is not handed over while the first is pending, and it still is
 * after the first throws.
 */
package app.concurrent

import java.util.concurrent.Executor
import org.junit.Assert.assertEquals
import org.junit.Test

class SerialExecutorTest {
    @Test
    fun runsTasksOneAtATimeInOrderAndGoesOnAfterAFailure() {
        val handedOver = ArrayList<Runnable>()
        val executor = SerialExecutor(Executor { handedOver.add(it) })
        val ran = ArrayList<Int>()

        executor.execute { ran.add(1); throw IllegalStateException("first task fails") }
        executor.execute { ran.add(2) }
        // The second task waits until the first has run.
        assertEquals(1, handedOver.size)

        // Running the first task, even though it throws, is what hands the second to the inner
        // executor.
        runCatching { handedOver[0].run() }
        handedOver[1].run()

        assertEquals(listOf(1, 2), ran)
    }
}
