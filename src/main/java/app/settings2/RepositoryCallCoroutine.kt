/*
 * Suspends on the users API's unblockUser for the key and returns its result unchanged.
 */
package app.settings2

suspend fun repositoryCallCoroutine(repository: UsersViewModel, key: String) =
  repository.usersApi.unblockUser(key)
