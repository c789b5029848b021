/*
 * Final subclass of k_2 with four shared instances, g through j. Each is a distinct object built
 * with 11.
 */
package jz;

public final class j_2 extends k_2
{
    public static final j_2 g = new j_2(11);
    public static final j_2 h = new j_2(11);
    public static final j_2 i = new j_2(11);
    public static final j_2 j = new j_2(11);

    public j_2(final int n) {
        super(n);
    }
}
