/*
 * Final subclass of mm.b_2 with two shared instances, g and h, each built with 11.
 */
package jz;

public final class i_2 extends mm.b_2
{
    public static final i_2 g = new i_2(11);
    public static final i_2 h = new i_2(11);

    public i_2(final int n) {
        super(n);
    }
}
