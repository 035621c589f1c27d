/*
 * Provides fixed composable text slots for the alert flow, each a parameterless lambda that mostly
 * renders one localized string through stringResource.
 */
package app.alert

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.navigation2.ErrorContent

/**
 * Unlike the button labels, these take no receiver scope, so they fit any plain composable slot
 * such as a title, label or body.
 */
object AlertTextLambda {
  val AlertTextLambda0: @Composable () -> Unit = {
    Text(text = stringResource(R.string.Alert_sent))
  }

  val AlertTextLambda1: @Composable () -> Unit = {
    Text(text = stringResource(R.string.Looking_up_location))
  }

  val AlertTextLambda2: @Composable () -> Unit = {
    Text(text = stringResource(R.string.Looking_up_address))
  }

  val AlertTextLambda3: @Composable () -> Unit = {
    Text(text = stringResource(R.string.Alert_will_reach_your_Preferred_Emergency_Services_and_Main_Contacts))
  }

  /**
   * This is the only entry that sets a style explicitly; the others inherit whatever text style
   * the surrounding slot provides.
   */
  val AlertTextLambda4: @Composable () -> Unit = {
    Text(
      text = stringResource(R.string.Getting_your_GPS_location),
      style = MaterialTheme.typography.bodyLarge
    )
  }

  /**
   * This entry renders no string itself and instead delegates to ErrorContent, passing the
   * Emergency button style.
   */
  val AlertTextLambda5: @Composable () -> Unit = {
    ErrorContent(style = ButtonStyles.Emergency)
  }

  val AlertTextLambda6: @Composable () -> Unit = {
    Text(text = stringResource(R.string.Cancel))
  }

  val AlertTextLambda7: @Composable () -> Unit = {
    Text(text = stringResource(R.string.Text_message))
  }

  val AlertTextLambda8: @Composable () -> Unit = {
    Text(text = stringResource(R.string.Message))
  }

  val AlertTextLambda9: @Composable () -> Unit = {
    Text(text = stringResource(R.string.Contact_your_circle))
  }

  val AlertTextLambda10: @Composable () -> Unit = {
    Text(text = stringResource(R.string.Send_alert))
  }
}
