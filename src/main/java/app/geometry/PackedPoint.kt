package app.geometry

/**
 * A point packed into one Long (x high, y low 32 bits), as app.ui.handlers.ActionFunction kind 9 wraps a mapped
 * pointer position. Written from its caller; no library class was found for it.
 */
class PackedPoint(@JvmField val packed: Long)
