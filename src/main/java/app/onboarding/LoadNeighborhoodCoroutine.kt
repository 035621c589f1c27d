/*
 * Fetches one neighborhood's stats through ApiErrorMapper.safeCall and writes the outcome into the
 * view model's flows. On success, a new NeighborhoodStats built from the member and task counts
 * replaces mutableLoadState. On failure only mutableMessage changes, so the last stats stay in
 * place.
 */
package app.onboarding

import app.model.NeighborhoodStatsDoc
import app.network.ApiErrorMapper
import app.context.AppContextHolder

suspend fun loadNeighborhoodCoroutine(viewModel: NeighborhoodViewModel, neighborhoodId: String) {

            val result = ApiErrorMapper.safeCall { viewModel.neighborhoodsApi.getNeighborhoodStats(neighborhoodId) }

            result.onSuccess { doc: NeighborhoodStatsDoc ->

                        viewModel.mutableLoadState.value = NeighborhoodStats(doc.members, doc.openTasks, doc.completedTasks)
                    }

                    .onFailure { error ->

                        var message = error.message
                        // A null error message falls back to a string resource. It falls back to
                        // the built-in English text when there is no context or the lookup throws.
                        if (message == null) {
                            val context = AppContextHolder.context
                            message = "Failed to load neighborhood activity"
                            if (context != null) {
                                try {
                                    message = context.getString(2131886883)
                                } catch (e: Throwable) {
                                    // keep the default text when the resource lookup fails
                                }
                            }
                        }
                        viewModel.mutableMessage.value = message
                    }

    }
