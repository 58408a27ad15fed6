/*
 * Stores each station on a route as a Room row, linked to RouteEntity through routeId.
 */
package kr.co.cyronix.exbus.data.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Deleting a routes row also deletes its stations; the routeId index lets lookups and cascades by
 * route avoid a full table scan.
 */
@Entity(
    tableName = "stations",
    foreignKeys = [ForeignKey(
        entity = RouteEntity::class,
        parentColumns = arrayOf("id"),
        childColumns = arrayOf("routeId"),
        onDelete = ForeignKey.CASCADE
    )],
    indices = [Index("routeId")]
)
/**
 * The sortOrder property is stored in the orderNo column.
 */
data class StationEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,

    @ColumnInfo(name = "routeId")
    val routeId: Long,

    @ColumnInfo(name = "stationCd")
    val stationCd: String,

    @ColumnInfo(name = "station_nm")
    val stationNm: String,

    @ColumnInfo(name = "station_time")
    val stationTime: String? = null,

    @ColumnInfo(name = "orderNo")
    val sortOrder: Int = 0,

    /** 좌표 캐시 */
    val lat: String? = null,
    val lng: String? = null
)
