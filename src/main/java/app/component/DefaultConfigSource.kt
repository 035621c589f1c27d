/*
 * Holds a composable lambda that only renders AppNavHost, passing null.
 */
package app.component

import androidx.compose.runtime.Composable
import app.navigation2.AppNavHost

internal val DefaultConfigSource: @Composable () -> Unit = {
  AppNavHost(null)
}
