/*
 * Root navigation: the gate on AuthViewModel's state shows onboarding on the first run, the
 * sign-in screen until the user is signed in, and then the main view, a Scaffold with the bottom
 * bar of top-level destinations over a NavHost holding every route of the app.
 */
package com.calvatro.client.navigation

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Face
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.outlined.Face
import androidx.compose.material.icons.outlined.Home
import androidx.compose.material.icons.outlined.List
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.billing.User
import com.calvatro.client.ui.screens.AuthScreen
import com.calvatro.client.ui.screens.HomeScreen
import com.calvatro.client.ui.screens.OnboardingScreen
import com.calvatro.client.ui.screens.ProfileScreen
import com.calvatro.client.ui.screens.ReferralScreen
import com.calvatro.client.ui.screens.RenovationScreen
import com.calvatro.client.ui.screens.SettingsScreen
import com.calvatro.client.ui.screens.TariffsScreen
import com.calvatro.client.ui.screens.TasksScreen
import com.calvatro.client.ui.screens.taskScreen
import com.calvatro.client.ui.screens.VoiceoverScreen
import com.calvatro.client.ui.viewmodel.AuthState
import com.calvatro.client.ui.viewmodel.AuthViewModel

/**
 * The list order is the order of the bar items; each route must equal a route declared in the
 * NavHost below, because selection compares it with the current route by plain string equality.
 */
val bottomNavItems = listOf(
    BottomNavItem("home", "Главная", Icons.Filled.Home, Icons.Outlined.Home),
    BottomNavItem("tasks", "Задачи", Icons.Filled.List, Icons.Outlined.List),
    BottomNavItem("consultant", "Консультант", Icons.Filled.Face, Icons.Outlined.Face),
    BottomNavItem("profile", "Профиль", Icons.Filled.Person, Icons.Outlined.Person),
)

/**
 * MainActivity places this inside its full-size Surface; it only delegates to MainNavigation.
 */
@Composable
fun NavigationHostContent() {
    MainNavigation()
}

@Composable
fun MainNavigation() {
    // Created before any NavHost exists, so it is scoped to the activity's store and the same
    // instance survives every switch of the gate; AuthScreen receives this same instance.
    val authViewModel: AuthViewModel = viewModel()
    // Each new state recomposes the when below and swaps whole screens, e.g. a Success emission
    // replaces AuthScreen with MainNavigationView.
    val state by authViewModel.uiStateFlow.collectAsState()
    // Any state other than ShowOnboarding, Success or Authenticated falls through to the sign-in
    // screen.
    when (state) {
        is AuthState.ShowOnboarding -> OnboardingScreen(onFinish = authViewModel::onboardingComplete)
        is AuthState.Success, is AuthState.Authenticated -> MainNavigationView()
        else -> AuthScreen(onAuthenticated = ::NoOpCallback, viewModel = authViewModel)
    }
}

/** The gate already switches on Success, so the sign-in screen's callback has nothing to do. */
fun NoOpCallback(user: User) {}

@Composable
fun MainNavigationView() {
    // The controller is remembered in this composable, so it lasts only while the main view is
    // shown; leaving it through the gate drops the whole back stack.
    val navController = rememberNavController()
    val backStackEntry by navController.currentBackStackEntryAsState()
    // This is the route pattern, not the filled-in path: on a task screen it reads task/{taskId},
    // which matches no bar item, so no tab is shown selected there.
    val currentRoute = backStackEntry?.destination?.route
    Scaffold(
        bottomBar = {
            NavigationBar {
                bottomNavItems.forEach { item ->
                    val selected = currentRoute == item.route
                    NavigationBarItem(
                        selected = selected,
                        onClick = {
                            navController.navigate(item.route) {
                                // Popping up to the graph's start destination, home, on each tap
                                // keeps the back stack from growing with repeated tab switches,
                                // and saveState keeps the stack of the tab being left.
                                popUpTo(navController.graph.findStartDestination().id) { saveState = true }
                                // launchSingleTop avoids a second copy when the tapped tab is
                                // already on top, and restoreState brings back the stack saved
                                // when that tab was last left.
                                launchSingleTop = true
                                restoreState = true
                            }
                        },
                        icon = { Icon(if (selected) item.selectedIcon else item.unselectedIcon, contentDescription = item.label) },
                        label = { Text(item.label) }
                    )
                }
            }
        }
    ) { padding ->
        NavHost(navController, startDestination = "home", modifier = Modifier.padding(padding)) {
            // hiltViewModel() here scopes each screen's ViewModel to its own back stack entry, so
            // the ViewModel is cleared when that entry is popped.
            composable("home") { HomeScreen(navController, hiltViewModel()) }
            composable("tasks") { TasksScreen(navController, hiltViewModel()) }
            // The argument is declared as an IntType, so navigating to task/42 hands taskScreen
            // the Int 42 read by getInt.
            composable("task/{taskId}", listOf(navArgument("taskId") { type = NavType.IntType })) { entry ->
                taskScreen(entry.arguments!!.getInt("taskId"), navController, hiltViewModel())
            }
            // This route passes a ready-made content lambda instead of an inline block like its
            // siblings.
            composable("consultant", content = NavigationComposables.content)
            composable("voiceover") { VoiceoverScreen(navController, hiltViewModel()) }
            composable("renovation") { RenovationScreen(navController, hiltViewModel()) }
            composable("profile") { ProfileScreen(navController, hiltViewModel()) }
            composable("settings") { SettingsScreen(navController, hiltViewModel()) }
            // TariffsScreen takes currentComposer and two zero Ints passed by hand, the same
            // explicit-composer calling form the helper objects use for their lambdas.
            composable("tariffs") { TariffsScreen(navController, hiltViewModel(), currentComposer, 0, 0) }
            composable("referral") { ReferralScreen(navController, hiltViewModel()) }
        }
    }
}
