package scopes

/**
 * The scope MultiRoleHolder kind 9 keeps beside its logger and qualifier (only passed to the
 * constructor); written from its caller; no library class was found for it.
 */
interface ResolutionScope
