/*
 * Returns a key for the item at an index, where kind selects the type the item is cast to and
 * which of its fields becomes the key.
 */
package app.tasks3

import app.model.AgreementDocument
import app.model.DirectInvoice
import app.model.OfferDocument
import app.model.SavedSearchDocument
import app.model.TaskReference
import app.model.TitledItem

class KeySelector(
    private val kind: Int,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(idx: Int): Any? = when (kind) {
        // content types: the item is only looked up, no type is reported
        1, 3, 5, 7, 9, 11, 13, 15, 17, 19, 21, 22, 24, 26, 28 -> {
            // The lookup still runs, so a bad index throws here even though the result is always
            // null.
            items[idx]
            null
        }
        18 -> (items[idx] as SavedSearchDocument).id
        25 -> (items[idx] as DirectInvoice).id
        // Kind 8 items are strings and serve as their own key.
        8 -> items[idx] as String
        0, 10 -> {
            val agreement = items[idx] as AgreementDocument
            // Falls back from agreement id to task id to the hash code as a string, so an
            // agreement with a null agreementId and taskId "t1" gets the key "t1".
            agreement.agreementId ?: agreement.taskId ?: agreement.hashCode().toString()
        }
        4 -> {
            val agreement = items[idx] as AgreementDocument
            // Unlike kinds 0 and 10, this skips the task id and falls back to the Int hash code
            // itself, so the key can be a String or an Int.
            agreement.agreementId ?: agreement.hashCode()
        }
        2 -> {
            val k = items[idx] as TaskReference
            k.id ?: k.taskId ?: k.hashCode().toString()
        }
        12 -> {
            val o = items[idx] as OfferDocument
            o.offerId ?: o.taskId ?: o.hashCode().toString()
        }
        14 -> {
            val o = items[idx] as OfferDocument
            o.offerId ?: o.hashCode().toString()
        }
        else -> {
            // Any kind not listed above, such as 6, 16, 20, 23 or 27, treats the item as a
            // TitledItem.
            val o = items[idx] as TitledItem
            // Without an id, the key joins the title and the hash code, as in "Rent-12345".
            o.id ?: "${o.title}-${o.hashCode()}"
        }
    }
}
