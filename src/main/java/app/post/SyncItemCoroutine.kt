/*
 * Toggles the user's RSVP on a post and refreshes that post in the list; any exception is stored
 * in the error state.
 */
package app.post

import app.model.CommunityPost
import app.model.CommunityRsvpRequest

suspend fun syncItem(
    reportsViewModel: ReportsViewModel,
    communityPost: CommunityPost,
    str: String
) {
    try {
        if (communityPost.myRsvp == str) {
            reportsViewModel.api.removeRsvp(communityPost.id)
        } else {
            reportsViewModel.api.rsvpToPost(communityPost.id, CommunityRsvpRequest(str))
        }
        reportsViewModel.refreshReportInList(communityPost.id)
    } catch (e: Exception) {
        // A missing message stores null here.
        reportsViewModel.errorState.value = e.message
    }
}
