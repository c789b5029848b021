package lambdas

import nu.veldezo.event_core.data.model.ProfileRole

/**
 * A merged one-argument lambda (written from its caller, profile.setup.ProfileRoleViewModel2, which maps its role
 * LiveData with kind 24; no library class was found for it). [kind] picks the body:
 * 24: whether the role is the participant role (the setup's start-number step is the participant's).
 */
class IndexedFunction(@JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        24 -> p1 as ProfileRole == ProfileRole.PARTICIPANT
        else -> throw IllegalStateException("IndexedFunction kind $kind")
    }
}
