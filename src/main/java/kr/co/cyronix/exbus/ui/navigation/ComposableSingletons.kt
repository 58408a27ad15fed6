package kr.co.cyronix.exbus.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import kr.co.cyronix.exbus.ui.screen.account.AccountScreen
import kr.co.cyronix.exbus.ui.screen.manual.ManualReservationScreen
import kr.co.cyronix.exbus.ui.screen.myreservation.MyReservationsScreen
import kr.co.cyronix.exbus.ui.screen.route.RouteScreen
import kr.co.cyronix.exbus.ui.screen.seat.SeatScreen

/**
 * Each lambda is a destination body that ignores its NavBackStackEntry, so none of these screens
 * reads route arguments. A destination that needs arguments must take them from the entry rather
 * than discard it.
 */
internal object `ComposableSingletons$NavigationKt` {

    /**
     * The screen is called with no parameters, so it runs on its own default values.
     */
    internal var lambda_1: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
        { _ ->
            ManualReservationScreen(
            );
        }
    internal var lambda_2: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
        { _ ->
            MyReservationsScreen(
            );
        }
    internal var lambda_3: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
        { _ ->
            RouteScreen(
            );
        }
    internal var lambda_4: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
        { _ ->
            SeatScreen(
            );
        }
    internal var lambda_5: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
        { _ ->
            AccountScreen(
            );
        }
}
