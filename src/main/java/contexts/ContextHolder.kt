package contexts

import android.content.Context

/**
 * The holder of the application context that the upload scheduler factory (MultiRoleHolder.get)
 * reads; written from its caller; no library class was found for it.
 */
class ContextHolder(@JvmField val context: Context)
