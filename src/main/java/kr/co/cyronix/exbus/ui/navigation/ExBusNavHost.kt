package kr.co.cyronix.exbus.ui.navigation

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import kr.co.cyronix.exbus.ui.screen.home.HomeScreen
import kr.co.cyronix.exbus.ui.screen.schedule.ScheduleScreen

private val bottomBarScreens = listOf(
    Screen.Home, Screen.Schedule, Screen.Manual, Screen.MyReservations, Screen.Route, Screen.Seat, Screen.Account
)

/**
 * The app's navigation: Home is the start destination and a bottom bar reaches every destination
 * of [Screen]; [startRoute], a [Screen] route, is opened over Home as a bottom-bar tap would. The
 * destinations without arguments use [NavigationDestinations].
 */
@Composable
fun ExBusNavHost(navController: NavHostController = rememberNavController(), startRoute: String? = null) {
    val navigate: (String) -> Unit = { route ->
        navController.navigate(route) {
            popUpTo(navController.graph.findStartDestination().id) { saveState = true }
            launchSingleTop = true
            restoreState = true
        }
    }
    Scaffold(
        bottomBar = {
            val backStackEntry by navController.currentBackStackEntryAsState()
            val currentRoute = backStackEntry?.destination?.route
            NavigationBar {
                bottomBarScreens.forEach { screen ->
                    val selected = currentRoute == screen.route
                    NavigationBarItem(
                        selected = selected,
                        onClick = { navigate(screen.route) },
                        icon = {
                            Icon(if (selected) screen.selectedIcon else screen.unselectedIcon, contentDescription = screen.title)
                        },
                        label = { Text(screen.title) }
                    )
                }
            }
        }
    ) { padding ->
        NavHost(
            navController = navController,
            startDestination = Screen.Home.route,
            modifier = Modifier.padding(padding)
        ) {
            composable(Screen.Home.route) { HomeScreen(onNavigate = navigate) }
            composable(Screen.Schedule.route) { ScheduleScreen() }
            composable(Screen.Manual.route, content = NavigationDestinations.manual)
            composable(Screen.MyReservations.route, content = NavigationDestinations.myReservations)
            composable(Screen.Route.route, content = NavigationDestinations.route)
            composable(Screen.Seat.route, content = NavigationDestinations.seat)
            composable(Screen.Account.route, content = NavigationDestinations.account)
        }
        LaunchedEffect(startRoute) { startRoute?.let(navigate) }
    }
}
