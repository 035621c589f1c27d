package app.ui

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.navigation2.AppNavigation
import app.theme.DefaultPalette
import app.theme.ThemePalettes
import ca.telbetec.mobile.MainActivity

/**
 * Content of MainActivity: the app shell (drawer, bottom bar or rail) around the navigation
 * graph, drawn in the current palette of the ThemeManager (Material and Material 3 colours alike).
 * The shell's SessionViewModel gives the sign-in gate: the graph starts on "home" when signed
 * in and on "welcome" otherwise (NavItemRow), and deep links open their route (syncGateState).
 */
@Composable
fun AppRoot(activity: ComponentActivity) {
    val themeKey by (activity as MainActivity).themeManager.state.flow.collectAsState()
    val colors = (ThemePalettes.themesByKey[themeKey] ?: DefaultPalette.defaultPalette).materialColors
    val scheme = if (colors.isLight) {
        lightColorScheme(
            primary = colors.primary, onPrimary = colors.onPrimary, secondary = colors.secondary, onSecondary = colors.onSecondary,
            background = colors.background, onBackground = colors.onBackground, surface = colors.surface, onSurface = colors.onSurface,
            error = colors.error, onError = colors.onError,
        )
    } else {
        darkColorScheme(
            primary = colors.primary, onPrimary = colors.onPrimary, secondary = colors.secondary, onSecondary = colors.onSecondary,
            background = colors.background, onBackground = colors.onBackground, surface = colors.surface, onSurface = colors.onSurface,
            error = colors.error, onError = colors.onError,
        )
    }
    androidx.compose.material.MaterialTheme(colors = colors) {
        MaterialTheme(colorScheme = scheme) {
            Surface(modifier = Modifier.fillMaxSize()) {
                AppNavigation.TelbetecMobileApp()
            }
        }
    }
}
