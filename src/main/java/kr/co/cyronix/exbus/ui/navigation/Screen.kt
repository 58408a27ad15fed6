/*
 * Defines a closed set of seven destinations, each pairing a route string with a title and a
 * filled and an outlined icon. Because the class is sealed, a when over Screen can cover these
 * data objects without an else branch. The two icons let a caller pick one according to whether
 * the destination is current.
 */
package kr.co.cyronix.exbus.ui.navigation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.BookOnline
import androidx.compose.material.icons.filled.DirectionsBus
import androidx.compose.material.icons.filled.EventSeat
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.ListAlt
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material.icons.outlined.AccountCircle
import androidx.compose.material.icons.outlined.BookOnline
import androidx.compose.material.icons.outlined.DirectionsBus
import androidx.compose.material.icons.outlined.EventSeat
import androidx.compose.material.icons.outlined.Home
import androidx.compose.material.icons.outlined.ListAlt
import androidx.compose.material.icons.outlined.Schedule
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Each object's route is distinct, so no two destinations resolve to the same key.
 */
sealed class Screen(
    val route: String,
    val title: String,
    val selectedIcon: ImageVector,
    val unselectedIcon: ImageVector
) {
    /**
     * A data object has a single instance with a readable toString, so Screen.Home can be compared
     * directly.
     */
    data object Home : Screen(
        route = "home",
        title = "홈",
        selectedIcon = Icons.Filled.Home,
        unselectedIcon = Icons.Outlined.Home
    )

    data object Schedule : Screen(
        route = "schedule",
        title = "기록",
        selectedIcon = Icons.Filled.Schedule,
        unselectedIcon = Icons.Outlined.Schedule
    )

    data object Manual : Screen(
        route = "manual",
        title = "예약",
        selectedIcon = Icons.Filled.BookOnline,
        unselectedIcon = Icons.Outlined.BookOnline
    )

    /**
     * This is the only route with an underscore, and navigating here must use that exact string.
     */
    data object MyReservations : Screen(
        route = "my_reservations",
        title = "현황",
        selectedIcon = Icons.Filled.ListAlt,
        unselectedIcon = Icons.Outlined.ListAlt
    )

    data object Route : Screen(
        route = "route",
        title = "노선",
        selectedIcon = Icons.Filled.DirectionsBus,
        unselectedIcon = Icons.Outlined.DirectionsBus
    )

    data object Seat : Screen(
        route = "seat",
        title = "좌석",
        selectedIcon = Icons.Filled.EventSeat,
        unselectedIcon = Icons.Outlined.EventSeat
    )

    data object Account : Screen(
        route = "account",
        title = "계정",
        selectedIcon = Icons.Filled.AccountCircle,
        unselectedIcon = Icons.Outlined.AccountCircle
    )
}
