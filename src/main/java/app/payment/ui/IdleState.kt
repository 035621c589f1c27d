/*
 * A stateless UiState: every instance equals every other and hashes to 0.
 */
package app.payment.ui

class IdleState : UiState {
    override fun toString(): String = "Idle(error=null)"
    override fun hashCode(): Int = 0
    override fun equals(other: Any?): Boolean = other is IdleState
}
