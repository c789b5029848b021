/*
 * A final subclass of ChatFragmentBinding that passes profile composables and an iterator array to
 * the parent constructor.
 */
package iteration;

import l3.m_2;

public final class ArrayPairSequence extends ChatFragmentBinding {
    public ArrayPairSequence(ProfileComposables profileComposables, m_2[] iterators) {
        super(profileComposables, iterators);
    }
}
