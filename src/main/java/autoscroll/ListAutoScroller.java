package autoscroll;

import android.view.View;
import android.widget.ListView;

/**
 * Scrolls a list while a drag holds near its edge (the list auto-scroll helper whose frame step
 * app.task.TaskRunnable kind 26 runs): the list, its scroller (the ramped velocity over time) and
 * the step's flags.
 */
public abstract class ListAutoScroller {
    /** The scroll velocity over time: ramps up from the start and down after the stop. */
    public static final class Scroller {
        public long startTime = Long.MIN_VALUE;

        /** -1 while no stop is scheduled. */
        public long stopTime = -1L;

        public long lastTime;

        public float stopValue;

        public int rampUpDuration = 500;

        public int rampDownDuration = 500;

        /** Pixels per millisecond at full speed. */
        public float targetVelocity;

        /** The ramp's value at [currentTime]: 0 to 0.5 while ramping up, up to 1 while ramping down. */
        public float getValueAt(long currentTime) {
            if (currentTime < startTime) {
                return 0f;
            } else if (stopTime < 0 || currentTime < stopTime) {
                long elapsedSinceStart = currentTime - startTime;
                return 0.5f * constrain(elapsedSinceStart / (float) rampUpDuration);
            } else {
                long elapsedSinceEnd = currentTime - stopTime;
                return (1 - stopValue) + stopValue * constrain(elapsedSinceEnd / (float) rampDownDuration);
            }
        }

        private static float constrain(float value) {
            return value > 1f ? 1f : (value < 0f ? 0f : value);
        }
    }

    public final View view;

    public final ListView listView;

    public final Scroller scroller = new Scroller();

    public boolean animating;

    public boolean needsReset;

    public boolean needsCancel;

    public ListAutoScroller(ListView listView) {
        this.view = listView;
        this.listView = listView;
    }

    /** Whether the list can still scroll the way the drag asks. */
    public abstract boolean shouldAnimate();
}
