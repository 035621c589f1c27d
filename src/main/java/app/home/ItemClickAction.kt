package app.home

import app.model.CommunityPost

/** Passes the item at [position], or its id, to [action]. */
class ItemClickAction(
    val action: (Any?) -> Unit,
    val items: List<Any?>,
    val position: Int,
    val kind: Int,
) : Function0<Unit> {
    override fun invoke() = when (kind) {
        // Kind 0 passes the post id and requires a CommunityPost at position.
        0 -> action(items[position].let { (it as CommunityPost).id })
        else -> action(items[position])
    }
}
