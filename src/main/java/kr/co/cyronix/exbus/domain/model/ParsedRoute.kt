/*
 * Holds one route's codes, name, region, flags and its list of ParsedStation stops.
 */
package kr.co.cyronix.exbus.domain.model

data class ParsedRoute(
    val nscode: String,
    val name: String,
    val region: String,
    val gubun: String,
    val isMondayRoute: Boolean,
    val stations: List<ParsedStation>
)
