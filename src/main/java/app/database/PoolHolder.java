package app.database;

/**
 * Declared nowhere in the sources; written from its caller (app.lambda.ZeroArgActionLambda kind 1, the connection
 * pool's timeout: room-runtime's ConnectionPoolImpl pattern, which reports the state of its writer and reader pools
 * in the timeout message): the two pools and what a timeout does (1 rethrows, 2 prints, else drops it).
 */
public final class PoolHolder {
    /** One pool, which appends a description of its state to a message. */
    public interface Pool {
        void appendState(StringBuilder builder);
    }

    public final Pool writerPool;
    public final Pool readerPool;
    public final int timeoutMode;

    public PoolHolder(Pool writerPool, Pool readerPool, int timeoutMode) {
        this.writerPool = writerPool;
        this.readerPool = readerPool;
        this.timeoutMode = timeoutMode;
    }
}
