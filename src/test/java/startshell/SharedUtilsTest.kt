/*
 * Checks three shared helpers by their results: how many events the event bus keeps for replay,
 * what the int binary search returns, and when two FunctionWrapper objects are equal. Each test
 * builds its own inputs, so no state is shared and the tests can run in any order.
 */
package startshell

import app.arrays.binarySearchInts
import app.coroutines.FunctionWrapper
import app.flow.Duration2
import app.flow.EventBus
import app.flow.FlowEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class SharedUtilsTest {

    @Test
    fun eventBusKeepsTheNewestEventsWhenPostingPastItsBuffer() {
        val bus = EventBus()
        val events = (1L..20L).map { Duration2(it) }
        events.forEach { bus.post(it) }
        @Suppress("UNCHECKED_CAST")
        val kept = bus.events.replayCache as List<FlowEvent>
        // Twenty events go in and only the newest sixteen (5 to 20) remain, oldest first.
        assertEquals(events.takeLast(16), kept)
    }

    @Test
    fun binarySearchGivesTheInsertionPointOfAMissingKey() {
        val sorted = intArrayOf(1, 3, 5, 7, 0, 0)
        // The arguments are the searched size, the key and the array, so 5 is found at index 2.
        assertEquals(2, binarySearchInts(4, 5, sorted))
        // 4 belongs at index 2; 9 would be past the searched size (4), not the array's length
        assertEquals(-3, binarySearchInts(4, 4, sorted))
        // A missing key gives minus its insertion point minus one: 4 gives -(2)-1 = -3, and 9
        // gives -(4)-1 = -5.
        assertEquals(-5, binarySearchInts(4, 9, sorted))
    }

    @Test
    fun observerWrappersOfOneFunctionAreEqualWhateverTheirKind() {
        val function: (Any?) -> Any? = { it }
        // Equality and the hash code ignore the int (1 or 7), but a second lambda with the same
        // body is unequal.
        assertEquals(FunctionWrapper(function, 1), FunctionWrapper(function, 7))
        assertEquals(FunctionWrapper(function, 1).hashCode(), FunctionWrapper(function, 7).hashCode())
        assertNotEquals(FunctionWrapper(function, 1), FunctionWrapper({ x: Any? -> x }, 1))
    }
}
