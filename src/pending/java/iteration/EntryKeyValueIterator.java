/*
 * Walks the flat array in the inherited field b two slots at a time, with the inherited cursor d
 * at the start of the current pair. Each next call advances d by 2 before returning the part that
 * the mode selects, so calls never overlap pairs.
 */
package iteration;

import l3.m_2;

public final class EntryKeyValueIterator extends m_2 {

    // The buffer holds alternating keys and values: mode 0 yields entries, 1 keys, any other values.
    public final int mode;
    public EntryKeyValueIterator(int i) {
        super(1);
        this.mode = i;
    }

    @Override // l3.m_2
    public final Object next() {
        switch (mode) {
            case 0: {
                int i = this.d;
                this.d = i + 2;
                Object[] objArr = this.b;
                // Example: with d at 4, this wraps b[4] and b[5] and leaves d at 6.
                return new l3.a_2(1, objArr[i], objArr[i + 1]);
            }
            case 1: {
                int index = this.d;
                this.d = index + 2;
                return this.b[index];
            }
            default: {
                int index = this.d;
                this.d = index + 2;
                // The value sits one slot after the key, so with d at 4 this returns b[5].
                return this.b[index + 1];
            }
        }
    }
}
