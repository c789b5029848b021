package yp;

/** R8 name {@code yp.h_2}: the holder of a Vico CartesianChart (compose chart host state); {@code a} is the chart. */
public class h_2 {
    public Object a;
}
