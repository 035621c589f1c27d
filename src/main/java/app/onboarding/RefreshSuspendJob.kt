/*
 * Suspends on the verification API to fetch its providers and returns the result untyped.
 */
package app.onboarding

class RefreshSuspendJob(private val vm: VerificationViewModel) {

    suspend fun run(): Any? {
        return vm.verificationApi.getVerificationProviders()
    }
}
