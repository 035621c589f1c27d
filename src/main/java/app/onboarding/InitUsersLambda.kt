/*
 * Starts a user load by calling loadUsers on the given view model.
 */
package app.onboarding

fun InitUsersLambda(usersViewModel: UsersViewModel3, kind: Int) {
    usersViewModel.loadUsers()
}
