/*
 * STAND-IN for the content service's backend (not the real server): a small in-memory HTTP server
 * on 127.0.0.1 speaking the paths of app.network.api.ClientApiService with the snake_case JSON of
 * com.calvatro.core.network.dto. Every answer is computed from the requests it got. Two outside
 * services are not rebuilt: the Telegram bot that confirms a sign-in code is replaced by the
 * stand-in's own POST /stub/confirm?code=..., and the payment provider only hands out a
 * confirmation URL and always reports a payment as pending.
 */
package stubs.backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

class BackendStandIn(port: Int = 0) {
    private val gson = Gson()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    class Account(val telegramId: Long, val username: String) {
        var tariff = "start"
        var toneOfVoice: String? = null
        var defaultGeo: String? = null
        var ctaUrl: String? = null
        var videoEffectsEnabled = true
        val referralCode = "REF$telegramId"
        var referredUsers = 0
        var bonusMonths = 0
        var articlesUsed = 0
        var videosUsed = 0
        var proTasksUsed = 0
        var consultantMessagesUsed = 0
    }

    class Task(val id: Int, val owner: Long, val type: String, val createdAt: String) {
        var polls = 0
        var finishedAt: String? = null
        /** The task failed with this message; nothing in the stand-in sets it, a test may. */
        @Volatile var errorMessage: String? = null
    }

    /** Kept as the payment provider reports it; the stand-in never moves a payment on by itself. */
    class Payment(val id: String, val owner: Long, val tariff: String, val amount: Int) {
        @Volatile var status = "pending"
    }

    private class Code(val clientId: String) { @Volatile var confirmedBy: Account? = null }

    private val codes = ConcurrentHashMap<String, Code>()
    private val accessTokens = ConcurrentHashMap<String, Account>()
    private val refreshTokens = ConcurrentHashMap<String, Account>()
    private val accounts = ConcurrentHashMap<Long, Account>()
    val tasks = ConcurrentHashMap<Int, Task>()
    val payments = ConcurrentHashMap<String, Payment>()
    private val nextTaskId = AtomicInteger(1)
    private val nextTelegramId = AtomicLong(100001)
    private val clock = AtomicLong(0)

    /** Task statuses in the order a task passes through them. */
    private val stages = listOf("queued", "downloading", "transcribing", "analyzing", "generating", "assembling", "completed")

    private val prices = mapOf("start" to 1490, "pro" to 3490, "agency" to 7990)

    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    fun start(): BackendStandIn = apply {
        server.createContext("/") { exchange ->
            try {
                handle(exchange)
            } catch (e: Exception) {
                respond(exchange, 500, mapOf("detail" to (e.message ?: e.javaClass.simpleName)))
            }
        }
        server.start()
    }

    fun stop() = server.stop(0)

    /** What the Telegram bot does when the user sends it the code: binds the code to an account. */
    fun confirm(code: String): Boolean {
        val entry = codes[code] ?: return false
        entry.confirmedBy = accounts.values.firstOrNull { it.username == "user_${entry.clientId}" }
            ?: Account(nextTelegramId.getAndIncrement(), "user_${entry.clientId}").also { accounts[it.telegramId] = it }
        return true
    }

    /** Drops every issued access token, as the server does when they expire. */
    fun expireAccessTokens() = accessTokens.clear()

