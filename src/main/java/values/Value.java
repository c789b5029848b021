package values;

/**
 * Written new (declared nowhere): a value that StringHelpers.concatObject appends into a string
 * (through its toString); the sources call no member of it.
 */
public interface Value {
}
