/*
 * Gives the app one entry point for stored bus routes and their stations, passing reads and writes
 * through to RouteDao and StationDao. List queries come back as Flow streams, while single lookups
 * and mutations are suspend calls. Two helpers build on this. One turns domain Route and Station
 * models into entities and stores them, and the other seeds two default routes when their nscodes
 * are absent. In both, the route row is inserted first because its returned id becomes the routeId
 * of its stations.
 */
package kr.co.cyronix.exbus.data.repository

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kr.co.cyronix.exbus.data.local.dao.RouteDao
import kr.co.cyronix.exbus.data.local.dao.StationDao
import kr.co.cyronix.exbus.data.local.entity.RouteEntity
import kr.co.cyronix.exbus.data.local.entity.StationEntity
import kr.co.cyronix.exbus.domain.model.Route
import kr.co.cyronix.exbus.domain.model.Station

/**
 * Scoped as a singleton by the injector, so callers share one instance holding the same two DAOs.
 */
@Singleton
class RouteRepository @Inject constructor(
    private val routeDao: RouteDao,
    private val stationDao: StationDao
) {
    // ─── Route operations ─────────────────────────────────────────────────────

    fun getAllRoutes(): Flow<List<RouteEntity>> = routeDao.getAllRoutes()

    fun getRoutesByGubun(gubun: String): Flow<List<RouteEntity>> =
        routeDao.getRoutesByGubun(gubun)

    /**
     * Narrows the gubun filter further by whether a route is marked as a Monday route.
     */
    fun getRoutesByGubunAndType(gubun: String, isMonday: Boolean): Flow<List<RouteEntity>> =
        routeDao.getRoutesByGubunAndType(gubun, isMonday)

    fun getFavoriteRoutes(): Flow<List<RouteEntity>> = routeDao.getFavoriteRoutes()

    suspend fun getRouteById(id: Long): RouteEntity? = routeDao.getRouteById(id)

    suspend fun getRouteByNscode(nscode: String): RouteEntity? = routeDao.getRouteByNscode(nscode)

    /**
     * Looks up the Monday variant that shares a route's base name within the given gubun, and
     * returns null when the DAO finds none.
     */
    suspend fun findMondayRoute(baseName: String, gubun: String): RouteEntity? {
        // Drops the commute markers so names differ only by base, e.g. "대구_상인역(출근)" becomes
        // "대구_상인역"; trim removes spaces left next to a removed marker.
        val cleanBaseName = baseName.replace("(출근)", "").replace("(퇴근)", "").trim()
        return routeDao.findMondayRouteByBaseName(cleanBaseName, gubun)
    }

    // ─── Station operations ───────────────────────────────────────────────────

    fun getStationsByRouteId(routeId: Long): Flow<List<StationEntity>> =
        stationDao.getStationsByRouteId(routeId)

    /**
     * One-shot counterpart of getStationsByRouteId for callers that need the list once rather than
     * as a stream.
     */
    suspend fun getStationsByRouteIdSync(routeId: Long): List<StationEntity> =
        stationDao.getStationsByRouteIdSync(routeId)

    suspend fun getStationById(id: Long): StationEntity? = stationDao.getStationById(id)

    // ─── Mutations ────────────────────────────────────────────────────────────

    suspend fun insertRoute(route: RouteEntity): Long = routeDao.insert(route)

    suspend fun insertRoutes(routes: List<RouteEntity>) = routeDao.insertAll(routes)

    suspend fun insertStation(station: StationEntity): Long = stationDao.insert(station)

    suspend fun insertStations(stations: List<StationEntity>) = stationDao.insertAll(stations)

    suspend fun updateRoute(route: RouteEntity) = routeDao.update(route)

    suspend fun deleteRoute(route: RouteEntity) = routeDao.delete(route)

    suspend fun deleteAllRoutes() = routeDao.deleteAll()

    /**
     * Changes the favorite flag by id without loading the entity first.
     */
    suspend fun setFavorite(routeId: Long, isFavorite: Boolean) =
        routeDao.setFavorite(routeId, isFavorite)

    // ─── Domain bridge helpers ────────────────────────────────────────────────

    /**
     * Convert a domain Route model to a RouteEntity, insert it together with its
     * stations (in list order) and return the new route id.
     */
    suspend fun saveRouteWithStations(route: Route, stations: List<Station>): Long {
        val entity = RouteEntity(
            nscode = route.nscode,
            routeName = route.name,
            region = route.region,
            gubun = route.gubun,
            isMondayRoute = route.isMondayRoute
        )
        // The id returned by insert is reused as the routeId of every station built below, so this
        // insert has to come before the station insert.
        val routeId = routeDao.insert(entity)
        // The list index becomes sortOrder, so stations passed as A, B, C are stored with 0, 1, 2
        // and keep their input order.
        val stationEntities = stations.mapIndexed { index, s ->
            StationEntity(
                routeId = routeId,
                stationCd = s.stationCd,
                stationNm = s.stationNm,
                stationTime = s.time,
                sortOrder = index
            )
        }
        // With an empty station list the route row has already been inserted, so a route without
        // stations is saved.
        stationDao.insertAll(stationEntities)
        return routeId
    }

    /**
     * Seed the DB with the default routes 046 (출근) and 047 (퇴근), each with one
     * station, when they are missing.
     */
    suspend fun seedDefaultRoutes() {
        // Check and seed route 046
        val existing046 = routeDao.getRouteByNscode("046")
        // Seeding only runs when no route with this nscode exists, so a later call finds the row
        // and skips it.
        if (existing046 == null) {
            val routeId = routeDao.insert(
                RouteEntity(
                    nscode = "046",
                    routeName = "대구_상인역(출근)",
                    region = "기타 지역",
                    gubun = "출근",
                    isMondayRoute = false
                )
            )
            // The single default station is placed at sortOrder 0 under the route id just
            // returned.
            stationDao.insert(
                StationEntity(
                    routeId = routeId,
                    stationCd = "168",
                    stationNm = "월성주공 2단지앞 B/S",
                    stationTime = "07:10",
                    sortOrder = 0
                )
            )
        }

        // Check and seed route 047
        val existing047 = routeDao.getRouteByNscode("047")
        if (existing047 == null) {
            val routeId = routeDao.insert(
                RouteEntity(
                    nscode = "047",
                    routeName = "대구_상인역(퇴근)",
                    region = "기타 지역",
                    gubun = "퇴근",
                    isMondayRoute = false
                )
            )
            // The evening station is seeded with no stationTime, unlike the morning one at 07:10.
            stationDao.insert(
                StationEntity(
                    routeId = routeId,
                    stationCd = "171",
                    stationNm = "월성프루지오APT",
                    stationTime = null,
                    sortOrder = 0
                )
            )
        }

    }
}
