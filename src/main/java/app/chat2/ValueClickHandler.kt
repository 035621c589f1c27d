package app.chat2

import app.model.AgreementDocument

/** [kind] selects the id passed on: 1 is the task id, anything else the agreement id. */
private class ValueClickHandler (
    private val item: AgreementDocument,
    private val onClick: (String)->Unit,
    private val kind: Int
) : Function0<Unit> {
    /**
     * Kind 0 and any kind other than 1 both pass the agreement id. A null id means onClick is not
     * called.
     */
    override fun invoke() {
        when (kind) {
            0-> {
                item.agreementId?.let { id -> onClick(id)}
            }
            1-> {
                item.taskId?.let { id -> onClick(id) }
            }
            else-> {
                item.agreementId?.let { id -> onClick(id)}
            }
        }
    }
}
