/*
 * Declares the backend's HTTP API as a Retrofit interface, so each suspend method becomes a
 * request that runs inside a coroutine. Paths begin with a slash, so Retrofit resolves them
 * against the host root of the base URL. Methods with a plain return type yield the converted body
 * and throw on a non-2xx status. synthesizeSpeech instead returns the raw Response, leaving status
 * checks and byte reading to the caller. uploadFile sends a multipart form with the file part plus
 * a text type part.
 */
package app.network.api

import com.calvatro.core.network.dto.AuthCheckResponse
import com.calvatro.core.network.dto.AuthGenerateRequest
import com.calvatro.core.network.dto.AuthGenerateResponse
import com.calvatro.core.network.dto.AuthRefreshRequest
import com.calvatro.core.network.dto.AuthRefreshResponse
import com.calvatro.core.network.dto.ChatRequest
import com.calvatro.core.network.dto.ChatResponse
import com.calvatro.core.network.dto.ClientTasksResponse
import com.calvatro.core.network.dto.CreateContentRequest
import com.calvatro.core.network.dto.CreateContentResponse
import com.calvatro.core.network.dto.CreatePaymentRequest
import com.calvatro.core.network.dto.CreatePaymentResponse
import com.calvatro.core.network.dto.PaymentStatusResponse
import com.calvatro.core.network.dto.RenovationRequest
import com.calvatro.core.network.dto.RenovationResponse
import com.calvatro.core.network.dto.TariffsResponse
import com.calvatro.core.network.dto.TaskDataDto
import com.calvatro.core.network.dto.TtsRequest
import com.calvatro.core.network.dto.UserDetailDto
import com.calvatro.core.network.dto.VoiceoverRequest
import com.calvatro.core.network.dto.VoiceoverResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface ClientApiService {
    // Auth
    @POST("/api/v1/auth/generate")
    suspend fun generateAuth(@Body request: AuthGenerateRequest): AuthGenerateResponse

    /**
     * The code travels as a query parameter, so checkAuth("abc") requests
     * /api/v1/auth/check?code=abc.
     */
    @GET("/api/v1/auth/check")
    suspend fun checkAuth(@Query("code") code: String): AuthCheckResponse

    @POST("/api/v1/auth/refresh")
    suspend fun refreshAuth(@Body request: AuthRefreshRequest): AuthRefreshResponse

    // Profile
    @GET("/api/v1/profile")
    suspend fun getProfile(): UserDetailDto

    /**
     * The untyped map is serialized as given, so only the keys a caller includes are sent, and
     * nothing checks their names or value types at compile time.
     */
    @PUT("/api/v1/profile")
    suspend fun updateProfile(@Body body: Map<String, @JvmSuppressWildcards Any>): UserDetailDto

    @PUT("/api/v1/settings/brand")
    suspend fun updateBrandSettings(@Body body: Map<String, @JvmSuppressWildcards Any>): Map<String, Any>

    // Referral
    @GET("/api/v1/referral/stats")
    suspend fun getReferralStats(): Map<String, Any>

    // Tariffs
    @GET("/api/v1/tariffs")
    suspend fun getTariffs(): TariffsResponse

    // Payment
    @POST("/api/v1/payment/create")
    suspend fun createPayment(@Body request: CreatePaymentRequest): CreatePaymentResponse

    /**
     * Retrofit URL-encodes id into the path segment, so characters such as a slash cannot split
     * the path.
     */
    @GET("/api/v1/payment/{id}")
    suspend fun getPaymentStatus(@Path("id") id: String): PaymentStatusResponse

    // Content
    @POST("/api/v1/content/create")
    suspend fun createContent(@Body request: CreateContentRequest): CreateContentResponse

    /**
     * Unlike getPaymentStatus, the id here is an Int, so it appears as plain digits in the path.
     */
    @GET("/api/v1/content/tasks/{id}")
    suspend fun getTask(@Path("id") id: Int): TaskDataDto

    /**
     * Offset paging: getTasks() sends skip=0&limit=20, and the next page of 20 is getTasks(skip =
     * 20).
     */
    @GET("/api/v1/content/tasks")
    suspend fun getTasks(
        @Query("skip") skip: Int = 0,
        @Query("limit") limit: Int = 20
    ): ClientTasksResponse

    // Voiceover
    @POST("/api/v1/ai/voiceover")
    suspend fun createVoiceover(@Body request: VoiceoverRequest): VoiceoverResponse

    // Renovation
    @POST("/api/v1/ai/renovation")
    suspend fun createRenovation(@Body request: RenovationRequest): RenovationResponse

    // Chat
    @POST("/api/v1/ai/chat")
    suspend fun chat(@Body request: ChatRequest): ChatResponse

    // TTS
    @POST("/api/v1/ai/tts")
    suspend fun synthesizeSpeech(@Body request: TtsRequest): Response<ResponseBody>

    // Upload
    @Multipart
    @POST("/api/v1/upload")
    suspend fun uploadFile(
        @Part file: MultipartBody.Part,
        @Part("type") type: RequestBody
    ): Map<String, Any>
}
