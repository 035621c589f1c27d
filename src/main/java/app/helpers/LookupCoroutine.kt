/*
 * Passes a helper name to helpersApi.addPreferredHelper, returning its result without catching
 * errors.
 */
package app.helpers

suspend fun PreferredHelpersViewModel.lookupCoroutine(helpername: String) =
    helpersApi.addPreferredHelper(helpername)
