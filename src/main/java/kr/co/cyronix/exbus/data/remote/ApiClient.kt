/*
 * Wraps a set of HTTP endpoints for a bus reservation service behind suspend functions that each
 * return an ApiResponse or ConnectionTestResult. Every call goes through executeGet or
 * executePost, which re-read the base URL from SettingsRepository, run the request on
 * Dispatchers.IO through a cookie-holding client, and return a triple of HTTP code, body and error
 * text, with code -1 and a null body when the call throws. The public methods then turn the body
 * into a model with parseResponse, or by hand for reserved seats, and judge success from the code
 * plus a result field. Cookies are kept in memory keyed by host, so cookies set by the login POST
 * are sent with later requests to the same host for as long as this singleton lives.
 */
package kr.co.cyronix.exbus.data.remote

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonParser
import dagger.hilt.android.qualifiers.ApplicationContext
import java.net.URLEncoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kr.co.cyronix.exbus.data.remote.model.CancelReservationResponse
import kr.co.cyronix.exbus.data.remote.model.ChangeReserveSeatResponse
import kr.co.cyronix.exbus.data.remote.model.CheckUserResponse
import kr.co.cyronix.exbus.data.remote.model.RemainSeatResponse
import kr.co.cyronix.exbus.data.remote.model.ReservationBoardResponse
import kr.co.cyronix.exbus.data.remote.model.ReservationDetailResponse
import kr.co.cyronix.exbus.data.remote.model.ReservationInsertResponse
import kr.co.cyronix.exbus.data.remote.model.ReservedListResponse
import kr.co.cyronix.exbus.data.remote.model.ReservedSeatItem
import kr.co.cyronix.exbus.data.remote.model.ReservedSeatResponse
import kr.co.cyronix.exbus.data.remote.model.RouteListResponse
import kr.co.cyronix.exbus.data.remote.model.StationListResponse
import kr.co.cyronix.exbus.data.repository.SettingsRepository
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * ExBus 고속버스 API 클라이언트
 * - OkHttp + 커스텀 CookieJar 사용
 */
