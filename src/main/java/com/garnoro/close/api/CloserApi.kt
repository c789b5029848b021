package com.garnoro.close.api

/**
 * The Close API as a Retrofit service, built by [CloserApiCreator] against the `api_base_url`
 * property. The endpoints belong to the API facades, which call them through [CloserApiClient].
 */
interface CloserApi
