/*
 * Handles three team actions selected by kind: editing, leaving and deleting. Kind 0 takes a name
 * and description and submits an update directly. Kinds 1 and 2 take a composer and a change mask,
 * and emit content whose callback submits the leave or delete. Each path resets the shared state
 * to null once the submission is issued.
 */
package app.support

import Y.J3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.model.Team
import app.network.ApiErrorMapper

class TeamCreateAction(
    val viewModel: TeamsViewModel,
    val team: Team,
    val state: MutableState<Any?>,
    val kind: Int,
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? {
        // Kind 0 updates, kind 1 leaves, and any other kind deletes.
        when (this.kind) {
            0 -> {
                // These casts throw if the caller passes anything but two strings.
                val name = first as String
                val description = second as String
                this.viewModel
                    .submitWithDefaultMessage {
                        ApiErrorMapper.call {
                            viewModel.api.updateTeam(team.teamId, name, description)
                        }
                    }
                // Reset right after the submit call, without waiting for its result.
                state.value = null
                return Unit
            }

            1 -> {
                val composer = first as Composer
                // Content is skipped only when the masked bits equal 2 and the composer is
                // skipping; for example, second = 2 with skipping true goes to skipToGroupEnd,
                // while second = 3 always emits.
                if ((((second as Number).toInt() and 11) != 2) || !composer.skipping) {
                    J3_2.j(
                        {
                            viewModel
                                .submitWithDefaultMessage {
                                    ApiErrorMapper.call {
                                        viewModel.api.leaveTeam(team.teamId)
                                    }
                                }
                            state.value = null
                        }, null, false, null, null, null, null, null, null, PreviewParams.leaveConfirmContent, composer, 805306368, 510,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                val composer = first as Composer
                if ((((second as Number).toInt() and 11) != 2) || !composer.skipping) {
                    J3_2.j(
                        {
                            viewModel
                                .submitWithDefaultMessage {
                                    ApiErrorMapper.call {
                                        viewModel.api.deleteTeam(team.teamId)
                                    }
                                }
                            state.value = null
                        }, null, false, null, null, null, null, null, null, PreviewParams.deleteConfirmContent, composer, 805306368, 510,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
