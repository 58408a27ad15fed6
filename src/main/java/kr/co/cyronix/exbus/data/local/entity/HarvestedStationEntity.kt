package kr.co.cyronix.exbus.data.local.entity

import androidx.room.Entity

/**
 * harvestedAt defaults to the wall-clock milliseconds at which the instance is constructed.
 */
@Entity(tableName = "harvested_stations", primaryKeys = ["nscode", "stationCd"])
data class HarvestedStationEntity(
    val nscode: String,
    
    val stationCd: String,
    val stationNm: String,
    
    val stationTime: String? = null, // 채굴 당시 발차 시간
    val stationOrder: Int = 0,   // 노선 상의 순서
    
    val harvestedAt: Long = System.currentTimeMillis(),
    val source: String = "" // 채굴 출처
)
