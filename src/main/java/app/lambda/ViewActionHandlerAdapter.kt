/*
 * Adapts a one-argument handler to ActionCallback, sending DefaultViewAction to it on every
 * onAction call.
 */
package app.lambda

import app.chat2.ActionCallback
import app.state.DefaultViewAction

class ViewActionHandlerAdapter(
    val viewActionHandler: (Any?) -> Unit,
) : ActionCallback {
    override fun onAction() {
        val action = DefaultViewAction
        viewActionHandler.invoke(action)
    }
}
