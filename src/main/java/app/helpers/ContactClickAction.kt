package app.helpers

import app.model.UserDocument

/**
 * Starts contacting [profile] through [viewModel], using its email,
 * or its phone when there is no email. Does nothing when both are missing.
 *
 * @param profile The helper to contact.
 */
fun contactProfile(profile: UserDocument, viewModel: HelpersStore) {
    // Only a null email falls through to the phone; an empty email string is still used.
    val address = profile.email
        ?: profile.phone
    address?.let { viewModel.launchContact(it) }
}

/**
 * Starts a helper request for [profile] through [viewModel], keyed by its email,
 * or its phone when there is no email. Does nothing when both are missing.
 */
fun startHelperRequest(profile: UserDocument, viewModel: HelpersStore) {
    // Same precedence as contactProfile: email first, phone only when email is null.
    val address = profile.email
        ?: profile.phone
    address?.let { viewModel.launchHelperRequest(it) }
}
