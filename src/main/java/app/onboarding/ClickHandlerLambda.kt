/*
 * Bundles several button actions into one zero-argument function object: five untyped fields hold
 * what an action needs, and kind picks which branch of invoke reads them. Each branch casts the
 * fields back to the types its action expects, reads current Compose state, then validates or
 * formats it before calling a view model or a passed-in callback. Several branches reset their
 * input states afterward. Kinds 6 and 7 have their own constructors that place arguments into the
 * fields.
 */
package app.onboarding

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.post.FeedViewModel
import app.helpers.HelperProfileViewModel
import app.model.CommunityPost
import app.tasks3.OfferPackageViewModel
import app.tasks3.TaskDetailViewModel2
import ca.telbetec.mobile.network.HelperAdvancedSkillDto
import java.util.Locale
import kotlinx.coroutines.flow.StateFlow

/**
 * The meaning and type of each field depend on kind; a caller must pair them correctly, because a
 * mismatch only fails when the cast in invoke runs.
 */
class ClickHandlerLambda(
    private val receiver: Any,
    private val context: Any,
    private val subject: Any,
    private val extra: Any,
    private val callback: Any,
    private val kind: Int,
) : () -> Any? {

    /**
     * Puts agreementId in subject and who in extra, which case 6 passes to reportNoShow in that
     * order; the two states go to context and callback.
     */
    constructor(
        viewModel: TaskDetailViewModel2,
        agreementId: String,
        who: String,
        pendingState: MutableState<Any?>,
        dialogState: MutableState<Any?>,
    ) : this(viewModel, pendingState, agreementId, who, dialogState, 6)

    /**
     * Stores tag in subject and settings in extra; case 7 passes them to l with settings before
     * tag.
     */
    constructor(
        host: o1.v_2,
        onDismiss: () -> Unit,
        settings: messaging.A_2,
        tag: String,
        direction: k1.m_2,
    ) : this(host, onDismiss, tag, settings, direction, 7)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            // Refreshes first, then opens the system share sheet: extra is the subject line,
            // callback the body, subject the chooser title; context must be a Context.
            0 -> {
                val viewModel = receiver as ProfileViewModelAlias
                viewModel.refresh()
                val intent = android.content.Intent(android.content.Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(android.content.Intent.EXTRA_SUBJECT, extra as String)
                    putExtra(android.content.Intent.EXTRA_TEXT, callback as String)
                }
                val chooser = android.content.Intent.createChooser(intent, subject as String)
                (context as Context).startActivity(chooser)
            }

            1 -> {
                val reportScope = subject as MutableState<String>
                val reasonState = extra as MutableState<String>
                // A non-blank note is joined to the reason, e.g. reason "Spam" and note " buy now
                // " give "Spam: buy now"; otherwise the reason is sent alone.
                val reportNote = reportScope.value.takeIf { it.isNotBlank() }
                    ?.let { "${reasonState.value}: ${reportScope.value.trim()}" }
                    ?: reasonState.value
                (receiver as FeedViewModel).reportPost(context as CommunityPost, reportNote)
                (callback as MutableState<Any?>).value = null
                reasonState.value = ""
                reportScope.value = ""
            }

            2 -> {
                val name = (context as MutableState<String>).value.trim()
                val category = (subject as MutableState<String>).value.trim()
                val level = (extra as MutableState<String>).value
                // An empty or non-integer entry such as "3.5" yields null rather than throwing.
                val years = ((callback as MutableState<String>).value as String).toIntOrNull()
                (receiver as (HelperAdvancedSkillDto) -> Unit).invoke(
                    HelperAdvancedSkillDto(
                        skill = name,
                        category = category,
                        level = level,
                        yearsExperience = years,
                    ),
                )
            }

            3 -> {
                val viewModel = receiver as HelperProfileViewModel
                val taskId = (context as MutableState<String>).value as String
                val amountInput = (subject as MutableState<String>).value as String
                val noteInput = (extra as MutableState<String>).value as String
                val currencyInput = (callback as MutableState<String>).value as String
                // Without a helper id, or while a submission is running, the tap does nothing.
                if (!viewModel.currentHelperId.isBlank() && !viewModel.isSubmitting.value) {
                    if (taskId.isBlank()) {
                        viewModel.saveFailed.value = true
                        // appContext can be null; the English text stays in use then, and also if
                        // the resource lookup throws.
                        val ctx = appContext
                        var message = "Choose one of your open tasks first."
                        if (ctx != null) {
                            try {
                                message = ctx.getString(R.string.error_helper_warning_pick_task_first)
                            } catch (e: Throwable) {
                                // keep the built-in text
                            }
                        }
                        viewModel.error.value = message
                    } else {
                        // Unparsable input becomes 0.0, so "abc" fails the same check as zero or a
                        // negative amount.
                        val amount = amountInput.toDoubleOrNull() ?: 0.0
                        if (amount <= 0.0) {
                            viewModel.saveFailed.value = true
                            val ctx = appContext
                            var message = "Enter the amount you're offering."
                            if (ctx != null) {
                                try {
                                    message = ctx.getString(R.string.error_helper_warning_enter_offer_amount)
                                } catch (e: Throwable) {
                                    // keep the built-in text
                                }
                            }
                            viewModel.error.value = message
                        } else {
                            // Locale.ROOT keeps case mapping independent of device language: " usd
                            // " becomes "USD", and a blank entry becomes "CAD".
                            val currency = currencyInput.trim().uppercase(Locale.ROOT)
                                .ifBlank { "CAD" }
                            viewModel.submitOffer(
                                taskId = taskId,
                                message = noteInput,
                                budget = amount,
                                currency = currency,
                            )
                        }
                    }
                }
            }

            // The last two values go through untrimmed when they have text; whitespace-only values
            // become "". The first two pass unchanged.
            4 -> {
                (receiver as (String, String, String, String) -> Unit).invoke(
                    (context as MutableState<String>).value,
                    (subject as MutableState<String>).value,
                    (extra as MutableState<String>).value.takeIf { it.isNotBlank() }.orEmpty(),
                    (callback as MutableState<String>).value.takeIf { it.isNotBlank() }.orEmpty(),
                )
            }

            5 -> {
                val itemsState = receiver as SnapshotStateList<String>
                // For example, ["a ", " ", "b"] becomes ["a", "b"].
                val items = itemsState.map { it.trim() }.filter { !it.isBlank() }
                val priceState = subject as MutableState<String>
                val price = priceState.value.toDoubleOrNull()
                // Creation needs a parseable price, a non-blank name and at least one item;
                // otherwise nothing happens.
                if (price != null) {
                    val nameState = extra as MutableState<String>
                    // The form is cleared only through onCreated, so the input stays until the
                    // view model reports creation.
                    if (!nameState.value.isBlank() && items.isNotEmpty()) {
                        (context as OfferPackageViewModel).createPackage(
                            name = nameState.value.trim(),
                            price = price,
                            currency = (callback as State<String>).value,
                            items = items,
                            onCreated = {
                                itemsState.clear()
                                nameState.value = ""
                                priceState.value = ""
                            },
                        )
                    }
                }
            }

            6 -> {
                // Both states are set to null before the report runs, independent of its outcome.
                val viewModel = (receiver as TaskDetailViewModel2)
                (context as MutableState<Any?>).value = null
                (callback as MutableState<Any?>).value = null
                val ctx = appContext
                var noShowWarning = "No-show reported."
                if (ctx != null) {
                    try {
                        noShowWarning = ctx.getString(R.string.no_show_submitted)
                    } catch (e: Throwable) {
                        // keep the built-in text
                    }
                }
                viewModel.runGuarded(noShowWarning) {
                    viewModel.reportNoShow(subject as String, extra as String)
                }
            }

            7 -> {
                (receiver as o1.v_2).l(
                    context as () -> Unit,
                    extra as messaging.A_2,
                    subject as String,
                    callback as k1.m_2,
                )
            }

            // combines the current values of four flows
            else -> return (receiver as (Any?, Any?, Any?, Any?) -> Any?)(
                (context as StateFlow<*>).value,
                (subject as StateFlow<*>).value,
                (extra as StateFlow<*>).value,
                (callback as StateFlow<*>).value,
            )
        }
        // Every branch except the fallback reaches this line; the fallback returns the
        // four-argument function's result.
        return Unit
    }
}
