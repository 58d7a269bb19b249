/*
 * An IOException that also carries the HTTP status code behind the failure.
 */
package app.network.interceptor

import java.io.IOException

class HttpException(
    val code: Int,
    message: String,
    cause: Throwable? = null
) : IOException(message, cause)
