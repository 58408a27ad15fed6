package kr.co.cyronix.exbus.data.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Deleting a route also deletes its stations. The route_id index spares that cascade a full table
 * scan.
 */
@Entity(
    tableName = "station",
    foreignKeys = [ForeignKey(
        entity = RouteEntity::class,
        parentColumns = arrayOf("id"),
        childColumns = arrayOf("route_id"),
        onDelete = ForeignKey.CASCADE
    )],
    indices = [Index("route_id")]
)
/**
 * An insert fails unless routeId matches an existing route row.
 */
data class StationEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,

    @ColumnInfo(name = "route_id")
    val routeId: Long,

    @ColumnInfo(name = "station_cd")
    val stationCd: String,

    @ColumnInfo(name = "station_nm")
    val stationNm: String,

    @ColumnInfo(name = "station_time")
    val stationTime: String? = null,

    @ColumnInfo(name = "sort_order")
    val sortOrder: Int = 0,

    /** 좌표 캐시 */
    val lat: String? = null,
    val lng: String? = null
)
