package sp;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import up.b_2;
import up.i0_2;

/**
 * R8 name {@code sp.f_2}: Vico's CartesianChart as its inlined updateRanges(ranges, model) reads it: {@code f} is
 * getXStep, {@code s} the range-update consumer holding the ranges being updated ({@code b}), and
 * {@code c(model, consumer)} lets every layer widen those ranges for the model.
 */
public class f_2 {
    /** getXStep(model) */
    public final Function1<b_2, Object> f;
    /** The range-update consumer. */
    public final RangeUpdate s = new RangeUpdate();
    /** The layers' range updates, in order. */
    public final List<Function2<b_2, i0_2, Unit>> x = new ArrayList<>();

    public f_2(Function1<b_2, Object> getXStep) {
        f = getXStep;
    }

    /** Each layer updates the consumer's ranges for the model. */
    public void c(b_2 model, RangeUpdate consumer) {
        for (Function2<b_2, i0_2, Unit> layer : x) {
            layer.invoke(model, consumer.b);
        }
    }

    /** CartesianChart's rangeUpdateConsumer: {@code b} holds the ranges being updated. */
    public static final class RangeUpdate {
        public i0_2 b;
    }
}
