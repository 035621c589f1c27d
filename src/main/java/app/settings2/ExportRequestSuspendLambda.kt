package app.settings2

import app.model.AddPayoutMethodRequest

/**
 * Sends [request] through the view model's users API.
 */
suspend fun SettingsViewModel.exportRequest(request: AddPayoutMethodRequest) = usersApi.addPayoutMethod(request)