@Singleton
class ApiClient @Inject constructor(
    @ApplicationContext private val context: Context,
    private val okHttpClient: OkHttpClient,
    private val settingsRepository: SettingsRepository
) {
    private val gson = Gson()
    // 커스텀 CookieJar에서 사용할 메모리 쿠키 저장소
    private val cookieStore = ConcurrentHashMap<String, MutableList<Cookie>>()

    /**
     * Every endpoint name is appended directly to this value, so it must end with '/'. Without it,
     * "exBus/" + "checkUser.jsp" would become "exBuscheckUser.jsp". Each request takes it afresh
     * from the settings row (httpsBaseUrl), falling back to the default when that is empty.
     */
    var baseUrl = DEFAULT_BASE_URL

    /**
     * Besides returning the URL, this writes it into baseUrl, so buildWebViewUrl sees whatever the
     * most recent request resolved, or DEFAULT_BASE_URL if no request has run yet. An empty
     * httpsBaseUrl in settings falls back to the default.
     */
    private suspend fun currentBaseUrl(): String =
        settingsRepository.getSettingsSync().httpsBaseUrl.ifEmpty { DEFAULT_BASE_URL }.also { baseUrl = it }

    companion object {
        const val DEFAULT_BASE_URL = "https://reservation.example:4430/exBus/"
        private const val TAG = "ApiClient"
        /**
         * Both timeouts are in milliseconds and are converted to Long when the client is built, so
         * each is 30 seconds.
         */
        private const val CONNECT_TIMEOUT = 30_000
        private const val READ_TIMEOUT = 30_000
    }

    /** Custom CookieJar that stores cookies in memory */
    private val cookieJar: CookieJar = object : CookieJar {
        // A response's cookies replace the host's whole stored list rather than merging with it,
        // so a response that sets one cookie leaves the host with only that cookie.
        override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
            val key = url.host
            // The key is the host alone, so port and path play no part, and cookies from one host
            // are never sent to another.
            val existing = cookieStore.getOrPut(key) { mutableListOf() }
            // 호스트별 쿠키를 새 응답의 쿠키로 교체
            existing.clear()
            existing.addAll(cookies)
        }

        // Returns the stored list as is, with no filtering by expiry, path or secure flag; an
        // unknown host gets an empty list.
        override fun loadForRequest(url: HttpUrl): List<Cookie> {
            return cookieStore[url.host] ?: emptyList()
        }
    }

    /** Lazily built OkHttpClient with CookieJar support */
    private val clientWithCookies by lazy {
        // newBuilder keeps the injected client's other settings but swaps in the in-memory cookie
        // jar and these timeouts; the lazy delegate builds it on the first request.
        okHttpClient.newBuilder()
            .cookieJar(cookieJar)
            .connectTimeout(CONNECT_TIMEOUT.toLong(), TimeUnit.MILLISECONDS)
            .readTimeout(READ_TIMEOUT.toLong(), TimeUnit.MILLISECONDS)
            .build()
    }

    private fun cacheBuster() = System.currentTimeMillis().toString()
    /**
     * URLEncoder does form encoding, so a space becomes '+' and non-ASCII text becomes UTF-8
     * percent escapes, e.g. "a b" gives "a+b".
     */
    internal fun urlEncode(value: String) = URLEncoder.encode(value, "UTF-8")
    /**
     * Gives strings such as "SocketTimeoutException: timeout", and uses "no message" when the
     * exception has no message.
     */
    private fun formatException(e: Exception): String =
        "${e.javaClass.simpleName}: ${e.message ?: "no message"}"

    private suspend fun executeGet(
        endpoint: String,
        params: Map<String, String> = emptyMap()
    ): Triple<Int, String?, String?> = withContext(Dispatchers.IO) {
        // Only values are encoded, not keys; for example {"reserve_cd" to "A 1"} becomes
        // "reserve_cd=A+1". With no params the URL still ends in a bare "?".
        val queryParams = params.entries.joinToString("&") { "${it.key}=${urlEncode(it.value)}" }
        // The base URL is resolved and the request is built before the try, so a settings read
        // failure or a malformed URL rejected by Request.Builder leaves this function as an
        // exception instead of a -1 triple.
        val url = "${currentBaseUrl()}$endpoint?$queryParams"
        Log.d(TAG, "GET: $url")
        val request = Request.Builder().url(url).get().build()
        try {
            // An HTTP error status does not throw here; the status code comes back unchanged. The
            // body is read in full before use closes the response.
            clientWithCookies.newCall(request).execute().use { response ->
                val body = response.body?.string()
                Triple(response.code, body, null)
            }
        } catch (e: Exception) {
            Log.e(TAG, "GET failed: ${formatException(e)}", e)
            Triple(-1, null, formatException(e))
        }
    }

    private suspend fun executePost(
        endpoint: String,
        params: Map<String, String>
    ): Triple<Int, String?, String?> = withContext(Dispatchers.IO) {
        // POST sends its parameters as a form body, so the URL has no query string, and FormBody
        // does the encoding.
        val url = "${currentBaseUrl()}$endpoint"
        Log.d(TAG, "POST $url with params: $params")

        // Build form body
        val formBuilder = FormBody.Builder()
        params.forEach { (key, value) ->
            formBuilder.add(key, value)
        }
        val formBody = formBuilder.build()

        val request = Request.Builder().url(url).post(formBody).build()
        try {
            clientWithCookies.newCall(request).execute().use { response ->
                val body = response.body?.string()
                // Only the first 200 characters of the body are logged; the full body is still
                // returned.
                Log.d(TAG, "Response ${response.code}: ${body?.take(200)}")
                Triple(response.code, body, null)
            }
        } catch (e: Exception) {
            Log.e(TAG, "POST failed: ${formatException(e)}", e)
            Triple(-1, null, formatException(e))
        }
    }

    /**
     * reified T gives a Class object to Gson at each call site. The result is null for a null or
     * blank body, for a body that does not start with '{' or '[' (an HTML error page, for
     * example), and for any Gson failure, such as a JSON array given for an object type.
     */
    private inline fun <reified T> parseResponse(body: String?): T? {
        if (body.isNullOrBlank()) return null
        val trimmed = body.trim()
        if (!trimmed.startsWith("{") && !trimmed.startsWith("[")) return null
        return try { gson.fromJson(trimmed, T::class.java) } catch (e: Exception) {
            Log.e(TAG, "Parse failed: ${formatException(e)}")
            null
        }
    }

    /** 1. 사용자 확인 (로그인) - POST 요청 */
    suspend fun checkUserLogin(userId: String): ApiResponse<CheckUserResponse> {
        val (code, body, error) = executePost(
            "checkUser.jsp",
            mapOf("USER_ID" to userId)
        )
        // A non-JSON or blank body leaves parsed null.
        val parsed: CheckUserResponse? = parseResponse(body)
        // result is compared as the string "1" here, whereas the reservation endpoints compare an
        // Int with 1.
        val isSuccess = code == 200 && parsed?.result == "1"
        // A transport error takes precedence. Otherwise the login-failure text is set whenever
        // result is not "1", including when the body fails to parse after a non-200 code with no
        // exception.
        return ApiResponse(
            data = parsed,
            isSuccess = isSuccess,
            httpCode = code,
            rawBody = body,
            errorMessage = error ?: if (parsed?.result != "1") "로그인 실패" else null
        )
    }

    /** 2. 예약 리스트 조회 (안전 버전 - JSON 파싱) */
    suspend fun getReservedListSafe(swbeonho: String): ApiResponse<ReservedListResponse> {
        // Records a single ApiAttempt with the body cut to 200 characters; the third slot is
        // always null here.
        val log = mutableListOf<ApiAttempt>()
        val (code, body, error) = executeGet("exbusReservedList2.jsp", mapOf("swbeonho" to swbeonho))
        log.add(ApiAttempt("exbusReservedList2.jsp", code, null, body?.take(200), error))

        val parsed: ReservedListResponse? = parseResponse(body)
        // A result of 0 or 1 both count as success. Any other value, or a body that fails to
        // parse, counts as failure.
        val isSuccess = code == 200 && parsed != null && (parsed.result == 0 || parsed.result == 1)
        return ApiResponse(
            data = parsed,
            isSuccess = isSuccess,
            httpCode = code,
            rawBody = body,
            errorMessage = error ?: if (!isSuccess) "예약 조회 실패 (code=$code)" else null,
            attempts = log
        )
    }

    /** 3. 예약 상세 조회 */
    suspend fun getReservationDetail(reserveCd: String):
            ApiResponse<ReservationDetailResponse> {
        // Success needs only HTTP 200 and a parsed body; no result field is checked. The route,
        // station and board lookups below follow the same rule.
        val (code, body, error) = executeGet("exbusReservationDetail.jsp", mapOf("reserve_cd" to reserveCd))
        val parsed: ReservationDetailResponse? = parseResponse(body)
        return ApiResponse(
            data = parsed,
            isSuccess = code == 200 && parsed != null,
            httpCode = code,
            rawBody = body,
            errorMessage = error
        )
    }

    /** 4. 노선 조회 */
    suspend fun getRouteList(): ApiResponse<RouteListResponse> {
        val (code, body, error) = executeGet("exbusReservationNoseonList.jsp")
        val parsed: RouteListResponse? = parseResponse(body)
        return ApiResponse(
            data = parsed,
            isSuccess = code == 200 && parsed != null,
            httpCode = code,
            rawBody = body,
            errorMessage = error
        )
    }

    /** 5. 역 리스트 조회 */
    suspend fun getStationList(nscode: String, swbeonho: String, flag: String):
            ApiResponse<StationListResponse> {
        val (code, body, error) = executeGet("getStationListforApp.jsp",
            mapOf("nscode" to nscode, "swbeonho" to swbeonho, "flag" to flag))
        val parsed: StationListResponse? = parseResponse(body)
        return ApiResponse(
            data = parsed,
            isSuccess = code == 200 && parsed != null,
            httpCode = code,
            rawBody = body,
            errorMessage = error
        )
    }

    /** 6. 좌석용 역 리스트 조회 (reserve_time 포함) */
    suspend fun getStationListForSeat(nscode: String, swbeonho: String, flag: String, reserveTime: String):
            ApiResponse<StationListResponse> {
        val (code, body, error) = executeGet("getStationListforSeat.jsp",
            mapOf("nscode" to nscode, "swbeonho" to swbeonho, "flag" to flag, "reserve_time" to reserveTime))
        val parsed: StationListResponse? = parseResponse(body)
        return ApiResponse(
            data = parsed,
            isSuccess = code == 200 && parsed != null,
            httpCode = code,
            rawBody = body,
            errorMessage = error
        )
    }

    /** 7. 예약된 좌석 조회 */
    suspend fun getReservedSeats(nscode: String, flag: String, reserveTime: String):
            ApiResponse<ReservedSeatResponse> {
        val (code, body, error) = executeGet("getReservedSeat.jsp",
            mapOf("nscode" to nscode, "flag" to flag, "reserve_time" to reserveTime))

        // An empty body, "[]" or "{}" counts as success with an empty seat list only on HTTP 200. A
        // failed call (body null, code -1, error carrying the exception text) or another HTTP code
        // is a failure, so taken seats never show as free.
        if (body.isNullOrBlank() || body.trim() == "[]" || body.trim() == "{}") {
            // The arguments are data, isSuccess, httpCode, rawBody and errorMessage. Code 200 with
            // "[]" gives success with no seats. Code 500 with an empty body gives failure with
            // "HTTP 500". A thrown call gives code -1 and the exception text.
            return ApiResponse(ReservedSeatResponse(emptyList()), code == 200, code, rawBody = body, errorMessage = error ?: if (code != 200) "HTTP $code" else null)
        }

        val parsed: ReservedSeatResponse? = try {
            // asJsonArray throws on a top-level object such as {"x":1}. So does asString on a JSON
            // null field. Either exception is caught below, and the whole response becomes null
            // rather than a partial list.
            val arr = JsonParser.parseString(body.trim()).asJsonArray
            val seats = arr.map { el ->
                val o = el.asJsonObject
                // A missing seat_no becomes "", while a missing reserve_cd or station_cd stays
                // null.
                ReservedSeatItem(
                    seatNo = o.get("seat_no")?.asString ?: "",
                    reserveCd = o.get("reserve_cd")?.asString,
                    stationCd = o.get("station_cd")?.asString
                )
            }
            ReservedSeatResponse(seats)
        } catch (e: Exception) {
            Log.e(TAG, "Failed to parse reserved seats: ${formatException(e)}")
            null
        }

        // On a parse failure with code 200 and no transport error, isSuccess is false and
        // errorMessage is null; callers need to check isSuccess, not just errorMessage.
        return ApiResponse(parsed, code == 200 && parsed != null, code, rawBody = body, errorMessage = error)
    }

    /** 8. 잔여석 조회 */
    suspend fun getRemainSeatInfo(
        swbeonho: String,           // user_id
        reserveTime: String,
        flag: String,
        nsGubun: String,
        nscode: String
    ): ApiResponse<RemainSeatResponse> {
        // As the parameter comment notes, swbeonho carries the user id. The other values pass
        // through URL-encoded, in map order.
        val (code, body, error) = executeGet(
            "exbusRemainSeatInfo2.jsp",
            mapOf(
                "swbeonho" to swbeonho,
                "reserve_time" to reserveTime,
                "flag" to flag,
                "ns_gubun" to nsGubun,
                "nscode" to nscode
            )
        )
        val parsed: RemainSeatResponse? = parseResponse(body)
        return ApiResponse(
            data = parsed,
            isSuccess = code == 200 && parsed != null,
            httpCode = code,
            rawBody = body,
            errorMessage = error
        )
    }

    /** 9. 예약 생성 - 예약 생성 API */
    suspend fun makeReservation(
        nscode: String,
        reserveTime: String,
        reserveNm: String,
        phoneNm: String,
        swbeonho: String,
        stationNm: String,
        stationCd: String,
        endStationNm: String,       // 도착역 이름
        startTime: String,          // 출발 시간
        endTime: String,            // 도착 시간
        gubun: String,              // 구분
        week: String,               // 요일
        seatNo: String,
        appVersion: String = "2.5.7"
    ): ApiResponse<ReservationInsertResponse> {
        // mapOf keeps insertion order, so the query string lists the parameters in exactly this
        // order.
        val params = mapOf(
            "nscode" to nscode,
            "reserve_time" to reserveTime,
            "reserve_nm" to reserveNm,
            "phone_nm" to phoneNm,
            "swbeonho" to swbeonho,
            "station_nm" to stationNm,
            "station_cd" to stationCd,
            "end_station_nm" to endStationNm,
            "start_time" to startTime,
            "end_time" to endTime,
            "gubun" to gubun,
            "week" to week,
            "seat_no" to seatNo,
            "app_version" to appVersion
        )
        // The reservation is created with a GET, so every field, including name and phone, is
        // URL-encoded into the query string by executeGet.
        val (code, body, error) = executeGet("exbusReservationPersonInsert.jsp", params)
        val parsed: ReservationInsertResponse? = parseResponse(body)
        // Success needs result == 1 as an Int. The server's message becomes errorMessage whenever
        // there is no transport error, even on success.
        val isSuccess = code == 200 && parsed?.result == 1
        return ApiResponse(
            data = parsed,
            isSuccess = isSuccess,
            httpCode = code,
            rawBody = body,
            errorMessage = error ?: parsed?.message
        )
    }

    /** 10. 예약 취소 */
    suspend fun cancelReservation(reserveCd: String):
            ApiResponse<CancelReservationResponse> {
        val (code, body, error) = executeGet("exbusReservationDelete.jsp", mapOf("reserve_cd" to reserveCd))
        val parsed: CancelReservationResponse? = parseResponse(body)
        // Success also holds when the body contains the literal marker text, even if the body does
        // not parse as JSON; in that case data is null while isSuccess is true.
        val isSuccess = code == 200 && (parsed?.result == 1 || (body?.contains("성공") == true))
        return ApiResponse(
            data = parsed,
            isSuccess = isSuccess,
            httpCode = code,
            rawBody = body,
            errorMessage = error ?: parsed?.resultMessage
        )
    }

    /** 11. 좌석 변경 - changeReserveSeat.jsp 사용 */
    suspend fun changeSeat(
        reserveCd: String,
        nscode: String,
        reserveTime: String,
        reserveNm: String,
        phoneNm: String,
        swbeonho: String,
        gubun: String,
        stationCd: String,
        stationNm: String,
        seatNo: String,
        appVersion: String = "2.5.7"
    ): ApiResponse<ChangeReserveSeatResponse> {
        val params = mapOf(
            "reserve_cd" to reserveCd,
            "nscode" to nscode,
            "reserve_time" to reserveTime,
            "reserve_nm" to reserveNm,
            "phone_nm" to phoneNm,
            "swbeonho" to swbeonho,
            "gubun" to gubun,
            "station_cd" to stationCd,
            "station_nm" to stationNm,
            "seat_no" to seatNo,
            "app_version" to appVersion
        )
        // Sent as a GET like makeReservation, with success judged by the same result == 1 rule.
        val (code, body, error) = executeGet("changeReserveSeat.jsp", params)
        val parsed: ChangeReserveSeatResponse? = parseResponse(body)
        val isSuccess = code == 200 && parsed?.result == 1
        return ApiResponse(
            data = parsed,
            isSuccess = isSuccess,
            httpCode = code,
            rawBody = body,
            errorMessage = error ?: parsed?.message
        )
    }

    /** 12. 좌석 변경 가능 여부 확인 (만석 체크) - getCheckFullSeat.jsp */
    suspend fun checkFullSeat(flag: String, nscode: String, reserveTime: String):
            ApiResponse<Boolean> {
        val (code, body, error) = executeGet("getCheckFullSeat.jsp",
            mapOf("flag" to flag, "nscode" to nscode, "reserve_time" to reserveTime))
        // The check is a case-insensitive substring match on the raw body, so "FULL" in any JSON
        // or plain-text reply counts. isSuccess depends only on HTTP 200, so data false after a
        // failed call does not mean seats are free.
        val isFull = body?.isNotBlank() == true && body.contains("full", ignoreCase = true)
        return ApiResponse(
            data = isFull,
            isSuccess = code == 200,
            httpCode = code,
            rawBody = body,
            errorMessage = error
        )
    }

    /** 13. 예약 게시판 조회 - exbusReservationBoard.jsp?swbeonho= */
    suspend fun getReservationBoard(swbeonho: String):
            ApiResponse<ReservationBoardResponse> {
        val (code, body, error) = executeGet("exbusReservationBoard.jsp", mapOf("swbeonho" to swbeonho))
        val parsed: ReservationBoardResponse? = parseResponse(body)
        return ApiResponse(
            data = parsed,
            isSuccess = code == 200 && parsed != null,
            httpCode = code,
            rawBody = body,
            errorMessage = error
        )
    }

    /**
     * 14. 연결 테스트
     */
    suspend fun testConnection(userId: String): ConnectionTestResult {
        // The log collects one ApiAttempt per step, so a caller can see how far the test got.
        val log = mutableListOf<ApiAttempt>()
        return try {
            // 로그인 체크
            val (loginCode, loginBody, loginError) = executePost("checkUser.jsp", mapOf("USER_ID" to userId))
            log.add(ApiAttempt("checkUser.jsp", loginCode, null, loginBody?.take(200), loginError))

            // A transport failure gives code -1 with loginError set; any other non-200 code falls
            // back to the HTTP-code message.
            if (loginCode != 200) {
                return ConnectionTestResult(false, loginError ?: "서버 연결 실패 (HTTP $loginCode)", log)
            }

            // loginOk is null when the body is blank or does not parse, so the check below also
            // covers that case.
            val loginOk = parseResponse<CheckUserResponse>(loginBody)
            // loginOk is null when the body is blank or unparsable, so this branch covers that
            // case too. Past this check loginOk is non-null, which is why the success result reads
            // userNm without '?'.
            if (loginOk?.result != "1") {
                return ConnectionTestResult(
                    false,
                    "로그인 실패: 사번을 확인해주세요",
                    log,
                    userName = loginOk?.userNm
                )
            }

            // 예약 조회
            val (listCode, listBody, listError) = executeGet("exbusReservedList2.jsp", mapOf("swbeonho" to userId))
            // Past this point the test reports success even if the list call fails; that failure
            // only shows in the log and as a count of 0.
            log.add(ApiAttempt("exbusReservedList2.jsp", listCode, null, listBody?.take(200), listError))

            // A failed or unparsable list call, or a missing list field, gives a count of 0.
            val cnt = parseResponse<ReservedListResponse>(listBody)?.exbusReservedList2?.size ?: 0
            ConnectionTestResult(true, "연결 성공! ${loginOk.userNm}님, 예약 ${cnt}건", log,
                userName = loginOk.userNm, reservationCount = cnt)
        } catch (e: Exception) {
            // executeGet and executePost catch their own network errors, so this catch handles
            // exceptions raised before their try, such as a settings read failure or a malformed
            // base URL.
            Log.e(TAG, "Connection test failed", e)
            log.add(ApiAttempt("testConnection", -1, null, null, formatException(e)))
            ConnectionTestResult(false, "연결 오류: ${formatException(e)}", log)
        }
    }

    /**
     * 일반예매 URL 생성
     */
    fun buildWebViewUrl(swbeonho: String, userName: String, userPhone: String): String {
        // Key=swbeonho=userName=phone=구분자(EX)=appVersion=phoneDigits=
        val key = buildString {
            // Fields are joined with '=' and end with a trailing '=', and only userName is
            // encoded. For example, "1234", "A B" and "010-1-2" give
            // "1234=A+B=010-1-2=EX=2.5.7=01012=". The key is not encoded again when added to the
            // URL.
            append(swbeonho)          // user_id
            append("=")
            append(urlEncode(userName))   // 사용자이름
            append("=")
            append(userPhone)         // 사용자번호
            append("=")
            append("EX")              // 구분자 = "EX"
            append("=")
            append("2.5.7")           // appVersion
            append("=")
            // Only '-' is removed, so any spaces or other separators stay in this last field.
            append(userPhone.replace("-", ""))  // 사용자번호에서 - 빼기
            append("=")
        }
        // baseUrl이 '/'로 끝나므로 newExbus/index.html 은 선행 slash 없이 붙임
        return "${baseUrl}newExbus/index.html?Key=$key"
    }
}
