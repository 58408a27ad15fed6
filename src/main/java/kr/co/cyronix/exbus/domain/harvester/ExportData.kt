/*
 * Bundles route and station exports, and exportedAt defaults to the construction time in epoch
 * milliseconds.
 */
package kr.co.cyronix.exbus.domain.harvester

data class ExportData(
    val routes: List<RouteExport>,
    val stations: List<StationExport>,
    val exportedAt: Long = System.currentTimeMillis()
)
