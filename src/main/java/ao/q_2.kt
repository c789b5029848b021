package ao

/**
 * R8 name `ao.q_2`: a marker supertype of app.compat.CompatProvider that declares no member it overrides.
 * Written from its caller; no library class was found for it.
 */
interface q_2
