/*
 * Converts transport failures and selected HTTP error statuses into typed IOExceptions, so callers
 * catch NetworkException or HttpException rather than inspecting responses. Each mapped status
 * carries a fixed user-facing message.
 */
package app.network.interceptor

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class ErrorMappingInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = try {
            chain.proceed(request)
        } catch (e: IOException) {
            throw NetworkException("Нет соединения с сервером", e)
        }
        try {
            when (response.code) {
                401 -> throw HttpException(401, "Неверный токен. Проверьте настройки.")
                404 -> throw HttpException(404, "Ресурс не найден.")
                429 -> throw HttpException(429, "Слишком много запросов. Подождите.")
                402 -> throw HttpException(402, "Достигнут лимит тарифа.")
                403 -> throw HttpException(403, "Доступ запрещён.")
                408 -> throw HttpException(408, "Превышено время ожидания.")
                400 -> throw HttpException(400, "Неверный запрос. Проверьте данные.")
                500, 502, 503 -> throw HttpException(response.code, "Ошибка сервера. Попробуйте позже.")
            }
            // Any other status, including 2xx and unlisted errors such as 504, is returned
            // untouched.
            return response
        } catch (appException: HttpException) {
            // The caller never receives this response, so it is closed here to release its body
            // before rethrowing.
            response.close()
            throw appException
        }
    }
}
