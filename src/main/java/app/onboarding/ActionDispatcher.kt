/*
 * Packs several UI callbacks into one no-argument function object. Each constructor records a kind
 * code, two untyped payload slots and a flag, and invoke switches on kind, casting first and
 * second back to the types that branch expects. The flag either gates the whole action or picks
 * between two outcomes. Nothing is checked at construction, so a payload that does not match its
 * kind only fails at the cast when invoke runs.
 */
package app.onboarding

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.events.ChipEvent
import app.flyers.FlyerCategories
import app.model.AgreementDocument
import app.profile.ProfileRepository
import app.tasks3.AgreementViewModel
import app.ui.bridge.ChipModel
import app.ui.bridge.ChipTarget
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ActionDispatcher : () -> Unit {
    val kind: Int
    val first: Any?
    val second: Any?
    val flag: Boolean

    constructor(state: MutableState<Any?>, onToggle: (Boolean) -> Unit, flag: Boolean) {
        kind = 6
        first = state
        second = onToggle
        this.flag = flag
    }

    constructor(document: AgreementDocument, flag: Boolean, viewModel: AgreementViewModel) {
        kind = 5
        first = document
        this.flag = flag
        second = viewModel
    }

    /**
     * Generic form for kinds without a dedicated constructor; the caller must pair kind with the
     * payload types that invoke casts for it.
     */
    constructor(flag: Boolean, first: Any?, second: Any?, kind: Int) {
        this.kind = kind
        this.flag = flag
        this.first = first
        this.second = second
    }

    constructor(flag: Boolean, note: String, holder: MutableState<Set<String>>) {
        kind = 2
        this.flag = flag
        second = note
        first = holder
    }

    override operator fun invoke() {
        when (kind) {
            0 -> if (flag) {
                val repository = first as ProfileRepository
                val email = second as String
                // invoke does not suspend, so the repository call is launched in the repository's
                // viewModelScope rather than awaited.
                repository.viewModelScope.launch {
                    repository.setPreferredName(email)
                }
            }
            1 -> {
                val card = first as ChipModel
                // The event is sent only when flag is set, but the callback in second and then the
                // navigation to Next run on every call, in that order.
                if (flag) card.onEvent(ChipEvent)
                (second as () -> Unit)()
                card.onNavigate(ChipTarget.Next)
            }
            2 -> {
                // plus and minus on a read-only Set return a new set, and assigning it to value is
                // the write the state sees; with flag true, note "x" turns {"x","y"} into {"y"}.
                val note = second as String
                val holder = first as MutableState<Set<String>>
                val categories = FlyerCategories
                // A selected note is removed, an unselected one is added.
                holder.value = if (flag) {
                    holder.value - note
                } else {
                    holder.value + note
                }
            }
            3 -> if (flag) {
                ((first as o.s_2).f as q.f_2).b(second as String)
            }
            4 -> if (flag) {
                val drawerState = first as S.G0_2
                // close() suspends, so it is launched in the CoroutineScope held in second instead
                // of being called from this non-suspending callback.
                if (drawerState.a.e(S.H0_2.Closed)) {
                    (second as CoroutineScope).launch {
                        drawerState.close()
                    }
                }
            }
            5 -> {
                val agreementId = (first as AgreementDocument).agreementId
                // A document with no agreementId does nothing; otherwise flag true starts the
                // agreement and false withdraws it.
                if (agreementId != null) {
                    val viewModel = second as AgreementViewModel
                    if (flag) {
                        viewModel.startAgreement(agreementId)
                    } else {
                        viewModel.withdrawAgreement(agreementId)
                    }
                }
            }
            // onToggle receives the inverse of flag, so a dispatcher built with flag true reports
            // false.
            6 -> {
                (first as MutableState<Any?>).value = Y.j2_2()
                (second as (Boolean) -> Unit)(!flag)
            }
            else -> if (flag) {
                val drawerState = first as Y.C1_2
                if (drawerState.a.e(Y.D1_2.Closed)) {
                    (second as CoroutineScope).launch {
                        drawerState.close()
                    }
                }
            }
        }
    }
}
