package holders

/**
 * A supertype of the merged MultiRoleHolder that no caller reads members from; written from its
 * caller; no library class was found for it.
 */
interface Holder
