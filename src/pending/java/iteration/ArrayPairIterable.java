/*
 * A final subclass of l3.d_2 that passes a host activity and its iterators to the parent
 * constructor.
 */
package iteration;

import l3.m_2;

public final class ArrayPairIterable extends l3.d_2 {
    public ArrayPairIterable(HostActivity hostActivity, m_2[] iterators) {
        super(hostActivity, iterators);
    }
}
