/*
 * Flat export record for one route, keyed by nscode, with its seat count and Monday flag.
 */
package kr.co.cyronix.exbus.domain.harvester

data class RouteExport(
    val nscode: String,
    val routeName: String,
    val gubun: String,
    val region: String,
    val isMondayRoute: Boolean,
    val seatCount: Int
)
