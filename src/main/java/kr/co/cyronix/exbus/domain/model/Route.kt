package kr.co.cyronix.exbus.domain.model

/**
 * id defaults to 0, so a Route can be built without one.
 */
data class Route(
    val id: Long = 0,
    val nscode: String,
    val name: String,
    val region: String,
    val gubun: String,
    val isMondayRoute: Boolean = false,
    val isFavorite: Boolean = false,
    val linkedMondayRouteId: Long? = null // id of the paired Monday route, if any
)
