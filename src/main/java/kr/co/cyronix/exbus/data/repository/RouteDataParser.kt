/*
 * Turns captured JSON responses and HTML option lists into ParsedRoute and ParsedStation values
 * for express bus routes. Each field is read by trying several alternative key names in order, and
 * region, commute direction and Monday flag are filled in from keywords in the route name when
 * absent. parseRouteJson and parseStationJson share parseRouteObject and parseStationObject.
 * combineAllCapturedData reruns parseRouteJson over every response and writes the results,
 * together with the raw responses, into one JSON export. No call order is required and no state
 * changes between calls.
 */
package kr.co.cyronix.exbus.data.repository

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import javax.inject.Inject
import javax.inject.Singleton
import kr.co.cyronix.exbus.domain.model.ParsedRoute
import kr.co.cyronix.exbus.domain.model.ParsedStation

/**
 * 수집된 JSON 데이터 파싱 유틸리티
 *
 * 캡처된 API 응답에서 노선 및 정류장 정보를 추출합니다.
 */
@Singleton
class RouteDataParser @Inject constructor() {

    /**
     * Used only to serialize the combined export; the default configuration writes compact JSON.
     */
    private val gson = Gson()

    /**
     * 노선 JSON 파싱 결과
     */
    data class ParseResult(
        val routes: List<ParsedRoute>,
        val rawJson: String,
        val parseErrors: List<String>
    )

    /**
     * JSON 문자열에서 노선 정보 추출
     *
     * 예상되는 형식들:
     * 1. 직접 배열: [{nscode, route_nm, stations: [...]}, ...]
     * 2. 래핑된 형식: {routeList: [...], ...}
     * 3. data 필드: {data: [...], ...}
     */
    fun parseRouteJson(json: String): ParseResult {
        val routes = mutableListOf<ParsedRoute>()
        val errors = mutableListOf<String>()

        try {
            // Malformed input throws here and lands in the catch below, leaving routes empty.
            val element = JsonParser.parseString(json)

            // A top-level primitive or null matches neither branch, so the result is empty with no
            // error recorded.
            when {
                // Case 1: 직접 배열
                element.isJsonArray -> {
                    parseRouteArray(element.asJsonArray, routes, errors)
                }
                // Case 2 & 3: 객체 형식
                element.isJsonObject -> {
                    val obj = element.asJsonObject

                    // routeList 등 배열 필드 시도
                    listOf("routeList", "list", "data", "routes", "result").forEach { key ->
                        if (obj.has(key) && obj.get(key).isJsonArray) {
                            // Every listed key is tried, so routes from several array fields in
                            // one object accumulate rather than the first one winning.
                            parseRouteArray(obj.getAsJsonArray(key), routes, errors)
                        }
                    }

                    // 단일 노선 객체인 경우
                    if (routes.isEmpty() && hasRouteFields(obj)) {
                        // Reached only when no array field produced a route, e.g.
                        // {"nscode":"101","route_nm":"서울 출근"} yields one route.
                        parseRouteObject(obj)?.let { routes.add(it) }
                    }
                }
            }
        } catch (e: Exception) {
            // A parser error that has no message is recorded with the text "null".
            errors.add("JSON 파싱 오류: ${e.message}")
        }

        // The input is returned unchanged beside the routes so callers can keep the original
        // response.
        return ParseResult(routes, json, errors)
    }

    private fun parseRouteArray(array: JsonArray, routes: MutableList<ParsedRoute>, errors: MutableList<String>) {
        // Non-object elements are skipped silently, and a failure in one element is recorded
        // without stopping the rest of the array.
        array.forEach { element ->
            if (element.isJsonObject) {
                try {
                    parseRouteObject(element.asJsonObject)?.let { routes.add(it) }
                } catch (e: Exception) {
                    errors.add("노선 파싱 실패: ${e.message}")
                }
            }
        }
    }

    private fun hasRouteFields(obj: JsonObject): Boolean {
        // 노선 식별 필드
        val routeFields = listOf("nscode", "ns_code", "nsCode", "route_nm", "routeNm", "route_name")
        // A single key is enough; values are not checked here, so parseRouteObject can still
        // return null for an object that passes.
        return routeFields.any { obj.has(it) }
    }

