/*
 * Declares the Retrofit endpoints for stats, paged users and tasks, user detail and update,
 * broadcast, speech-to-text, text-to-speech and chat. Each method is suspend and returns the
 * parsed body, so Retrofit throws on non-2xx responses. textToSpeech instead returns the raw
 * Response, leaving callers to read the status and audio bytes themselves. Paths begin with a
 * slash, so they resolve against the host of the base URL, dropping any path it carries.
 */
package app.network.api

import com.calvatro.core.network.dto.BroadcastRequestDto
import com.calvatro.core.network.dto.BroadcastResponseDto
import com.calvatro.core.network.dto.ChatRequest
import com.calvatro.core.network.dto.ChatResponse
import com.calvatro.core.network.dto.SttResponse
import com.calvatro.core.network.dto.SummaryStatsDto
import com.calvatro.core.network.dto.TasksResponseDto
import com.calvatro.core.network.dto.TtsRequest
import com.calvatro.core.network.dto.UserDataDto
import com.calvatro.core.network.dto.UserDetailDto
import com.calvatro.core.network.dto.UserTasksResponseDto
import com.calvatro.core.network.dto.UserUpdateRequestDto
import com.calvatro.core.network.dto.UsersResponseDto
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService {

    @GET("/api/stats/summary")
    suspend fun getSummaryStats(): SummaryStatsDto

    @GET("/api/stats/daily")
    suspend fun getDailyStats(@Query("days") days: Int = 7): List<Map<String, Any>>

    /**
     * skip is an offset and limit is the page size. Default sizes differ per list: 30 here, 20 for
     * user tasks and 40 for tasks.
     */
    @GET("/api/users")
    suspend fun getUsers(
        @Query("skip") skip: Int = 0,
        @Query("limit") limit: Int = 30
    ): UsersResponseDto

    @GET("/api/users/{telegram_id}")
    suspend fun getUserDetail(@Path("telegram_id") telegramId: Long): UserDetailDto

    @PUT("/api/users/{telegram_id}")
    suspend fun updateUser(
        @Path("telegram_id") telegramId: Long,
        @Body request: UserUpdateRequestDto
    ): UserDataDto

    @GET("/api/users/{telegram_id}/tasks")
    suspend fun getUserTasks(
        @Path("telegram_id") telegramId: Long,
        @Query("skip") skip: Int = 0,
        @Query("limit") limit: Int = 20
    ): UserTasksResponseDto

    @GET("/api/tasks")
    suspend fun getTasks(
        @Query("skip") skip: Int = 0,
        @Query("limit") limit: Int = 40
    ): TasksResponseDto

    @POST("/api/broadcast")
    suspend fun sendBroadcast(@Body request: BroadcastRequestDto): BroadcastResponseDto

    @POST("/api/stt")
    suspend fun speechToText(@Body audio: RequestBody): SttResponse

    @POST("/api/tts")
    suspend fun textToSpeech(@Body request: TtsRequest): Response<ResponseBody>

    @POST("/api/ai-chat")
    suspend fun chat(@Body request: ChatRequest): ChatResponse
}
