/*
 * Runs one of four actions on a FriendsViewModel, chosen by the kind given at construction, when
 * invoked as a no-argument function. Kind 0 reloads data. Kinds 1 and 2 switch emergency mode on
 * or off through repo. Any other value posts a captain opportunity built from the view model's
 * form inputs. Every action except the reload does nothing once mutableDone is true, and those
 * actions set mutableSubmitting while the request runs and write failures into mutableError.
 */
package app.helpers

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class HelperActionHandler(
    private val helper: FriendsViewModel,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> helper.loadData()
            // Both emergency actions reset mutableSubmitting after the catch, so a caught failure
            // still clears it. The error text is the raw exception message, which may be null.
            1 -> if (!helper.mutableDone.value) {
                helper.viewModelScope.launch { helper.mutableSubmitting.value = true; try { helper.repo.enableEmergencyMode() } catch (e: Exception) { helper.mutableError.value = e.message }; helper.mutableSubmitting.value = false }
            }
            2 -> if (!helper.mutableDone.value) {
                helper.viewModelScope.launch { helper.mutableSubmitting.value = true; try { helper.repo.disableEmergencyMode() } catch (e: Exception) { helper.mutableError.value = e.message }; helper.mutableSubmitting.value = false }
            }
            else -> if (!helper.mutableDone.value) {
                helper.viewModelScope.launch {
                    helper.mutableSubmitting.value = true
                    try {
                        // A worker count that can't be parsed, such as "abc", falls back to 1,
                        // while "3" gives 3. A category index outside categories throws inside the
                        // try and ends up in mutableError.
                        helper.helpApi.createCaptainOpportunity(
                            CreateCaptainOpportunityRequest(
                                title = helper.titleInput.value,
                                category = categories[helper.categoryIndex.intValue],
                                neededWorkers = helper.workersInput.value.toIntOrNull() ?: 1,
                                city = helper.cityInput.value,
                                startLabel = helper.startInput.value,
                                durationLabel = helper.durationInput.value,
                                payPerHelper = helper.payInput.value
                            )
                        )
                        helper.mutableDone.value = true
                    } catch (exception: Exception) {
                        helper.mutableError.value = exception.message ?: "Could not post opportunity"
                    } finally {
                        helper.mutableSubmitting.value = false
                    }
                }
            }
        }
    }
}
