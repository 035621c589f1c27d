/*
 * Requests agreements for the owner's selectedStatus and statusFilter, passing 50 as the last
 * argument.
 */
package app.tasks3

class FetchPageFlow(private val owner: AgreementsViewModel) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? = owner.agreementsApi.getAgreements(owner.selectedStatus, owner.statusFilter, 50)
}
