/*
 * Suspends on owner.api.listMyTasks and returns its envelope unchanged.
 */
package app.tasks3

suspend fun fetchCoroutine(owner: EmailViewModel): Envelope<List<EmailItem>> = owner.api.listMyTasks()
