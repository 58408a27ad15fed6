/*
 * Room access to the routes table, which records each route's gubun, region, Monday-only flag and
 * favourite flag. Listing queries return Flows sorted by routeName, grouped by gubun where rows of
 * several gubun values can appear, and re-emit on any table change. Lookups by id or nscode return
 * null when no row matches, and writes replace conflicting rows.
 */
package kr.co.cyronix.exbus.data.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import kr.co.cyronix.exbus.data.local.entity.RouteEntity

@Dao
interface RouteDao {
    @Query("SELECT * FROM routes ORDER BY gubun, routeName")
    fun getAllRoutes(): Flow<List<RouteEntity>>
    
    /**
     * isMonday splits one gubun's routes into the Monday-only list and the regular list.
     */
    @Query("SELECT * FROM routes WHERE gubun = :gubun AND isMondayRoute = :isMonday ORDER BY routeName")
    fun getRoutesByGubunAndType(gubun: String, isMonday: Boolean): Flow<List<RouteEntity>>
    
    @Query("SELECT * FROM routes WHERE gubun = :gubun ORDER BY routeName")
    fun getRoutesByGubun(gubun: String): Flow<List<RouteEntity>>
    
    @Query("SELECT * FROM routes WHERE region = :region ORDER BY gubun, routeName")
    fun getRoutesByRegion(region: String): Flow<List<RouteEntity>>
    
    @Query("SELECT * FROM routes WHERE isFavorite = 1 ORDER BY routeName")
    fun getFavoriteRoutes(): Flow<List<RouteEntity>>
    
    @Query("SELECT * FROM routes WHERE id = :id")
    suspend fun getRouteById(id: Long): RouteEntity?
    
    @Query("SELECT * FROM routes WHERE nscode = :nscode")
    suspend fun getRouteByNscode(nscode: String): RouteEntity?
    
    @Query("SELECT * FROM routes WHERE routeName LIKE :baseName || '(월)' AND gubun = :gubun LIMIT 1")
    suspend fun findMondayRouteByBaseName(baseName: String, gubun: String): RouteEntity?
    
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(route: RouteEntity): Long
    
    /**
     * Does the same replace-on-conflict insert as insert, and both return the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRoute(route: RouteEntity): Long
    
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(routes: List<RouteEntity>)
    
    @Update
    suspend fun update(route: RouteEntity)
    
    @Delete
    suspend fun delete(route: RouteEntity)
    
    @Query("DELETE FROM routes")
    suspend fun deleteAll()
    
    /**
     * Changes only the favourite column; an unknown id changes nothing.
     */
    @Query("UPDATE routes SET isFavorite = :isFavorite WHERE id = :id")
    suspend fun setFavorite(id: Long, isFavorite: Boolean)
    
    /**
     * Counts all rows, whatever their gubun or favourite flag.
     */
    @Query("SELECT COUNT(*) FROM routes")
    suspend fun getRouteCount(): Int
}
