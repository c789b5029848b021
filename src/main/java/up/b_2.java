package up;

/**
 * R8 name {@code up.b_2}: Vico's CartesianChartModel as the code reads it (an R8-renamed library internal): its
 * {@code b} is the model's id.
 */
public class b_2 {
    /** The model's id. */
    public Object b;
}
