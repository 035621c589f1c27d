/*
 * Wraps the activity's postLoginBootstrap.bootstrap() call as a suspend function value that takes
 * a CoroutineScope.
 */
package app.component

import ca.telbetec.mobile.MainActivity
import kotlinx.coroutines.CoroutineScope

public class RegisterPushAction(
  private val activity: MainActivity,
) : suspend (CoroutineScope) -> Unit {
  public override suspend operator fun invoke(scope: CoroutineScope) {
    activity.postLoginBootstrap.bootstrap()
  }
}
