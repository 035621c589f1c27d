/*
 * Turns a no-argument call into a call of callback with a fixed value chosen by kind: an action
 * object, a fixed string, 0 or null. Because kind never changes, repeated invokes of one instance
 * always send the same value.
 */
package app.lambda

import app.payment.BackAction
import app.payment.CancelAction
import app.payment.CloseAction
import app.payment.OpenAction
import app.payment.RefreshAction
import app.payment.RetryAction
import app.query.QueryCleared
import app.query.QuerySubmitted
import app.toggle.ToggleOff
import app.toggle.ToggleOn

class FixedValueCallback(
    val kind: Int,
    val callback: (Any?) -> Unit,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> callback(CloseAction)
            1 -> callback(RefreshAction)
            2 -> callback(BackAction)
            3 -> callback(RetryAction)
            4 -> callback(OpenAction)
            5 -> callback(CancelAction)
            6 -> callback(BackAction)
            // Function casts are unchecked because of erasure. If callback does not accept a
            // String, the failure surfaces inside callback, not here.
            7 -> (callback as (String) -> Unit)("")
            8 -> (callback as (String) -> Unit)("")
            9 -> (callback as (Int) -> Unit)(0)
            10 -> (callback as (String) -> Unit)("certn")
            11 -> (callback as (String) -> Unit)("hide")
            12 -> (callback as (String) -> Unit)("remove")
            13 -> (callback as (String) -> Unit)("warn_author")
            14 -> (callback as (String) -> Unit)("none")
            15 -> (callback as (String) -> Unit)("going")
            16 -> (callback as (String) -> Unit)("interested")
            17 -> callback(ToggleOn)
            18 -> callback(ToggleOff)
            19 -> callback(QueryCleared)
            20 -> callback(QuerySubmitted)
            21 -> (callback as (String?) -> Unit)(null)
            // Passes null through the untyped callback, whereas kind 21 first casts callback to
            // take a String?.
            22 -> callback(null)
            23 -> (callback as (String) -> Unit)("ask")
            24 -> (callback as (String) -> Unit)("event")
            25 -> (callback as (String) -> Unit)("inbox")
            26 -> (callback as (String) -> Unit)("sent")
            27 -> (callback as (String) -> Unit)("drafts")
            // Kinds above 28, and negative kinds, fall through to the else branch, which sends
            // "sent".
            28 -> (callback as (String) -> Unit)("inbox")
            else -> (callback as (String) -> Unit)("sent")
        }
    }
}
