/*
 * Wraps the circles fetch from CirclesViewModel's circlesApi as a suspend function value.
 */
package app.onboarding

internal class FetchVouchLambda(private val source: CirclesViewModel) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? = source.circlesApi.getCircles()
}
