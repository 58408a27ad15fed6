/*
 * A stop tied to a route by routeId, with its code, name and an optional time.
 */
package kr.co.cyronix.exbus.domain.model

data class Station(
    val id: Long = 0,
    val routeId: Long,
    val stationCd: String,
    val stationNm: String,
    val time: String? = null
)
