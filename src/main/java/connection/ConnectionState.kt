package connection

/** The state of one open connection: the call it was opened for (MultiRoleHolder kind 0 streams over it). */
open class ConnectionState(@JvmField var call: Any?)
