/*
 * Abstract class that passes its int constructor argument straight to mm.b_2.
 */
package jz;

public abstract class k_2 extends mm.b_2
{
    public k_2(final int n) {
        super(n);
    }
}
