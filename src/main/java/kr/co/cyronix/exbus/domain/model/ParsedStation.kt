/*
 * Represents one stop on a route; time is nullable, so a stop may have no time.
 */
package kr.co.cyronix.exbus.domain.model

data class ParsedStation(
    val stationCd: String,
    val stationNm: String,
    val time: String?
)