    /**
     * Returns null when no route code is present. If a field holds a value that asString cannot
     * convert, the exception propagates to the caller's catch.
     */
    private fun parseRouteObject(obj: JsonObject): ParsedRoute? {
        // 노선 코드 (필수)
        val nscode = getStringOrNull(obj, "nscode")
            ?: getStringOrNull(obj, "ns_code")
            ?: getStringOrNull(obj, "nsCode")
            ?: return null

        // 노선 명칭
        val routeName = getStringOrNull(obj, "route_nm")
            ?: getStringOrNull(obj, "routeNm")
            ?: getStringOrNull(obj, "route_name")
            ?: getStringOrNull(obj, "name")
            ?: "노선 $nscode"

        // 지역
        val region = getStringOrNull(obj, "region")
            ?: getStringOrNull(obj, "area")
            ?: detectRegion(routeName)

        // 구분 (출근/퇴근)
        val gubun = getStringOrNull(obj, "gubun")
            ?: getStringOrNull(obj, "type")
            ?: detectGubun(routeName)

        // 월요일 전용 여부
        val isMondayRoute = routeName.contains("(월)") ||
            getBooleanOrNull(obj, "isMonday") == true

        // 정류장 목록
        val stations = mutableListOf<ParsedStation>()
        // Stations from all three keys are concatenated, in key order.
        listOf("stations", "stationList", "station_list").forEach { key ->
            if (obj.has(key) && obj.get(key).isJsonArray) {
                obj.getAsJsonArray(key).forEach { stationElement ->
                    if (stationElement.isJsonObject) {
                        parseStationObject(stationElement.asJsonObject)?.let { stations.add(it) }
                    }
                }
            }
        }

        // The stations are always non-null but may be empty.
        return ParsedRoute(
            nscode = nscode,
            name = routeName,
            region = region,
            gubun = gubun,
            isMondayRoute = isMondayRoute,
            stations = stations
        )
    }

