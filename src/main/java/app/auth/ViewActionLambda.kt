/*
 * Packs up to four untyped values and an integer selector into one zero-argument callback, so that
 * many unrelated UI actions can share a single class. Calling invoke switches on id and casts p1
 * to p4 to the types that branch expects. The branch then updates Compose state, validates form
 * input and launches a view-model coroutine job, fires an Android intent or permission request, or
 * forwards to another callback. Each secondary constructor reorders its typed arguments into the
 * slot positions its branch reads, so the arguments given to the primary constructor must match
 * the casts in the chosen branch. A mismatch shows up only as a ClassCastException when invoke
 * runs. Most branches return Unit, and branches 18, 21 and 23 return a value built from the slots.
 */
package app.auth

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import app.ui.ActionLambda
import app.common.CompletionLambda
import app.common.ConsumerLambda
import app.content.ContentItem
import app.core.AppContextHolder
import app.helpers.HelperProfileViewModel
import app.helpers.ReportSubmitJob
import app.model.Agreement
import app.model.CommunityPost
import app.model.Team
import app.mutualhelp.MutualHelpViewModel
import app.mutualhelp.SubmitRequestJob
import app.onboarding.CirclesViewModel
import app.onboarding.CreateCircleJob
import app.onboarding.FieldResetAction
import app.post.CommentSubmitter
import app.post.PostDetailViewModel
import app.settings.ChangePasswordJob
import app.settings.ChangePasswordViewModel
import app.settings.PasswordChangeError
import app.support.TeamsViewModel
import app.support.InviteMemberJob
import app.tasks3.DateRangeValidator
import app.tasks3.PhotoPickerScreen
import app.tasks3.PickerState
import app.tasks3.SaveScheduleJob
import app.tasks3.SearchViewModel
import app.tasks3.SubmitClaimJob
import app.tasks3.SubmitIssueReportJob
import app.tasks3.TaskDetailViewModel
import app.tasks3.TaskFormError
import app.tasks3.TaskFormViewModel
import app.util.Formatters
import ca.telbetec.mobile.network.HelperPortfolioItemDto
import java.util.Locale
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** Zero-argument callback whose [id] selects which of the bundled actions runs. */
class ViewActionLambda(
    @JvmField val p1: Any?,
    @JvmField val p2: Any?,
    @JvmField val p3: Any?,
    @JvmField val p4: Any?,
    @JvmField val id: Int
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Maps to branch 9 by storing the context in p1, the consumer in p2, the item in p3 and the
     * text in p4, which is the slot order that branch casts.
     */
    constructor(onAction: ConsumerLambda, item: ContentItem, text: String, context: Context) :
        this(context, onAction, item, text, 9)

    /**
     * Maps to branch 11, swapping the launcher and picker state so that p2 holds the picker state
     * and p3 holds the launcher, as that branch reads them.
     */
    constructor(
        context: Context,
        permissionLauncher: ActivityResultLauncher<Array<String>>,
        pickerState: PickerState,
        locationSource: n4.a_2
    ) : this(context, pickerState, permissionLauncher, locationSource, 11)

    /**
     * Maps to branch 1, with the new value in p1, its target state in p2, the flag state in p3 and
     * the view model last in p4.
     */
    constructor(
        value: String,
        viewModel: AuthViewModel,
        valueState: MutableState<String>,
        flagState: MutableState<Boolean>
    ) : this(value, valueState, flagState, viewModel, 1)

    /**
     * The unchecked casts of p1 to p4 to generic MutableState and function types cannot be
     * verified at runtime, so a wrong slot value fails at its first use, not at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Only branch 18 reads this, and it stays empty when no date can be formatted.
        var text = ""
        when (id) {
            0 -> {
                val context = p1 as Context
                // A result of 0 is PackageManager.PERMISSION_GRANTED, so the location job starts
                // only when coarse location is already granted; otherwise the launcher asks for
                // it, and this callback does not retry after the user answers.
                if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
                    val viewModel = p4 as AuthViewModel
                    (p2 as CoroutineScope).launch(block = RequestLocationJob(context, viewModel))
                } else {
                    (p3 as ActivityResultLauncher<String>).launch("android.permission.ACCESS_COARSE_LOCATION", null)
                }
                return Unit
            }
            // Copies the value into its state, clears the flag and then returns the view model to
            // idle, in that order.
            1 -> {
                (p2 as MutableState<String>).value = p1 as String
                (p3 as MutableState<Boolean>).value = false
                (p4 as AuthViewModel).resetToIdle()
                return Unit
            }
            // Trims both fields before launching, so values of only whitespace reach
            // CreateCircleJob as empty strings.
            2 -> {
                val nameState = p2 as MutableState<String>
                val name = nameState.value.trim()
                val descriptionState = p3 as MutableState<String>
                val description = descriptionState.value.trim()
                val viewModel = p1 as CirclesViewModel
                viewModel.viewModelScope.launch(block = CreateCircleJob(viewModel, name, description))
                (p4 as MutableState<Boolean>).value = false
                nameState.value = ""
                descriptionState.value = ""
                return Unit
            }
            3 -> {
                // Builds a plain-text ACTION_SEND with a subject from p3 and a body from p4, then
                // wraps it in a chooser titled with p2 so the user picks the target app.
                val intent = Intent("android.intent.action.SEND")
                intent.setType("text/plain")
                intent.putExtra("android.intent.extra.SUBJECT", p3 as String)
                intent.putExtra("android.intent.extra.TEXT", p4 as String)
                val chooser = Intent.createChooser(intent, p2 as String)
                (p1 as Context).startActivity(chooser)
                return Unit
            }
            // Selects the post in p1 and empties the two text states in p3 and p4.
            4 -> {
                (p2 as MutableState<CommunityPost>).value = p1 as CommunityPost
                (p3 as MutableState<String>).value = ""
                (p4 as MutableState<String>).value = ""
                return Unit
            }
            5 -> {
                val bodyState = p3 as MutableState<String>
                val body = bodyState.value
                val replyState = p4 as MutableState<String>
                val replyTo = replyState.value
                // The reset action gets both field states so it can clear them once the comment
                // has been sent.
                val onSent = FieldResetAction(bodyState, replyState, 1)
                val viewModel = p1 as PostDetailViewModel
                val postId = p2 as String
                val submitting = viewModel.isSubmittingComment
                // Only one comment submission may run at a time.
                if (!submitting.value) {
                    // The flag is set before launching, so a second call that arrives while
                    // CommentSubmitter runs sees true and does nothing.
                    submitting.value = true
                    viewModel.viewModelScope.launch(
                        block = CommentSubmitter(viewModel, postId, body, replyTo, onSent)
                    )
                }
                return Unit
            }
            6 -> {
                // Only the title is trimmed; description and url keep their whitespace but become
                // null when blank, so an empty optional field is sent as absent, not as "".
                val title = (p2 as MutableState<String>).value.trim()
                val description = (p3 as MutableState<String>).value
                val url = (p4 as MutableState<String>).value
                val item = HelperPortfolioItemDto(
                    title = title,
                    description = if (description.isBlank()) null else description,
                    url = if (url.isBlank()) null else url
                )
                (p1 as (HelperPortfolioItemDto) -> Any?).invoke(item)
                return Unit
            }
            7 -> {
                (p2 as MutableState<Boolean>).value = true
                val reason = (p3 as MutableState<String>).value
                val details = (p4 as MutableState<String>).value
                val viewModel = p1 as HelperProfileViewModel
                // A blank helper id means there is no profile to report, so no job starts.
                if (!viewModel.helperId.isBlank()) {
                    viewModel.viewModelScope.launch(block = ReportSubmitJob(viewModel, reason, details))
                }
                return Unit
            }
            8 -> {
                // A parsed amount of 12.5 gives 1250 cents; an input that cannot be parsed gives
                // 0, and so does a tiny amount such as 0.004, because 0.4 rounds to 0, and either
                // case stops here with no message.
                val amount = Formatters.parseAmount((p2 as MutableState<String>).value)
                val cents = if (amount != null) Math.round(amount.toDouble() * 100) else 0L
                if (cents > 0L) {
                    val descriptionState = p3 as MutableState<String>
                    // A blank description also ends the branch silently; only a non-blank one is
                    // trimmed and sent.
                    if (!descriptionState.value.isBlank()) {
                        val description = descriptionState.value.trim()
                        val currency = (p4 as MutableState<String>).value
                        val viewModel = p1 as MutualHelpViewModel
                        // compareAndSet changes the flag from false to true only if it is false,
                        // so a repeat tap while a request is in flight launches nothing.
                        if (viewModel.isSubmitting.compareAndSet(false, true)) {
                            viewModel.viewModelScope.launch(
                                block = SubmitRequestJob(viewModel, description, cents, currency)
                            )
                        }
                    }
                }
                return Unit
            }
            9 -> {
                val context = p1 as Context
                val item = p3 as ContentItem
                val label = p4 as String
                // Wraps the item, label and context in a new ActionLambda with selector 26, and
                // hands that action to the consumer in p2 without running it here.
                val action = ActionLambda(item, label, context, 26)
                (p2 as (Any?) -> Any?).invoke(action)
                return Unit
            }
            10 -> {
                val viewModel = p1 as ChangePasswordViewModel
                val current = (p2 as MutableState<String>).value
                val newPass = (p3 as MutableState<String>).value
                val confirm = (p4 as MutableState<String>).value
                // Checks run in a fixed order: both current and new must be non-blank, then new
                // must equal confirm, then new must be at least 8 chars; only the first failing
                // rule is reported.
                if (!current.isBlank() && !newPass.isBlank()) {
                    if (newPass != confirm) {
                        // The holder's context can be null, and getString can throw, so the
                        // English text is kept as a fallback message in both cases.
                        val context = AppContextHolder.context
                        var message = "Passwords do not match"
                        if (context != null) {
                            try {
                                message = context.getString(2131888570)
                            } catch (e: Throwable) {
                            }
                        }
                        viewModel.state.value = PasswordChangeError(message)
                    } else if (newPass.length < 8) {
                        val context = AppContextHolder.context
                        var message = "Password must be at least 8 characters"
                        if (context != null) {
                            try {
                                message = context.getString(2131888569)
                            } catch (e: Throwable) {
                            }
                        }
                        viewModel.state.value = PasswordChangeError(message)
                    } else {
                        // The confirmation is not passed on; ChangePasswordJob gets only the
                        // current and new passwords.
                        viewModel.viewModelScope.launch(block = ChangePasswordJob(viewModel, current, newPass))
                    }
                } else {
                    val context = AppContextHolder.context
                    var message = "All fields are required"
                    if (context != null) {
                        try {
                            message = context.getString(2131886798)
                        } catch (e: Throwable) {
                        }
                    }
                    viewModel.state.value = PasswordChangeError(message)
                }
                return Unit
            }
            11 -> {
                val context = p1 as Context
                // Permission is requested only when both fine and coarse location are denied;
                // holding either one goes straight to the picker content.
                if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") != 0
                    && ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") != 0
                ) {
                    val permissions = arrayOf(
                        "android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.ACCESS_COARSE_LOCATION"
                    )
                    (p3 as ActivityResultLauncher<Array<String>>).launch(permissions, null)
                } else {
                    // Receives the picker state from p2 and the location source from p4, as
                    // arranged by the four-argument constructor.
                    PhotoPickerScreen.photoPickerContent(p2 as PickerState, p4 as n4.a_2)
                }
                return Unit
            }
            12 -> {
                val viewModel = p1 as TaskFormViewModel
                val startAt = (p2 as MutableState<String>).value
                val endAt = (p3 as MutableState<String>).value
                // A count that is not an integer, such as "" or "2.5", falls back to 1.
                val count = (p4 as MutableState<String>).value.toIntOrNull() ?: 1
                // DateRangeValidator decides validity; when it fails, the error names both fields
                // whichever one is wrong.
                if (!DateRangeValidator.isValid(startAt, endAt)) {
                    val context = AppContextHolder.context
                    var startLabel = "Start"
                    if (context != null) {
                        try {
                            startLabel = context.getString(2131889427)
                        } catch (e: Throwable) {
                        }
                    }
                    val labelContext = AppContextHolder.context
                    var endLabel = "End"
                    if (labelContext != null) {
                        try {
                            endLabel = labelContext.getString(2131889425)
                        } catch (e: Throwable) {
                        }
                    }
                    // With the fallback labels this gives "Start and End are required".
                    val message = startLabel + " and " + endLabel + " are required"
                    viewModel.formState.value = TaskFormError(message)
                } else {
                    viewModel.viewModelScope.launch(block = SaveScheduleJob(viewModel, startAt, endAt, count))
                }
                return Unit
            }
            13 -> {
                val filter = p1 as String
                val filterState = p3 as MutableState<String>
                // The filter is stored before searching, so the search sees the newly selected
                // filter and the UI shows it.
                filterState.value = filter
                val query = (p4 as MutableState<String>).value
                (p2 as SearchViewModel).search(query, filterState.value)
                return Unit
            }
            14 -> {
                // An unparseable amount becomes 0.0 and is still passed to the callback; this
                // branch does no range check.
                val amount = Formatters.parseAmount((p2 as MutableState<String>).value) ?: 0.0
                val note = (p3 as MutableState<String>).value
                (p1 as (Double, String) -> Any?).invoke(amount, note)
                (p4 as MutableState<Boolean>).value = false
                return Unit
            }
            15 -> {
                val agreementId = (p1 as Agreement).id
                val amount = Formatters.parseAmount((p3 as MutableState<String>).value)
                // An agreement with no id, or an amount that cannot be parsed, ends the branch
                // with no error shown.
                if (agreementId != null && amount != null) {
                    val viewModel = p2 as TaskDetailViewModel
                    val claimAmount = amount.toDouble()
                    val description = (p4 as MutableState<String>).value
                    // Rejects zero and negative amounts before the description is checked, so a 0
                    // amount with a short description reports only the amount.
                    if (claimAmount <= 0.0) {
                        val context = AppContextHolder.context
                        var message = "Enter a claim amount greater than \$0."
                        if (context != null) {
                            try {
                                message = context.getString(2131889173)
                            } catch (e: Throwable) {
                            }
                        }
                        viewModel.claimError.value = message
                    } else if (description.trim().length < 10) {
                        val context = AppContextHolder.context
                        var message = "Please describe the issue (minimum 10 characters)."
                        if (context != null) {
                            try {
                                message = context.getString(2131889174)
                            } catch (e: Throwable) {
                            }
                        }
                        viewModel.claimError.value = message
                    } else if (viewModel.isSubmittingClaim.compareAndSet(false, true)) {
                        viewModel.viewModelScope.launch(
                            block = SubmitClaimJob(claimAmount, viewModel, agreementId, description)
                        )
                    }
                }
                return Unit
            }
            16 -> {
                (p2 as MutableState<Boolean>).value = true
                val reason = (p3 as MutableState<String>).value
                val details = (p4 as MutableState<String>).value
                val viewModel = p1 as TaskDetailViewModel
                if (!viewModel.agreementId.isBlank()) {
                    viewModel.viewModelScope.launch(block = SubmitIssueReportJob(viewModel, reason, details))
                }
                return Unit
            }
            17 -> {
                val usernameState = p3 as MutableState<String>
                // A blank username ends the branch with no state change, and the p4 state is left
                // as it was.
                if (!usernameState.value.isBlank()) {
                    val username = usernameState.value
                    val viewModel = p1 as TeamsViewModel
                    val team = p2 as Team
                    val trimmed = username.trim()
                    if (!trimmed.isBlank()) {
                        val inviting = viewModel.isInviting
                        // Guards against overlapping invites by setting isInviting before
                        // launching InviteMemberJob.
                        if (!inviting.value) {
                            inviting.value = true
                            viewModel.viewModelScope.launch(block = InviteMemberJob(viewModel, trimmed, team))
                        }
                    }
                    (p4 as MutableState<Any?>).value = null
                }
                return Unit
            }
            18 -> {
                // A null selection skips formatting, so the field starts empty.
                val millis = p1 as Long?
                if (millis != null) {
                    val pattern = (p3 as Z.z_2).c
                    val calendarModel = p2 as Z.x_2
                    // A null result from the formatter also leaves the text empty, not "null".
                    val formatted = Q8.m_2.C(millis, pattern, p4 as Locale, calendarModel.a)
                    if (formatted != null) {
                        text = formatted
                    }
                }
                // Returns a new state holder whose cursor sits at position 0 and not at the end of
                // the text.
                return mutableStateOf(TextFieldValue(text = text, selection = TextRange(0, 0)))
            }
            19 -> {
                val sheetState = p1 as Y.l4_2
                val currentValue = sheetState.c.f.value as SheetValue
                val scope = p2 as CoroutineScope
                // An expanded sheet with a partial anchor settles there instead of hiding.
                if (currentValue == SheetValue.Expanded) {
                    // Checks the anchor map for a PartiallyExpanded entry; without one, an
                    // expanded sheet takes the same path as any other value.
                    val anchors = sheetState.c.g()
                    if (anchors.a.containsKey(SheetValue.PartiallyExpanded)) {
                        val animatable = p3 as y.d_2
                        // Two coroutines are launched on the scope passed in p2 and are not
                        // awaited, and this path returns without registering the p4 callback.
                        scope.launch(block = Y.C2_2(animatable, null))
                        scope.launch(block = Y.D2_2(sheetState, null))
                        return Unit
                    }
                }
                val job = scope.launch(block = Y.E2_2(sheetState, null))
                // The p4 function is wrapped as a completion handler, so it runs when the launched
                // job finishes, whether it completes normally or is cancelled.
                job.invokeOnCompletion(CompletionLambda(p4 as () -> Any?, 8))
                return Unit
            }
            20 -> {
                (p1 as Y.B2_2).f(p2 as () -> Any?, p3 as Y.R2_2, p4 as k1.m_2)
                return Unit
            }
            21 -> {
                // Returns the new instance built from the four slots instead of Unit.
                return Y.b5_2(
                    p1 as Y.c5_2,
                    p2 as k1.c_2,
                    p3 as (Any?) -> Any?,
                    p4 as (Any?) -> Any?
                )
            }
            22 -> {
                (p1 as o1.t_2).g(p2 as () -> Any?, p3 as o1.r, p4 as k1.m_2)
                return Unit
            }
            23 -> {
                // Reads a snapshot of each flow's current value at the moment of the call, without
                // collecting, so later emissions are not seen.
                val first = (p2 as StateFlow<Any?>).value
                val second = (p3 as StateFlow<Any?>).value
                val third = (p4 as StateFlow<Any?>).value
                // Returns whatever the three-argument function in p1 produces from those values.
                return (p1 as (Any?, Any?, Any?) -> Any?).invoke(first, second, third)
            }
            else -> {
                // Every id not listed above, including negative ones, lands here.
                val animationState = p2 as y.F_2
                // Compares with ==, so values that are equal but not the same object also count as
                // unchanged and skip every update below.
                if (p1 == animationState.l && p3 == animationState.m) {
                    return Unit
                }
                // Both stored values are replaced before the new object is built from them, and
                // the state flags are set only afterwards.
                animationState.l = p1
                animationState.m = p3
                animationState.p = y.p0_2(p4 as y.E_2, animationState.n, p1, p3, null)
                animationState.t.b.value = true
                animationState.q = false
                animationState.r = true
                return Unit
            }
        }
    }
}
