/*
 * Stores raw captured JSON responses, walks them for anything that looks like a bus route or
 * station, and saves what it finds through the captured-data DAO. captureAndParse is the entry
 * point: it inserts the raw response, then hands it to a recursive tree walk that fills two lists,
 * and those lists are bulk-inserted. The walk carries the nearest route code down the tree so that
 * nested station records can be tied to it. The remaining methods read the same tables back as
 * JSON, CSV or counts, or clear them, and all DAO work runs on the IO dispatcher.
 */
package kr.co.cyronix.exbus.domain.harvester

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kr.co.cyronix.exbus.data.local.dao.CapturedRouteDataDao
import kr.co.cyronix.exbus.data.local.entity.CapturedRouteDataEntity
import kr.co.cyronix.exbus.data.local.entity.HarvestedRouteEntity
import kr.co.cyronix.exbus.data.local.entity.HarvestedStationEntity

/**
 * 데이터 수집기 - 캡처한 JSON 데이터를 처리
 */
@Singleton
class DataHarvester @Inject constructor(
    private val capturedRouteDataDao: CapturedRouteDataDao,
    private val gson: Gson
) {
    companion object {
        private const val TAG = "DataHarvester"
    }

    /**
     * 캡처한 데이터를 저장한 뒤 파싱
     */
    suspend fun captureAndParse(url: String, json: String): HarvestSummary {
        // The raw response is inserted before parsing, so it stays stored even when parsing fails
        // or finds nothing.
        return withContext(Dispatchers.IO) {
            // Raw 데이터 저장
            val capturedData = CapturedRouteDataEntity(
                url = url,
                responseJson = json
            )
            capturedRouteDataDao.insert(capturedData)

            // JSON 파싱
            parseJsonForRouteData(url, json)
        }
    }

    /**
     * JSON 에서 노선 및 정류장 데이터 추출
     */
    private suspend fun parseJsonForRouteData(url: String, json: String): HarvestSummary {
        val routesFound = mutableListOf<HarvestedRouteEntity>()
        val stationsFound = mutableListOf<HarvestedStationEntity>()
        val source = url.substringAfterLast("/").substringBefore("?")

        // Parse or extraction errors are only logged. Entities added to the lists before an
        // exception are still inserted below.
        try {
            val jsonElement = JsonParser.parseString(json)
            extractFromElement(jsonElement, source, routesFound, stationsFound)
        } catch (e: Exception) {
            Log.e(TAG, "Failed to parse JSON from $url: ${e.message}")
        }

        // DB에 저장
        if (routesFound.isNotEmpty()) {
            capturedRouteDataDao.insertRoutes(routesFound)
        }
        if (stationsFound.isNotEmpty()) {
            capturedRouteDataDao.insertStations(stationsFound)
        }

        // These totals are counts of the whole tables after the insert, not just of this capture,
        // while routesFound and stationsFound count only this response.
        val totalRoutes = capturedRouteDataDao.getRouteCount()
        val totalStations = capturedRouteDataDao.getStationCount()

        return HarvestSummary(
            routesFound = routesFound.size,
            stationsFound = stationsFound.size,
            totalRoutes = totalRoutes,
            totalStations = totalStations,
            newRoutes = routesFound.map { "${it.nscode}:${it.routeName}" },
            newStations = stationsFound.map { "${it.stationCd}:${it.stationNm}" }
        )
    }

    /**
     * Depth-first walk over objects and arrays; primitives end the recursion. Results are appended
     * to the caller's lists, and parentNscode is the route code of the nearest ancestor object
     * that had one.
     */
    private fun extractFromElement(
        element: JsonElement,
        source: String,
        routes: MutableList<HarvestedRouteEntity>,
        stations: MutableList<HarvestedStationEntity>,
        parentNscode: String? = null
    ) {
        if (element.isJsonObject) {
            val obj = element.asJsonObject

            // 노선 정보 추출 (필드명 다양한 시도)
            val nscode = extractStringField(obj, "nscode", "ns_code", "nsCode", "route_code", "routeCode")
            val routeNm = extractStringField(obj, "route_nm", "routeNm", "routeName", "name", "route_name")
            val gubun = extractStringField(obj, "gubun", "type", "direction")

            // A route needs both a code and a name. Because "name" is also a station-name alias,
            // an object such as {"nscode":"A1","station_cd":"S1","name":"X"} yields both a route
            // A1 and a station S1 under A1.
            if (nscode != null && routeNm != null) {
                // When gubun is absent it is inferred from the name. seatCount tries "seatCount",
                // then "seat_count", and falls back to 28.
                val route = HarvestedRouteEntity(
                    nscode = nscode,
                    routeName = routeNm,
                    gubun = gubun ?: inferGubunFromName(routeNm),
                    region = extractStringField(obj, "region", "area") ?: "",
                    isMondayRoute = routeNm.contains("(월)") || routeNm.contains("월요일"),
                    seatCount = obj.get("seatCount")?.asIntOrNull() ?: obj.get("seat_count")?.asIntOrNull() ?: 28,
                    source = source
                )
                routes.add(route)
                Log.d(TAG, "Found route: $nscode - $routeNm")
            }

            // 정류장 정보 추출
            val stationCd = extractStringField(obj, "station_cd", "stationCd", "stationCode", "stop_cd", "stopCd")
            val stationNm = extractStringField(obj, "station_nm", "stationNm", "stationName", "stop_nm", "stopNm", "name")

            // 부모 또는 현재 노선 코드가 있으면 함께 저장
            val effectiveNscode = nscode ?: parentNscode
            // A station is saved only when a route code is known, either from this object or from
            // an ancestor. For example,
            // {"nscode":"A1","stations":[{"station_cd":"S1","station_nm":"X"}]} stores S1 under
            // A1.
            if (stationCd != null && stationNm != null && effectiveNscode != null) {
                val station = HarvestedStationEntity(
                    nscode = effectiveNscode,
                    stationCd = stationCd,
                    stationNm = stationNm,
                    stationTime = extractStringField(obj, "station_time", "stationTime", "time", "arrival_time"),
                    stationOrder = obj.get("order")?.asIntOrNull() ?: obj.get("station_order")?.asIntOrNull() ?: 0,
                    source = source
                )
                stations.add(station)
                Log.d(TAG, "Found station: $stationCd - $stationNm for route $effectiveNscode")
            }

            // 재귀적으로 하위 요소 탐색
            obj.entrySet().forEach { (key, value) ->
                // 정류장 목록 키워드 우선 탐색
                if (key in listOf("stations", "stationList", "list", "data", "routes", "routeList", "items")) {
                    // The object's own nscode is passed down even if no route was created here,
                    // for example when the route name was missing.
                    extractFromElement(value, source, routes, stations, nscode ?: parentNscode)
                } else if (value.isJsonObject || value.isJsonArray) {
                    extractFromElement(value, source, routes, stations, nscode ?: parentNscode)
                }
            }

        } else if (element.isJsonArray) {
            // Arrays do not change the inherited route code; each element receives the same
            // parentNscode.
            element.asJsonArray.forEach { child ->
                extractFromElement(child, source, routes, stations, parentNscode)
            }
        }
    }

    /**
     * The aliases are tried in order and the first non-blank primitive wins. Numbers and booleans
     * come back as their string form, so 101 becomes "101", while objects and arrays are skipped.
     */
    private fun extractStringField(obj: JsonObject, vararg fieldNames: String): String? {
        for (fieldName in fieldNames) {
            val value = obj.get(fieldName)
            if (value != null && !value.isJsonNull && value.isJsonPrimitive) {
                val str = value.asString
                if (str.isNotBlank()) return str
            }
        }
        return null
    }

    /**
     * Numeric strings such as "12" convert to 12. Non-numeric strings throw inside asInt and
     * become null, as do objects and arrays.
     */
    private fun JsonElement.asIntOrNull(): Int? {
        return try {
            if (this.isJsonPrimitive) this.asInt else null
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Names containing "퇴근" map to "퇴근". Every other name, including ones with "야간" or no keyword
     * at all, maps to "출근".
     */
    private fun inferGubunFromName(routeName: String): String {
        return when {
            routeName.contains("출근") -> "출근"
            routeName.contains("퇴근") -> "퇴근"
            // 야간 노선도 출근으로 분류
            routeName.contains("야간") -> "출근"
            else -> "출근"
        }
    }

    /**
     * DB 의 데이터를 JSON 형식으로 export
     */
    suspend fun exportToJson(): String {
        return withContext(Dispatchers.IO) {
            val routes = capturedRouteDataDao.getAllHarvestedRoutesSync()
            val stations = capturedRouteDataDao.getAllHarvestedStationsSync()

            // Only the listed fields are exported, so the source and any other entity columns are
            // left out of the JSON.
            val exportData = ExportData(
                routes = routes.map { RouteExport(it.nscode, it.routeName, it.gubun, it.region, it.isMondayRoute, it.seatCount) },
                stations = stations.map { StationExport(it.nscode, it.stationCd, it.stationNm, it.stationTime, it.stationOrder) }
            )

            gson.toJson(exportData)
        }
    }

    /**
     * DB 의 데이터를 CSV 형식으로 export
     */
    suspend fun exportToCsv(): String {
        return withContext(Dispatchers.IO) {
            val routes = capturedRouteDataDao.getAllHarvestedRoutesSync()
            val stations = capturedRouteDataDao.getAllHarvestedStationsSync()

            // Text fields are quoted with inner quotes doubled, so commas and quotes stay in their
            // column.
            fun q(value: String?) = "\"${(value ?: "").replace("\"", "\"\"")}\""
            // The output has two sections, routes then stations, separated by a blank line, each
            // with its own header row. Boolean and integer columns are written unquoted.
            val sb = StringBuilder()
            sb.appendLine("=== ROUTES ===")
            sb.appendLine("nscode,routeName,gubun,region,isMondayRoute,seatCount")
            routes.forEach { route ->
                sb.appendLine("${q(route.nscode)},${q(route.routeName)},${q(route.gubun)},${q(route.region)},${route.isMondayRoute},${route.seatCount}")
            }
            sb.appendLine()
            sb.appendLine("=== STATIONS ===")
            sb.appendLine("nscode,stationCd,stationNm,stationTime,stationOrder")
            stations.forEach { station ->
                sb.appendLine("${q(station.nscode)},${q(station.stationCd)},${q(station.stationNm)},${q(station.stationTime)},${station.stationOrder}")
            }

            sb.toString()
        }
    }

    /**
     * Returns the pair (route count, station count) taken from the whole tables.
     */
    suspend fun getSummary(): Pair<Int, Int> {
        return withContext(Dispatchers.IO) {
            val routeCount = capturedRouteDataDao.getRouteCount()
            val stationCount = capturedRouteDataDao.getStationCount()
            routeCount to stationCount
        }
    }

    /**
     * Empties the harvested route and station tables and the raw captures. These are three
     * separate calls, so a failure partway leaves the earlier tables cleared.
     */
    suspend fun clearAll() {
        withContext(Dispatchers.IO) {
            capturedRouteDataDao.deleteAllRoutes()
            capturedRouteDataDao.deleteAllStations()
            capturedRouteDataDao.deleteAll()
        }
    }
}
