package props

import typing.AnnotatedMember

/**
 * Written from its caller (AppHelpers.createReferenceProperty: ReferenceProperty(7, member, helpers)); no library
 * class was found for it. Holds the kind R8's merge gave it, the member and the helpers bound to it.
 */
class ReferenceProperty(@JvmField val kind: Int, @JvmField val member: AnnotatedMember, @JvmField val owner: Any?)
