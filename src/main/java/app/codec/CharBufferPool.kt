/*
 * Supplies fresh 2048-char arrays to a pool; clearing and validating do nothing.
 */
package app.codec

import pool.PoolCallbacks

class CharBufferPool : PoolCallbacks<CharArray> {
    override fun createBuffer(): CharArray {
        return CharArray(2048)
    }

    override fun clear() {}
    override fun validateBuffer(instance: CharArray) {}
}
