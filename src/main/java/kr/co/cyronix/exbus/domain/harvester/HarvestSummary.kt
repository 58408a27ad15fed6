/*
 * Holds found and total route and station counts together with lists of new entries as strings.
 */
package kr.co.cyronix.exbus.domain.harvester

data class HarvestSummary(
    val routesFound: Int,
    val stationsFound: Int,
    val totalRoutes: Int,
    val totalStations: Int,
    val newRoutes: List<String>,
    val newStations: List<String>
)
