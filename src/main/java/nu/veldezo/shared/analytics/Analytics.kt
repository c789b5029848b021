/*
 * Declares an analytics interface whose only member is a provider enum, holding Firebase.
 */
package nu.veldezo.shared.analytics

interface Analytics {
    enum class Provider {
        FIREBASE
    }


}
