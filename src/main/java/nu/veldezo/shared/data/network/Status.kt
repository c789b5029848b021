/*
 * Two-valued outcome flag: success or error.
 */
package nu.veldezo.shared.data.network

enum class Status {
    SUCCESS,
    ERROR
}
