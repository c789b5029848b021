package random

import kotlin.random.Random

/**
 * The jitter source of Ktor's exponential retry delay: next() is a random number of milliseconds below
 * 1000 (HttpRequestRetry's default randomizationMs), added to the capped delay.
 */
class RandomSource {
    fun next(): Long = Random.nextLong(RANDOMIZATION_MS)

    companion object {
        private const val RANDOMIZATION_MS = 1000L

        val shared = RandomSource()
    }
}
