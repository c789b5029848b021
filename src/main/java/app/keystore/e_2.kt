package app.keystore

/**
 * R8 name `app.keystore.e_2`, a supertype of the merged TypedHolder; written from its caller; no library class was
 * found for it. TypedHolder overrides no member of it and no code calls one, so it has none.
 */
interface e_2
