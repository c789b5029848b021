package lists;

import androidx.compose.foundation.lazy.layout.IntervalList;
import intervals.HitTestResult;

/**
 * Written from its caller (app.compare.ComposeLambda kinds 1/2): a lazy layout's interval list (foundation's
 * IntervalList); {@code find(index)} is the interval that holds the global index.
 */
public final class ResultList {
    public final IntervalList<?> intervals;

    public ResultList(IntervalList<?> intervals) {
        this.intervals = intervals;
    }

    /** {@code intervals[index]} as (start index, content) */
    public HitTestResult find(int index) {
        IntervalList.Interval<?> interval = intervals.get(index);
        return new HitTestResult(interval.getStartIndex(), interval.getValue());
    }
}
