package version

/**
 * A semantic version (major.minor.patch, optional pre-release and build parts), as app.media.AppUtils.parseVersion
 * builds it; the constructor takes pre-release first and build metadata third, between major and minor.
 */
data class SemanticVersion(
    val preRelease: String?,
    val major: Int,
    val buildMetadata: String?,
    val minor: Int,
    val patch: Int,
) {
    override fun toString(): String =
        "$major.$minor.$patch" + (preRelease?.let { "-$it" } ?: "") + (buildMetadata?.let { "+$it" } ?: "")
}
