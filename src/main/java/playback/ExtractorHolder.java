package playback;

/** The extractor a progressive media period chose for its stream, and the input it reads. */
public final class ExtractorHolder {
    public Object extractor;

    public Object input;
}
