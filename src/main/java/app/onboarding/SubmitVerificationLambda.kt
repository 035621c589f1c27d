/*
 * Suspend call that removes the given member from the owner's circle and returns the API result
 * untyped.
 */
package app.onboarding

internal class SubmitVerificationLambda(
    private val owner: CircleDetailViewModel,
    private val memberId: String,
) {
    suspend operator fun invoke(): Any? {
        return owner.circlesApi.removeCircleMember(owner.circleId, memberId)
    }
}
