package playback;

/**
 * A progressive media period as app.task.TaskRunnable (kind 20) releases it once its loader is
 * released: its sample queues and its extractor holder.
 */
public class MediaPeriodHolder {
    public SampleQueueEntry[] sampleQueues = new SampleQueueEntry[0];

    public final ExtractorHolder extractorHolder = new ExtractorHolder();
}
