/*
 * Creates a circle through the view model's API, sending a blank note as a null description.
 */
package app.onboarding

import app.model.CreateCircleRequest

class SubmitNotedRequestBlock(
    private val service: CirclesViewModel,
    private val name: String,
    private val note: String,
) {
    suspend fun run() =
        service.circlesApi.createCircle(CreateCircleRequest(name = name, description = note.ifBlank { null }))
}
