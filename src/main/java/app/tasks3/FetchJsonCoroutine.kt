/*
 * Passes req to owner.api.getPackages and returns the envelope unchanged.
 */
package app.tasks3

import kotlinx.serialization.json.JsonObject

suspend fun fetchJsonCoroutine(owner: PackagesViewModel, req: JsonObject): Envelope<List<EmailItem>> =
    owner.api.getPackages(req)
