package qualifiers

/**
 * The qualifier MultiRoleHolder kind 9 keeps beside its logger and scope (only passed to the
 * constructor); written from its caller; no library class was found for it.
 */
interface KeyQualifier
