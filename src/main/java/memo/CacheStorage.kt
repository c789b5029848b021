package memo

/**
 * The storage MultiRoleHolder kind 28 keeps beside its source and its cache map (only passed to the
 * constructor); written from its caller; no library class was found for it.
 */
interface CacheStorage
