/*
 * Turns a list index into a key for that item by casting it to the type its kind implies and
 * reading its id, so each instance works for one item type only; a list holding another type fails
 * at the cast.
 */
package app.chat2

/**
 * Maps an index of [items] to a key for that item; [kind] picks the item type.
 * Kinds without a key only read the item and return null.
 */
internal class KeySelector(private val kind: Int, private val items: List<*>) : Function1<Int, Any?> {
    /**
     * Every branch reads items[i] first, so an index out of range throws even for kinds that
     * return null.
     */
    override fun invoke(i: Int): Any? = when (kind) {
        // A null id falls back to the item's hash code, so items without ids still get a key.
        0 -> items[i].let { (it as app.model.TaskRequestDocument).id ?: it.hashCode() }
        1 -> items[i].let { null }
        2 -> items[i].let { (it as app.model.ConversationDocument).id ?: it.hashCode() }
        3 -> items[i].let { null }
        4 -> items[i].let { (it as app.model.MessageDocument).id ?: it.hashCode() }
        5 -> items[i].let { null }
        6 -> items[i].let { (it as app.model.AgreementDocument).agreementId ?: it.hashCode() }
        7 -> items[i].let { null }
        8 -> items[i].let { (it as app.model.TaskDocument).id ?: it.hashCode() }
        9 -> items[i].let { null }
        // Here the hash code fallback becomes a String, unlike the Int fallbacks of kinds 0 to 8.
        10 -> items[i].let { (it as app.model.AnnouncementDoc).id ?: it.hashCode().toString() }
        11 -> items[i].let { null }
        12 -> items[i].let { null }
        13 -> items[i].let { null }
        14 -> items[i].let { null }
        15 -> items[i].let { null }
        16 -> items[i].let { null }
        // FAQ entries without _id are keyed by their question text, so two such entries with the
        // same question share a key.
        17 -> items[i].let { it as ca.telbetec.mobile.network.FaqItemDto }
            .let { it._id ?: it.question }
        18 -> items[i].let { null }
        19 -> items[i].let { null }
        20 -> items[i].let { null }
        21 -> items[i].let { null }
        22 -> items[i].let { null }
        23 -> items[i].let { null }
        // Kinds 24 and 28 have no fallback, so the key is whatever id holds.
        24 -> items[i].let { (it as app.model.VouchRequestSummary).id }
        25 -> items[i].let { null }
        26 -> items[i].let { (it as app.model.VouchWithName).vouchId ?: it.hashCode().toString() }
        27 -> items[i].let { null }
        28 -> items[i].let { (it as app.model.KeyedEntry).id }
        else -> items[i].let { null }
    }
}
