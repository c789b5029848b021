package indexing

/** Owner of an index (MultiRoleHolder kind 3 keeps it with its entry list and name map). */
interface IndexOwner