    /** Sign-in code checks answered so far, and a way to drop every issued code (checks then fail). */
    val checks = java.util.concurrent.atomic.AtomicInteger()
    fun forgetCodes() = codes.clear()

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path
        val query = ex.requestURI.rawQuery.orEmpty().split("&").filter { "=" in it }
            .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        val method = ex.requestMethod
        when {
            path == "/stub/confirm" -> respond(ex, if (confirm(query["code"].orEmpty())) 200 else 404, mapOf("ok" to true))
            path == "/api/v1/auth/generate" -> {
                val clientId = body(ex).get("client_id")?.asString ?: return respond(ex, 400, mapOf("detail" to "client_id"))
                val code = (100000..999999).random().toString()
                codes[code] = Code(clientId)
                respond(ex, 200, mapOf("code" to code, "expires_in" to 300))
            }
            path == "/api/v1/auth/check" -> {
                checks.incrementAndGet()
                val entry = codes[query["code"]] ?: return respond(ex, 404, mapOf("detail" to "code"))
                val account = entry.confirmedBy
                    ?: return respond(ex, 200, mapOf("authenticated" to false))
                codes.remove(query["code"])
                respond(ex, 200, issueTokens(account) + mapOf("authenticated" to true, "user" to profile(account)))
            }
            path == "/api/v1/auth/refresh" -> {
                val account = refreshTokens.remove(body(ex).get("refresh_token")?.asString.orEmpty())
                    ?: return respond(ex, 401, mapOf("detail" to "refresh_token"))
                respond(ex, 200, issueTokens(account))
            }
            else -> {
                val token = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
                val account = accessTokens[token] ?: return respond(ex, 401, mapOf("detail" to "token"))
                handleUser(ex, account, method, path, query)
            }
        }
    }

    private fun handleUser(ex: HttpExchange, account: Account, method: String, path: String, query: Map<String, String>) {
        when {
            path == "/api/v1/profile" && method == "GET" -> respond(ex, 200, profile(account))
            path == "/api/v1/profile" && method == "PUT" -> {
                val fields = body(ex)
                fields.get("tone_of_voice")?.let { account.toneOfVoice = it.asString }
                fields.get("default_geo")?.let { account.defaultGeo = it.asString }
                fields.get("cta_url")?.let { account.ctaUrl = it.asString }
                respond(ex, 200, profile(account))
            }
            path == "/api/v1/settings/brand" -> {
                val fields = body(ex)
                fields.get("tone_of_voice")?.let { account.toneOfVoice = it.asString }
                fields.get("default_geo")?.let { account.defaultGeo = it.asString }
                fields.get("cta_url")?.let { account.ctaUrl = it.asString }
                fields.get("video_effects_enabled")?.let { account.videoEffectsEnabled = it.asBoolean }
                respond(ex, 200, mapOf("tone_of_voice" to account.toneOfVoice, "default_geo" to account.defaultGeo,
                    "cta_url" to account.ctaUrl, "video_effects_enabled" to account.videoEffectsEnabled))
            }
            path == "/api/v1/referral/stats" -> respond(ex, 200, mapOf("referral_code" to account.referralCode,
                "referral_link" to "https://t.me/content_bot?start=${account.referralCode}",
                "referred_users" to account.referredUsers, "bonus_months" to account.bonusMonths))
            path == "/api/v1/tariffs" -> respond(ex, 200, mapOf("tariffs" to prices.map { (type, price) -> tariff(type, price) }))
            path == "/api/v1/payment/create" -> {
                val request = body(ex)
                val tariff = request.get("tariff")?.asString.orEmpty()
                val price = prices[tariff] ?: return respond(ex, 400, mapOf("detail" to "tariff"))
                val payment = Payment(UUID.randomUUID().toString(), account.telegramId, tariff, price)
                payments[payment.id] = payment
                respond(ex, 200, mapOf("payment_id" to payment.id, "amount" to price, "currency" to "RUB",
                    "confirmation_url" to "${url}pay/${payment.id}?method=${request.get("method")?.asString}"))
            }
            path.startsWith("/api/v1/payment/") -> {
                val payment = payments[path.removePrefix("/api/v1/payment/")]?.takeIf { it.owner == account.telegramId }
                    ?: return respond(ex, 404, mapOf("detail" to "payment"))
                if (payment.status == "succeeded") account.tariff = payment.tariff
                respond(ex, 200, mapOf("payment_id" to payment.id, "status" to payment.status, "tariff" to payment.tariff))
            }
            path == "/api/v1/content/create" -> {
                val request = body(ex)
                val type = request.get("content_type")?.asString ?: return respond(ex, 400, mapOf("detail" to "content_type"))
                if (type == "article") account.articlesUsed++ else if (type == "video") account.videosUsed++
                createTask(ex, account, type)
            }
            path == "/api/v1/ai/voiceover" -> {
                if (body(ex).get("text")?.asString.isNullOrBlank()) return respond(ex, 400, mapOf("detail" to "text"))
                createTask(ex, account, "voiceover")
            }
            path == "/api/v1/ai/renovation" -> createTask(ex, account, "renovation")
            path == "/api/v1/content/tasks" -> {
                val own = tasks.values.filter { it.owner == account.telegramId }.sortedByDescending { it.id }
                val page = own.drop(query["skip"]?.toInt() ?: 0).take(query["limit"]?.toInt() ?: 20)
                respond(ex, 200, mapOf("tasks" to page.map { taskJson(poll(it)) }, "total" to own.size))
            }
            path.startsWith("/api/v1/content/tasks/") -> {
                val task = tasks[path.removePrefix("/api/v1/content/tasks/").toIntOrNull()]?.takeIf { it.owner == account.telegramId }
                    ?: return respond(ex, 404, mapOf("detail" to "task"))
                respond(ex, 200, taskJson(poll(task)))
            }
            path == "/api/v1/ai/chat" -> {
                val request = body(ex)
                val question = request.getAsJsonArray("messages")?.lastOrNull()?.asJsonObject?.get("content")?.asString.orEmpty()
                account.consultantMessagesUsed++
                val words = question.split(Regex("\\s+")).filter { it.isNotBlank() }
                // The reply is assembled from the question's own words rather than produced by a
                // model. Its text therefore only shows which question arrived, and an empty or
                // blank last message gives an empty reply.
                val reply = if (words.isEmpty()) "" else
                    "По вопросу «${question.trim()}»: ключевых слов ${words.size}, главное — «${words.maxByOrNull { it.length }}»."
                respond(ex, 200, mapOf("reply" to reply, "model" to "stand-in"))
            }
            path == "/api/v1/ai/tts" -> {
                val text = body(ex).get("text")?.asString.orEmpty()
                val wav = tone(text)
                ex.responseHeaders.add("Content-Type", "audio/wav")
                ex.sendResponseHeaders(200, wav.size.toLong())
                ex.responseBody.use { it.write(wav) }
            }
            else -> respond(ex, 404, mapOf("detail" to "not found"))
        }
    }

    private fun issueTokens(account: Account): Map<String, Any> {
        val access = UUID.randomUUID().toString()
        val refresh = UUID.randomUUID().toString()
        accessTokens[access] = account
        refreshTokens[refresh] = account
        return mapOf("token" to access, "refresh_token" to refresh)
    }

    private fun createTask(ex: HttpExchange, account: Account, type: String) {
        val task = Task(nextTaskId.getAndIncrement(), account.telegramId, type, timestamp())
        tasks[task.id] = task
        respond(ex, 200, mapOf("task_id" to task.id, "status" to stages.first()))
    }

    /** Each look at a task moves it one stage on, until it is completed. */
    private fun poll(task: Task): Task = task.apply {
        if (polls < stages.lastIndex) polls++
        if (polls == stages.lastIndex && finishedAt == null) finishedAt = timestamp()
    }

    private fun taskJson(task: Task) = mapOf(
        "id" to task.id, "task_type" to task.type,
        "status" to if (task.errorMessage != null) "failed" else stages[task.polls],
        "progress" to task.polls * 100 / stages.lastIndex,
        "processing_time_sec" to task.polls * 12, "input_tokens_used" to task.polls * 150,
        "output_tokens_used" to task.polls * 90, "model_used" to "stand-in-${task.type}",
        "created_at" to task.createdAt, "finished_at" to task.finishedAt, "error_message" to task.errorMessage,
    )

    private fun timestamp(): String =
        java.time.Instant.ofEpochSecond(1_767_225_600L + clock.getAndAdd(60)).toString()

    private fun profile(account: Account): Map<String, Any?> {
        val plan = account.tariff
        return mapOf(
            "telegram_id" to account.telegramId, "username" to account.username, "first_name" to account.username,
            "last_name" to null, "tariff" to plan, "subscription_active" to (plan != "start"),
            "subscription_until" to null, "is_banned" to false, "is_admin" to false,
            "tone_of_voice" to account.toneOfVoice, "default_geo" to account.defaultGeo, "cta_url" to account.ctaUrl,
            "created_at" to "2026-01-01T00:00:00Z", "videos_used" to account.videosUsed,
            "articles_used" to account.articlesUsed, "pro_tasks_used" to account.proTasksUsed,
            "consultant_messages_used" to account.consultantMessagesUsed, "consultant_last_reset_date" to null,
            "videos_limit" to limit(plan, 4), "articles_limit" to limit(plan, 20), "pro_tasks_limit" to limit(plan, 0),
            "flash_tasks_limit" to limit(plan, 80), "consultant_messages_limit" to limit(plan, 20),
            "tasks" to mapOf("total" to tasks.values.count { it.owner == account.telegramId }, "completed" to 0, "failed" to 0),
            "referral_code" to account.referralCode, "referred_by" to null, "referral_bonus_months" to account.bonusMonths,
            "video_effects_enabled" to account.videoEffectsEnabled, "video_effects_config" to null,
        )
    }

    /** Limits grow with the plan: START gives the base, PRO 2.5 times it, AGENCY 6 times. */
    private fun limit(plan: String, base: Int) = when (plan) { "pro" -> base * 5 / 2; "agency" -> base * 6; else -> base }

    private fun tariff(type: String, price: Int) = mapOf(
        "type" to type, "name" to type.uppercase(), "price_monthly_rub" to price,
        "price_monthly_stars" to price / 2, "price_annual_stars" to price * 5,
        "features" to listOf(
            mapOf("name" to "Видео (${limit(type, 4)}/мес)", "description" to "Переработка видео в контент", "included" to true),
            mapOf("name" to "AI Ремонт", "description" to "Виртуальный стайлинг помещений", "included" to (type == "agency")),
        ),
        "limits" to mapOf("videos_per_month" to limit(type, 4), "articles_per_month" to limit(type, 20),
            "pro_tasks_per_month" to limit(type, 0), "flash_tasks_per_month" to limit(type, 80),
            "consultant_messages_per_day" to limit(type, 20)),
    )

    /** A mono 8 kHz WAV tone, 50 ms a character of the text. */
    private fun tone(text: String): ByteArray {
        val samples = 400 * text.length.coerceAtLeast(1)
        val out = java.io.ByteArrayOutputStream()
        fun int(v: Int, n: Int) = repeat(n) { out.write((v shr (8 * it)) and 0xFF) }
        out.write("RIFF".toByteArray()); int(36 + samples * 2, 4); out.write("WAVEfmt ".toByteArray())
        int(16, 4); int(1, 2); int(1, 2); int(8000, 4); int(16000, 4); int(2, 2); int(16, 2)
        out.write("data".toByteArray()); int(samples * 2, 4)
        repeat(samples) { int((Math.sin(it * 2 * Math.PI * 440 / 8000) * 8000).toInt(), 2) }
        return out.toByteArray()
    }

    private fun body(ex: HttpExchange): JsonObject =
        gson.fromJson(ex.requestBody.reader().readText().ifBlank { "{}" }, JsonObject::class.java)

    private fun respond(ex: HttpExchange, status: Int, payload: Any) {
        val bytes = gson.toJson(payload).toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }
}
