/*
 * Suspend function object that fetches the user whose username is the profile view model's
 * helperId.
 */
package app.helpers

class FetchUserLambda(
    private val viewModel: HelperProfileViewModel,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return viewModel.usersApi.getUserByUsername(viewModel.helperId)
    }
}
