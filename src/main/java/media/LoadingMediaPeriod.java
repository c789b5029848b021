package media;

import playback.ExtractorHolder;
import playback.SampleQueueEntry;

/**
 * A loading media period as app.task.TaskRunnable (kind 21) releases it once its loader is
 * released: its sample queues and its extractor holder.
 */
public class LoadingMediaPeriod {
    public SampleQueueEntry[] sampleQueues = new SampleQueueEntry[0];

    public final ExtractorHolder extractorHolder = new ExtractorHolder();
}
