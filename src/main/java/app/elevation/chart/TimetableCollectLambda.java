/*
 * Feeds two lists into a Vico line series in two steps. Kind 0 receives a model-producer
 * Transaction and passes b_2.p a new instance with kind 1. That instance then receives a
 * BuilderScope and adds first and second as one series.
 */
package app.elevation.chart;

import java.util.ArrayList;

import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer.Transaction;
import com.patrykandpatrick.vico.core.cartesian.data.LineCartesianLayerModel.BuilderScope;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class TimetableCollectLambda implements Function1 {

    public final int kind;

    public final java.util.ArrayList first;

    public final java.util.ArrayList second;

    public TimetableCollectLambda(java.util.ArrayList first, java.util.ArrayList second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object p0) {
        switch (this.kind) {
            case 0:
                // The nested instance holds the same two list references as this one, not copies,
                // so both see any later change to those lists.
                android.support.v4.media.session.b_2.p((Transaction) p0, new TimetableCollectLambda(this.first, this.second, 1));
                break;
            case 1:
                ((BuilderScope) p0).series(this.first, this.second);
                break;
            // Any kind other than 0 behaves exactly like kind 1.
            default:
                ((BuilderScope) p0).series(this.first, this.second);
                break;
        }
        return Unit.INSTANCE;
    }
}
