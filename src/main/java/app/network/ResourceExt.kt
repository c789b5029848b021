package app.network

import nu.veldezo.shared.data.network.Status

/**
 * The data of a successful Resource, null for an error.
 */
fun <T> Resource<T>.dataOrNull(): T? = if (status == Status.SUCCESS) data else null

/** The data of a successful Resource, null for an error (the name RankingPageFetcher calls it by). */
fun <T> Resource<T>.getOrNull(): T? = dataOrNull()
