/*
 * Acts as one function object for several lazy-list roles, chosen by kind. Most branches read the
 * argument as an index into list and return that item's key. Branch 4 registers the items in a
 * LazyListScope. Branches 7, 14 and 19 pass every item to a Z_2 helper. Other kinds return null,
 * which gives no content type.
 */
package app.home

import L0.Z_2
import L0.a0_2
import P8.l
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import app.compose.messageKey
import app.model.CommunityPost
import app.model.DirectInvoice
import app.model.PaymentMethod
import app.model.ReceiptDoc
import app.notifications.NotificationItem
import app.onboarding.FaqItemContent
import ca.telbetec.mobile.network.EmailMessage
import ca.telbetec.mobile.network.SupportTicketDto
import s7.c1_2
import s7.e1_2

/** Key, content-type and placement lambdas over [list], selected by [kind]. */
class ListItemLambda(val kind: Int, val list: List<Any?>) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? = when (kind) {
        1 -> (list[(arg as Number).toInt()] as CommunityPost).id
        2 -> (list[(arg as Number).toInt()] as l).l
        // Kind 2 gives each item's key from its l field, and kind 3 falls to the else branch, so
        // items get no content type; the content is built by FaqItemContent kind 7 over the same
        // list.
        4 -> {
            val scope = arg as LazyListScope
            val items = list
            scope.items(
                items.size,
                ListItemLambda(2, items) as (Int) -> Any,
                ListItemLambda(3, items),
                composableLambdaInstance(-632812321, true, FaqItemContent(7, items)),
            )
            Unit
        }
        5 -> (list[(arg as Number).toInt()] as DirectInvoice).id
        // Branches 7, 14 and 19 differ only in the Z_2 helper (h, g or e) that items are passed
        // to, in list order; every item must be an a0_2.
        7 -> {
            val scope = arg as Z_2
            val items = list
            for (i in items.indices) Z_2.h(scope, items[i] as a0_2, 0, 0)
            Unit
        }
        8 -> (arg as Number).toInt().let { index -> messageKey(list[index] as EmailMessage, index) }
        // Only a c1_2 line has a payment looked up, and null parts are dropped, so a line without
        // a payment keys on a() alone, with no dash.
        11 -> {
            val line = list[(arg as Number).toInt()] as e1_2
            val payment = (line as? c1_2)?.d
            listOfNotNull(line.a(), payment?.l).joinToString("-")
        }
        14 -> {
            val scope = arg as Z_2
            val items = list
            for (i in items.indices) Z_2.g(scope, items[i] as a0_2, 0, 0)
            Unit
        }
        15 -> (list[(arg as Number).toInt()] as NotificationItem).id
        // A null id falls back to the receipt number.
        17 -> (list[(arg as Number).toInt()] as ReceiptDoc).let { r -> r.id ?: r.receiptNumber }
        19 -> {
            val scope = arg as Z_2
            val items = list
            for (i in items.indices) Z_2.e(scope, items[i] as a0_2, 0, 0)
            Unit
        }
        22 -> (list[(arg as Number).toInt()] as PaymentMethod).let { m -> m.id ?: m.hashCode() }
        // A blank id is replaced by the ticket's hashCode as text, so this key is always a String.
        28 -> (list[(arg as Number).toInt()] as SupportTicketDto).let { t ->
            t.id.let { if (it.isBlank()) t.hashCode().toString() else it }
        }
        // Content-type lambdas: the item is read, no content type is given
        else -> {
            // The item is still fetched, so a bad index throws here just as in the key branches.
            list[(arg as Number).toInt()]
            null
        }
    }
}
