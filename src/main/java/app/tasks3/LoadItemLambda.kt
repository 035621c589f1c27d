package app.tasks3

/**
 * Loads the item with [itemId] through the owner's agreements API.
 */
internal suspend fun loadItem(owner: AgreementsViewModel, itemId: String): Any? = owner.agreementsApi.getTask(itemId)
