package semantics

/**
 * The decompiler's name (in ui.toggle) for compose-ui's semantics Role, as an object: [value] is the role's int
 * (Role.Checkbox = 1, Role.Switch = 2, ...); foundation.ClickableNodeBase turns it into the library's Role.
 */
class SemanticRole(@JvmField val value: Int)
