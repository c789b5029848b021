package up;

/** R8 name {@code up.k_2}: Vico's CartesianChartRanges.Empty; {@code a} is its INSTANCE. */
public final class k_2 {
    public static final k_2 a = new k_2();

    private k_2() {
    }
}
