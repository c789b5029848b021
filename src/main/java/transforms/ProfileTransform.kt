package transforms

/**
 * The participant detail view model's profile mapping (profileState = profile.map(ProfileTransform(6))): the signed-in
 * profile as the pages read it (null while signed out). [kind] is the R8 selector; every kind passes the profile on.
 */
class ProfileTransform(val kind: Int) : (Any?) -> Any? {
    override fun invoke(profile: Any?): Any? = profile
}
