/*
 * Supplies fixed button-label content for the alert screens, each value a RowScope lambda that
 * renders one localized string through stringResource in a Text.
 */
package app.alert

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * Each lambda is created once when the object is first used, so callers can pass the same instance
 * as a button's content on every recomposition.
 */
object AlertButtonLambda {
  /**
   * A RowScope receiver means these can only be used where a row-scoped slot is expected, such as
   * a Material button's content parameter.
   */
  val AlertButtonLambda0: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.Send_to_contacts))
  }

  /**
   * Several entries share one string (Back_to_home appears four times, for instance); they are
   * separate instances with identical output, so changing one label does not change the others.
   */
  val AlertButtonLambda1: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.Back_to_home))
  }

  val AlertButtonLambda2: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.View_my_location))
  }

  val AlertButtonLambda3: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.Back_to_home))
  }

  val AlertButtonLambda4: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.Cancel))
  }

  val AlertButtonLambda5: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.Back_to_home))
  }

  val AlertButtonLambda6: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.View_my_location))
  }

  val AlertButtonLambda7: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.Cancel))
  }

  /**
   * Send_to_1_contact and Send_to_contacts are separate resources, so a caller choosing between
   * singular and plural wording must pick the matching entry.
   */
  val AlertButtonLambda8: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.Send_to_1_contact))
  }

  val AlertButtonLambda9: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.Retry))
  }

  val AlertButtonLambda10: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.Send_to_contacts))
  }

  val AlertButtonLambda11: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.Send_to_1_contact))
  }

  val AlertButtonLambda12: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.Back_to_home))
  }
}
