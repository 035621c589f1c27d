package app.util

import retrofit2.Retrofit

object CollectionHelper {
    /**
     * Creates the Retrofit service [service]. [name] and [expression] only name the receiver and
     * the call for error messages.
     */
    fun <T> createService(retrofit: Retrofit, name: String, service: Class<T>, expression: String): T =
        retrofit.create(service)
}
