package q3

/**
 * R8 name `q3.c_2`, a supertype of the merged TypedHolder; written from its caller; no library class was found for it.
 * TypedHolder overrides no member of it and no code calls one, so it has none.
 */
interface c_2