    /**
     * 정류장 목록 JSON 파싱
     */
    fun parseStationJson(json: String): List<ParsedStation> {
        // Any exception keeps the stations collected before it, so partial input gives partial
        // output.
        val stations = mutableListOf<ParsedStation>()

        try {
            val element = JsonParser.parseString(json)

            when {
                element.isJsonArray -> {
                    element.asJsonArray.forEach { stationElement ->
                        if (stationElement.isJsonObject) {
                            parseStationObject(stationElement.asJsonObject)?.let { stations.add(it) }
                        }
                    }
                }
                element.isJsonObject -> {
                    val obj = element.asJsonObject
                    // As with routes, every key is tried and matches accumulate.
                    listOf("stationList", "list", "data", "stations").forEach { key ->
                        if (obj.has(key) && obj.get(key).isJsonArray) {
                            obj.getAsJsonArray(key).forEach { stationElement ->
                                if (stationElement.isJsonObject) {
                                    parseStationObject(stationElement.asJsonObject)?.let { stations.add(it) }
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // 파싱 실패 시 그때까지 수집된 목록 반환
        }

        return stations
    }

    private fun parseStationObject(obj: JsonObject): ParsedStation? {
        // A station without any code key is dropped; a numeric code such as 12 becomes "12"
        // through asString.
        val stationCd = getStringOrNull(obj, "station_cd")
            ?: getStringOrNull(obj, "stationCd")
            ?: getStringOrNull(obj, "st_cd")
            ?: getStringOrNull(obj, "code")
            ?: return null

        // The name falls back to a label built from the code, so it is never null.
        val stationNm = getStringOrNull(obj, "station_nm")
            ?: getStringOrNull(obj, "stationNm")
            ?: getStringOrNull(obj, "st_nm")
            ?: getStringOrNull(obj, "name")
            ?: "정류장 $stationCd"

        // Time has no fallback and stays null when none of the keys hold a non-blank value.
        val time = getStringOrNull(obj, "time")
            ?: getStringOrNull(obj, "station_time")
            ?: getStringOrNull(obj, "stationTime")
            ?: getStringOrNull(obj, "arr_time")

        return ParsedStation(
            stationCd = stationCd,
            stationNm = stationNm,
            time = time
        )
    }

    /**
     * HTML select 요소에서 옵션 추출
     */
    fun parseSelectOptions(html: String): List<Pair<String, String>> {
        val options = mutableListOf<Pair<String, String>>()

        // <option value="X">Y</option> 패턴 매칭
        val optionRegex = Regex(
            """<option[^>]*value\s*=\s*["']([^"']+)["'][^>]*>([^<]+)</option>""",
            RegexOption.IGNORE_CASE
        )

        optionRegex.findAll(html).forEach { match ->
            val value = match.groupValues[1].trim()
            // Trimming happens before the emptiness check, so whitespace-only values or text are
            // dropped.
            val text = match.groupValues[2].trim()
            if (value.isNotEmpty() && text.isNotEmpty()) {
                options.add(value to text)
            }
        }

        return options
    }

    /**
     * Select 옵션에서 노선 추출 시도
     */
    fun extractRouteFromSelectOptions(options: List<Pair<String, String>>): List<ParsedRoute> {
        // nscode 형식: 숫자로만 구성된 옵션값
        return options.mapNotNull { (nscode, name) ->
            if (nscode.isNotEmpty() && nscode.all { it.isDigit() }) {
                // Example: ("101", "서울 출근(월)") gives region 수도권, gubun 출근 and isMondayRoute true.
                // Values such as "A1" or "" are discarded by the digit check.
                ParsedRoute(
                    nscode = nscode,
                    name = name,
                    region = detectRegion(name),
                    gubun = detectGubun(name),
                    isMondayRoute = name.contains("(월)"),
                    stations = emptyList()
                )
            } else null
        }
    }

    // ===== 유틸리티 함수 =====

    /**
     * 노선명에서 지역 감지
     */
    private fun detectRegion(routeName: String): String {
        // The first matching keyword wins and the result is only ever 수도권 or 기타 지역. "대구-서울" gives
        // 수도권 because 서울 is checked first. Only the first four keywords change the outcome, since
        // every other case falls through to 기타 지역 anyway.
        return when {
            routeName.contains("서울") -> "수도권"
            routeName.contains("경기") -> "수도권"
            routeName.contains("인천") -> "수도권"
            routeName.contains("수도권") -> "수도권"
            routeName.contains("대구") -> "기타 지역"
            routeName.contains("경북") -> "기타 지역"
            routeName.contains("부산") -> "기타 지역"
            routeName.contains("경남") -> "기타 지역"
            routeName.contains("광주") -> "기타 지역"
            routeName.contains("전남") -> "기타 지역"
            routeName.contains("대전") -> "기타 지역"
            routeName.contains("충남") -> "기타 지역"
            else -> "기타 지역"
        }
    }

    /**
     * 노선명에서 출근/퇴근 구분 감지
     */
    private fun detectGubun(routeName: String): String {
        // 출근 is checked first, so a name containing both words is classed as 출근, and a name with
        // neither also defaults to 출근.
        return when {
            routeName.contains("출근") -> "출근"
            routeName.contains("퇴근") -> "퇴근"
            else -> "출근" // 기본값
        }
    }

    private fun getStringOrNull(obj: JsonObject, key: String): String? {
        // Absent, JSON null and blank values all give null, which lets the ?: chains in the
        // callers move on to the next key.
        return if (obj.has(key) && !obj.get(key).isJsonNull) {
            obj.get(key).asString.takeIf { it.isNotBlank() }
        } else null
    }

    private fun getBooleanOrNull(obj: JsonObject, key: String): Boolean? {
        return if (obj.has(key) && !obj.get(key).isJsonNull) {
            // A value asBoolean cannot handle, such as an object, gives null. A string primitive
            // is parsed rather than rejected, so anything but "true" reads as false.
            try {
                obj.get(key).asBoolean
            } catch (e: Exception) {
                null
            }
        } else null
    }

    /**
     * 전체 캡처 데이터 병합
     *
     * 여러 JSON 응답과 그 파싱 결과를 하나의 JSON으로 병합하여 반환
     */
    fun combineAllCapturedData(jsonResponses: List<String>): String {
        // An empty input list still produces an object with two empty arrays and a timestamp.
        val combined = JsonObject()
        val allRoutes = JsonArray()
        val rawResponses = JsonArray()

        jsonResponses.forEach { json ->
            // A response that is not JSON (an HTML error page) is kept as text, as parseRouteJson
            // keeps going past it too.
            rawResponses.add(try { JsonParser.parseString(json) } catch (e: Exception) { JsonPrimitive(json) })

            // 파싱된 노선 정보 추가
            val result = parseRouteJson(json)
            // Each response is parsed on its own, so a route present in several responses appears
            // once per response.
            result.routes.forEach { route ->
                val routeObj = JsonObject().apply {
                    addProperty("nscode", route.nscode)
                    addProperty("name", route.name)
                    addProperty("region", route.region)
                    addProperty("gubun", route.gubun)
                    addProperty("isMondayRoute", route.isMondayRoute)

                    val stationsArray = JsonArray()
                    route.stations.forEach { station ->
                        stationsArray.add(JsonObject().apply {
                            addProperty("station_cd", station.stationCd)
                            addProperty("station_nm", station.stationNm)
                            addProperty("time", station.time)
                        })
                    }
                    add("stations", stationsArray)
                }
                allRoutes.add(routeObj)
            }
        }

        combined.add("parsedRoutes", allRoutes)
        combined.add("rawResponses", rawResponses)
        // Milliseconds since the Unix epoch, taken when the export is built.
        combined.addProperty("exportedAt", System.currentTimeMillis())

        return gson.toJson(combined)
    }
}
