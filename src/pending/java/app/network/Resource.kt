package app.network

import nu.veldezo.shared.data.model.NetworkError
import nu.veldezo.shared.data.network.Status

/**
 * Status is required. Data, error and message all default to null.
 */
data class Resource<out T>(
    val status: Status,
    val data: T? = null,
    val error: NetworkError? = null,
    val message: String? = null,
)
