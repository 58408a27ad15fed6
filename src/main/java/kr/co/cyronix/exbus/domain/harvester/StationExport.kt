/*
 * One station on a route, keyed by nscode. stationTime may be null, and stationOrder gives the
 * station's position in the sequence.
 */
package kr.co.cyronix.exbus.domain.harvester

data class StationExport(
    val nscode: String,
    val stationCd: String,
    val stationNm: String,
    val stationTime: String?,
    val stationOrder: Int
)
