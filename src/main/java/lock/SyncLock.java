package lock;

/**
 * The lock object of the shared font cache (its {@code b} of kind 16): reads and writes of the cache's
 * map synchronize on it. Nothing is called on it. Written from its caller (font.FontResolver); no library
 * class was found for it.
 */
public class SyncLock {
}
