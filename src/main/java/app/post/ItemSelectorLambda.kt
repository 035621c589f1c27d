/*
 * Answers per-position lookups for lazy lists and returns either null or a key taken from the item
 * at that position. The case number decides which item type is expected and which field becomes
 * the key. The items list is indexed on every call, so the position passed in has to fall within
 * that list.
 */
package app.post

import app.model.CommunityComment
import app.model.CommunityPost
import app.model.FriendRequestRow
import app.model.FriendRow
import app.model.PayoutDocument
import app.model.TaskDocument
import app.model.TransactionDoc
import app.model.UserDocument
import app.friends.SearchUser

internal class ItemSelectorLambda(
    private val caseIndex: Int,
    private val items: List<Any?>
) : (Int) -> Any? {

    override fun invoke(
        p0: Int
    ): Any? {
        // Even cases select the content type (none); odd cases select the item key.
        return when (caseIndex) {
            // Cases that return null still index items, so an out-of-range position throws here
            // too.
            0 -> items[p0].let { null }
            1 -> (items[p0] as CommunityPost).id
            2 -> items[p0].let { null }
            3 -> (items[p0] as CommunityComment).id
            4 -> items[p0].let { null }
            5 -> (items[p0] as CommunityPost).id
            6 -> items[p0].let { null }
            7 -> (items[p0] as CommunityPost).id
            8 -> items[p0].let { null }
            // A null id falls back to the object's hashCode, so a PayoutDocument with a null id
            // yields an Int key.
            9 -> (items[p0] as PayoutDocument).let { item -> item.id ?: item.hashCode() }
            10 -> items[p0].let { null }
            11 -> (items[p0] as TransactionDoc).let { item -> item.id ?: item.hashCode() }
            12 -> items[p0].let { null }
            13 -> (items[p0] as TransactionDoc).let { item -> item.id ?: item.hashCode() }
            14 -> items[p0].let { null }
            // The cast throws ClassCastException if the list holds a type other than the one this
            // case expects.
            15 -> (items[p0] as SearchUser).id
            16 -> items[p0].let { null }
            17 -> (items[p0] as FriendRow).friendshipId
            18 -> items[p0].let { null }
            19 -> (items[p0] as FriendRequestRow).id
            20 -> items[p0].let { null }
            21 -> (items[p0] as FriendRequestRow).id
            22 -> items[p0].let { null }
            23 -> (items[p0] as UserDocument).let { item -> item.userId ?: item.id ?: item.hashCode() }
            24 -> items[p0].let { null }
            // Cases 24 through 28 all return null. Any other unmatched index, from 29 up or
            // negative, treats the item as a TaskDocument.
            25 -> items[p0].let { null }
            26 -> items[p0].let { null }
            27 -> items[p0].let { null }
            28 -> items[p0].let { null }
            else -> (items[p0] as TaskDocument).let { item -> item.id ?: item.hashCode() }
        }
    }
}
