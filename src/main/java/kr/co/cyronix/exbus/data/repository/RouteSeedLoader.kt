/*
 * Fills the local route and station tables from a bundled JSON asset and from route lists supplied
 * by the server. seedIfNeeded reads a version number from shared preferences and parses the asset
 * with Gson. For each route it either updates the stored row found by nscode or builds a new one,
 * then replaces that route's stations. It saves the version only after the whole loop finishes.
 * refreshFromServer uses the same mapping rules but only inserts routes whose nscode is not yet
 * stored, and both methods run on the IO dispatcher against the same two DAOs.
 */
package kr.co.cyronix.exbus.data.repository

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kr.co.cyronix.exbus.data.local.dao.RouteDao
import kr.co.cyronix.exbus.data.local.dao.StationDao
import kr.co.cyronix.exbus.data.local.entity.RouteEntity
import kr.co.cyronix.exbus.data.local.entity.StationEntity

@Singleton
class RouteSeedLoader @Inject constructor(
    @ApplicationContext private val context: Context,
    private val routeDao: RouteDao,
    private val stationDao: StationDao,
    private val gson: Gson
) {
    companion object {
        private const val TAG = "RouteSeedLoader"
        private const val SEED_FILE = "routes_seed.json"
        private const val PREF_NAME = "exbus_prefs"
        private const val KEY_SEED_VERSION = "seed_version"
        /**
         * Raising this value makes every install with a lower stored version run the seed once
         * more; a fresh install reads 0 from preferences, so its first call always seeds.
         */
        private const val CURRENT_SEED_VERSION = 1
    }

    /**
     * Returns true only when the asset was read and every route was processed; it returns false
     * when seeding is skipped or when an exception is caught.
     */
    suspend fun seedIfNeeded(): Boolean = withContext(Dispatchers.IO) {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val lastSeedVersion = prefs.getInt(KEY_SEED_VERSION, 0)

        if (lastSeedVersion >= CURRENT_SEED_VERSION) {
            Log.d(TAG, "Routes already at seed version $lastSeedVersion, skipping")
            return@withContext false
        }

        // A missing asset, malformed JSON or a DAO error all land in the catch. Routes written
        // before the failure stay in the database, but the version is not saved, so the next call
        // runs the whole seed again.
        try {
            val jsonString = context.assets.open(SEED_FILE).bufferedReader().use { it.readText() }
            val seedData = gson.fromJson(jsonString, SeedData::class.java)

            Log.d(TAG, "Loading ${seedData.routes.size} routes from seed file (version $CURRENT_SEED_VERSION)")

            var routesUpserted = 0
            var stationsUpserted = 0

            for (seedRoute in seedData.routes) {
                // A route counts as a Monday route when its name contains either Monday marker, or
                // when the optional category name contains the longer one; a null category name
                // compares as false instead of throwing.
                val isMonday = seedRoute.nsNm.contains("(월)") ||
                        seedRoute.nsNm.contains("월요일") ||
                        (seedRoute.nsGubunNm?.contains("월요일") == true)

                // Unknown or null nsGubun codes fall to the last branch, so every route gets some
                // region label.
                val mappedRegion = when (seedRoute.nsGubun) {
                    "A" -> "수도권"
                    "B" -> "수도권 야간"
                    "C" -> "기타 지역"
                    else -> "기타"
                }

                // Check if route already exists
                val existing = routeDao.getRouteByNscode(seedRoute.nscode)

                // For a stored row, the seed always overwrites name, region, flag, the Monday flag
                // and nsGubun. Nullable seed fields fall back to the stored value, and gubun is
                // never changed here.
                val routeEntity = if (existing != null) {
                    existing.copy(
                        routeName = seedRoute.nsNm,
                        region = mappedRegion,
                        flag = seedRoute.flag,
                        isMondayRoute = isMonday,
                        seatCount = seedRoute.riding?.toIntOrNull() ?: existing.seatCount,
                        nsGubun = seedRoute.nsGubun,
                        startTime = seedRoute.startTime ?: existing.startTime,
                        stopTime = seedRoute.stopTime ?: existing.stopTime,
                        busNum = seedRoute.busNum ?: existing.busNum,
                        nsInfo = seedRoute.nsInfo ?: existing.nsInfo,
                        seedVersion = CURRENT_SEED_VERSION
                    )
                } else {
                    // New rows take gubun from reservableGubun, or infer it from the name when
                    // that is null. They get 28 seats when riding is null or not numeric, so "45"
                    // gives 45 but "45석" gives 28.
                    RouteEntity(
                        nscode = seedRoute.nscode,
                        routeName = seedRoute.nsNm,
                        region = mappedRegion,
                        gubun = seedRoute.reservableGubun ?: if (seedRoute.nsNm.contains("퇴근")) "퇴근" else "출근",
                        flag = seedRoute.flag,
                        isMondayRoute = isMonday,
                        seatCount = seedRoute.riding?.toIntOrNull() ?: 28,
                        nsGubun = seedRoute.nsGubun,
                        startTime = seedRoute.startTime ?: "",
                        stopTime = seedRoute.stopTime ?: "",
                        busNum = seedRoute.busNum ?: "",
                        nsInfo = seedRoute.nsInfo ?: "",
                        seedVersion = CURRENT_SEED_VERSION
                    )
                }

                // The returned id is the key for the station rows written below.
                val routeId = routeDao.insertRoute(routeEntity)
                routesUpserted++

                // Upsert stations
                val stops = seedRoute.stops
                // Stations are replaced only when the seed lists stops; a route with a null or
                // empty list keeps the stations it already had.
                if (!stops.isNullOrEmpty()) {
                    // Deleting first stops a repeated seed from duplicating stations for the same
                    // route.
                    stationDao.deleteByRouteId(routeId)
                    for (seedStop in stops) {
                        val stationEntity = StationEntity(
                            routeId = routeId,
                            stationCd = seedStop.stationCd,
                            stationNm = seedStop.stationNm,
                            stationTime = seedStop.stationTime?.ifBlank { null },
                            sortOrder = seedStop.order,
                            lat = seedStop.lat,
                            lng = seedStop.lng
                        )
                        stationDao.insertStation(stationEntity)
                        stationsUpserted++
                    }
                }
            }

            // apply() writes to disk asynchronously but updates the in-memory value at once, so a
            // later call in the same process sees the new version and skips.
            prefs.edit().putInt(KEY_SEED_VERSION, CURRENT_SEED_VERSION).apply()
            Log.d(TAG, "Upserted $routesUpserted routes and $stationsUpserted stations (version $CURRENT_SEED_VERSION)")
            true
        } catch (e: Exception) {
            Log.e(TAG, "Failed to seed routes", e)
            false
        }
    }

    /**
     * Adds any new routes from the server that aren't already in the DB.
     * Does NOT overwrite existing route data.
     */
    suspend fun refreshFromServer(routes: List<SeedRoute>): Int = withContext(Dispatchers.IO) {
        // Counts only routes that were actually inserted, which becomes the return value.
        var newRoutes = 0
        for (route in routes) {
            val existing = routeDao.getRouteByNscode(route.nscode)
            if (existing == null) {
                // As in seeding, the name or the optional category name carries the Monday marker.
                val isMonday = route.nsNm.contains("(월)") || route.nsNm.contains("월요일") ||
                        (route.nsGubunNm?.contains("월요일") == true)
                val region = when (route.nsGubun) {
                    "A" -> "수도권"
                    "B" -> "수도권 야간"
                    "C" -> "기타 지역"
                    else -> "기타"
                }
                // Unlike the seed path, no seedVersion is passed here, so the entity's own default
                // applies.
                val entity = RouteEntity(
                    nscode = route.nscode,
                    routeName = route.nsNm,
                    region = region,
                    gubun = route.reservableGubun ?: if (route.nsNm.contains("퇴근")) "퇴근" else "출근",
                    flag = route.flag,
                    isMondayRoute = isMonday,
                    seatCount = route.riding?.toIntOrNull() ?: 28,
                    nsGubun = route.nsGubun,
                    startTime = route.startTime ?: "",
                    stopTime = route.stopTime ?: "",
                    busNum = route.busNum ?: "",
                    nsInfo = route.nsInfo ?: ""
                )
                val routeId = routeDao.insertRoute(entity)

                // A null stop list inserts no stations; no delete is needed because the route row
                // was just created.
                route.stops?.forEach { stop ->
                    stationDao.insertStation(
                        StationEntity(
                            routeId = routeId,
                            stationCd = stop.stationCd,
                            stationNm = stop.stationNm,
                            stationTime = stop.stationTime?.ifBlank { null },
                            sortOrder = stop.order,
                            lat = stop.lat,
                            lng = stop.lng
                        )
                    )
                }
                newRoutes++
            }
        }
        newRoutes
    }
}
