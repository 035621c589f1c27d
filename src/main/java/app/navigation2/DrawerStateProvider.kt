/*
 * Defines two DrawerState composition locals with no usable default. Reading either outside a
 * provider that supplies it throws IllegalStateException from error().
 */
package app.navigation2

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

internal val DrawerStateOpen: ProvidableCompositionLocal<DrawerState> =
    compositionLocalOf {
        error("No DrawerState provided")
    }

internal val DrawerStateClosed = compositionLocalOf<DrawerState> {
    error("No HelperDrawerState provided")
}
