/*
 * Writes the team's id into the shared state when invoked, so whatever observes that state
 * receives this team's id.
 */
package app.support

import androidx.compose.runtime.MutableState
import app.model.Team

class TeamNameSync(
    val team: Team,
    val state: MutableState<Any?>,
    val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        // All four branches perform the identical assignment; kind does not change the result.
        when (this.kind) {
            0 -> {
                state.value = team.id
            }

            1 -> {
                state.value = team.id
            }

            2 -> {
                state.value = team.id
            }

            else -> {
                state.value = team.id
            }
        }
    }
}
