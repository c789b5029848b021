package text

/**
 * The options MultiRoleHolder kind 14 keeps beside its name (built with a kind number only);
 * written from its caller; no library class was found for it.
 */
class FormatOptions(@JvmField val kind: Int)
