/*
 * An IOException that ErrorMappingInterceptor wraps around transport failures from proceed.
 */
package app.network.interceptor

import java.io.IOException

class NetworkException(
    message: String,
    cause: Throwable? = null
) : IOException(message, cause)
