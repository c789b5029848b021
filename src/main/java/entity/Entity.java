package entity;

/**
 * Written new (declared nowhere): an entity that StringHelpers.concatTwoObjects appends into a
 * string (through its toString); the sources call no member of it.
 */
public interface Entity {
}
