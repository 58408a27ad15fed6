/*
 * Holds one composable content lambda per screen, each typed to fit the content parameter of a
 * Navigation Compose composable() destination. A nav graph registers a screen by passing the
 * matching property. Every lambda ignores its back stack entry and animation scope, and calls its
 * screen with no arguments.
 */
package kr.co.cyronix.exbus.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import kr.co.cyronix.exbus.ui.screen.account.AccountScreen
import kr.co.cyronix.exbus.ui.screen.manual.ManualReservationScreen
import kr.co.cyronix.exbus.ui.screen.myreservation.MyReservationsScreen
import kr.co.cyronix.exbus.ui.screen.route.RouteScreen
import kr.co.cyronix.exbus.ui.screen.seat.SeatScreen

internal object NavigationDestinations {

    /**
     * The entry is discarded, so no route arguments reach the screen; passing data would mean
     * reading the entry here.
     */
    internal val manual: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
        { _ ->
            ManualReservationScreen()
        }
    internal val myReservations: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
        { _ ->
            MyReservationsScreen()
        }
    internal val route: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
        { _ ->
            RouteScreen()
        }
    internal val seat: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
        { _ ->
            SeatScreen()
        }
    internal val account: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
        { _ ->
            AccountScreen()
        }
}
