/*
 * Builds a TaskFormDraft snapshot from the task form's state holders and, when it differs from the
 * form's default values and TaskFormViewModel reports a draft id, replaces the view model's save
 * job with a new one launched in its viewModelScope that runs DelayedSaveDraftCoroutine on that
 * snapshot. create copies every captured holder into a fresh instance and invoke runs the body
 * straight through without suspending. Because each run cancels the stored job before storing its
 * own, the view model references at most one save job after any run.
 */
package app.tasks3;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Saves the task form as a draft when the form differs from its empty state
 * and the view model has a current draft id.
 */
public final class SaveJobCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Every holder is read once per run; a String holder with another type fails the cast, and a
     * Boolean holder containing null throws on unboxing, both before anything is saved.
     */
    public final MutableState timeWindow;
    public final MutableState estimatedMinutes;
    public final MutableState approxArea;
    public final MutableState teamEnabled;
    public final MutableState isUrgent;
    public final MutableState autoAccept;
    public final MutableState autoAcceptMax;
    public final MutableState autoShareAddress;
    public final MutableState isRecurring;
    public final MutableState recurringFrequency;
    public final MutableState recurringDays;
    public final MutableState recurringTimeStart;
    public final MutableState recurringTimeEnd;
    public final MutableState recurringDuration;
    public final MutableState helperPreference;
    public final MutableState tradeDescription;
    public final MutableState title;
    public final MutableState company;
    public final MutableState location;
    public final MutableState pay;
    public final MutableState isPaid;
    public final MutableState hourlyRate;
    public final MutableState maxSpend;
    public final MutableState budgetMin;
    public final MutableState budgetMax;
    public final MutableState compensationCurrency;
    /**
     * Supplies the draft id, keeps the current save job and owns the scope the save job is
     * launched in.
     */
    public final TaskFormViewModel viewModel;
    /**
     * Each element is read as a Triple whose first and second items are strings and whose third is
     * a number.
     */
    public final SnapshotStateList shiftTimes;
    /**
     * Despite its name, this holds the loaded TaskFormDraft or null; with isSaving it decides
     * whether a run stops early.
     */
    public final State draftId;
    public final MutableState isSaving;

    /**
     * Parameter order differs from field order: stateHolder fills draftId, and viewModel, the two
     * flags and the shift list come before the text and option holders, so create must pass
     * arguments in exactly this sequence.
     */
    public SaveJobCoroutine(
        TaskFormViewModel viewModel,
        MutableState stateHolder,
        MutableState isSaving,
        SnapshotStateList shiftsList,
        MutableState title,
        MutableState company,
        MutableState location,
        MutableState pay,
        MutableState isPaid,
        MutableState hourlyRate,
        MutableState maxSpend,
        MutableState budgetMin,
        MutableState budgetMax,
        MutableState tradeDescription,
        MutableState compensationCurrency,
        MutableState timeWindow,
        MutableState estimatedMinutes,
        MutableState approxArea,
        MutableState teamEnabled,
        MutableState isUrgent,
        MutableState autoAccept,
        MutableState autoAcceptMax,
        MutableState autoShareAddress,
        MutableState isRecurring,
        MutableState recurringFrequency,
        MutableState recurringDays,
        MutableState recurringTimeStart,
        MutableState recurringTimeEnd,
        MutableState recurringDuration,
        MutableState helperPreference,
        Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.draftId = stateHolder;
        this.isSaving = isSaving;
        this.shiftTimes = shiftsList;
        this.title = title;
        this.company = company;
        this.location = location;
        this.pay = pay;
        this.isPaid = isPaid;
        this.hourlyRate = hourlyRate;
        this.maxSpend = maxSpend;
        this.budgetMin = budgetMin;
        this.budgetMax = budgetMax;
        this.tradeDescription = tradeDescription;
        this.compensationCurrency = compensationCurrency;
        this.timeWindow = timeWindow;
        this.estimatedMinutes = estimatedMinutes;
        this.approxArea = approxArea;
        this.teamEnabled = teamEnabled;
        this.isUrgent = isUrgent;
        this.autoAccept = autoAccept;
        this.autoAcceptMax = autoAcceptMax;
        this.autoShareAddress = autoShareAddress;
        this.isRecurring = isRecurring;
        this.recurringFrequency = recurringFrequency;
        this.recurringDays = recurringDays;
        this.recurringTimeStart = recurringTimeStart;
        this.recurringTimeEnd = recurringTimeEnd;
        this.recurringDuration = recurringDuration;
        this.helperPreference = helperPreference;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        MutableState recurringTimeEnd = this.recurringTimeEnd;
        // draftId is typed as State, so it is cast back to MutableState for the constructor; the
        // cast holds because its only assignment comes from a MutableState parameter.
        MutableState stateHolder = (MutableState) this.draftId;
        return new SaveJobCoroutine(
            this.viewModel,
            stateHolder,
            this.isSaving,
            this.shiftTimes,
            this.title,
            this.company,
            this.location,
            this.pay,
            this.isPaid,
            this.hourlyRate,
            this.maxSpend,
            this.budgetMin,
            this.budgetMax,
            this.tradeDescription,
            this.compensationCurrency,
            this.timeWindow,
            this.estimatedMinutes,
            this.approxArea,
            this.teamEnabled,
            this.isUrgent,
            this.autoAccept,
            this.autoAcceptMax,
            this.autoShareAddress,
            this.isRecurring,
            this.recurringFrequency,
            this.recurringDays,
            this.recurringTimeStart,
            recurringTimeEnd,
            this.recurringDuration,
            this.helperPreference,
            continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        // Creates a fresh instance and runs its body at once with Unit; every path through the
        // body returns Unit.INSTANCE unless a cast or unboxing throws.
        return ((SaveJobCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        
        // The && short-circuits, so isSaving is only unboxed when a draft is loaded; with draftId
        // holding null the run always goes on to build the snapshot.
        TaskFormDraft currentDraft = (TaskFormDraft) this.draftId.getValue();
        
        // Skip while a loaded draft is flagged as saving
        if (currentDraft != null && ((Boolean) this.isSaving.getValue()).booleanValue()) {
            return Unit.INSTANCE;
        }

        // Read the current form values
        String titleStr = (String) this.title.getValue();
        String companyStr = (String) this.company.getValue();
        String locationStr = (String) this.location.getValue();
        String payStr = (String) this.pay.getValue();
        boolean isPaidBool = ((Boolean) this.isPaid.getValue()).booleanValue();
        String hourlyRateStr = (String) this.hourlyRate.getValue();
        String maxSpendStr = (String) this.maxSpend.getValue();
        String budgetMinStr = (String) this.budgetMin.getValue();
        String budgetMaxStr = (String) this.budgetMax.getValue();
        String tradeDescStr = (String) this.tradeDescription.getValue();
        String compCurrencyStr = (String) this.compensationCurrency.getValue();
        String timeWindowStr = (String) this.timeWindow.getValue();
        String estMinutesStr = (String) this.estimatedMinutes.getValue();
        String approxAreaStr = (String) this.approxArea.getValue();
        boolean teamEnabledBool = ((Boolean) this.teamEnabled.getValue()).booleanValue();
        boolean isUrgentBool = ((Boolean) this.isUrgent.getValue()).booleanValue();
        boolean autoAcceptBool = ((Boolean) this.autoAccept.getValue()).booleanValue();
        String autoAcceptMaxStr = (String) this.autoAcceptMax.getValue();
        boolean autoShareAddressBool = ((Boolean) this.autoShareAddress.getValue()).booleanValue();

        // Map the shift triples to schedule slots
        SnapshotStateList shifts = this.shiftTimes;
        // collectionSizeOrDefault returns the size of any Collection, so the list is presized to
        // the shift count; 10 is only used for other iterables.
        ArrayList slotsList = new ArrayList(CollectionsKt.collectionSizeOrDefault(shifts, 10));
        ListIterator listIterator = shifts.listIterator();
        while (true) {
            if (!listIterator.hasNext()) {
                break;
            }
            Triple tripleShift = (Triple) listIterator.next();
            // The Triple is reordered: first stays first, the third item is narrowed with intValue
            // and passed second, and the second string goes last; Triple("09:00", "12:00", 3)
            // becomes TaskDraftScheduleSlot("09:00", 3, "12:00"), and a third item of 2.7 would
            // become 2.
            slotsList.add(new TaskDraftScheduleSlot(
                (String) tripleShift.getFirst(),
                ((Number) tripleShift.getThird()).intValue(),
                (String) tripleShift.getSecond()
            ));
        }

        boolean isRecurringBool = ((Boolean) this.isRecurring.getValue()).booleanValue();
        String recurringFreqStr = (String) this.recurringFrequency.getValue();
        // The selected days are copied from the Set into a List, so their order is the Set's
        // iteration order now, and later edits to the state do not change this snapshot.
        List recurringDaysList = CollectionsKt.toList((Iterable) ((Set) this.recurringDays.getValue()));
        String recurringStartStr = (String) this.recurringTimeStart.getValue();
        String recurringEndStr = (String) this.recurringTimeEnd.getValue();
        String recurringDurationStr = (String) this.recurringDuration.getValue();
        String helperPrefStr = (String) this.helperPreference.getValue();

        // Snapshot of the current form
        TaskFormDraft snapshotDraft = new TaskFormDraft(
            titleStr, companyStr, locationStr, payStr, isPaidBool, hourlyRateStr, maxSpendStr,
            budgetMinStr, budgetMaxStr, tradeDescStr, compCurrencyStr, timeWindowStr, estMinutesStr,
            approxAreaStr, teamEnabledBool, isUrgentBool, autoAcceptBool, autoAcceptMaxStr,
            autoShareAddressBool, slotsList, isRecurringBool, recurringFreqStr, recurringDaysList,
            recurringStartStr, recurringEndStr, recurringDurationStr, helperPrefStr
        );

        // The form's empty state
        EmptyList emptyList = EmptyList.INSTANCE;
        // These literals must match the form's starting values: if a default changes elsewhere
        // without changing here, an untouched form stops matching and gets autosaved. Kotlin's
        // EmptyList equals any empty List, so an empty shift list or day set still matches.
        TaskFormDraft emptyDraft = new TaskFormDraft(
            "", "", "", "paid", true, "", "", "", "", "", "CAD", "flexible", "", "", false, false, false,
            "", false, emptyList, false, "weekly", emptyList, "09:00", "17:00", "ongoing", "same"
        );

        // Do not autosave an untouched form
        if (snapshotDraft.equals(emptyDraft)) {
            // For example, a form left at every default returns here, while one whose only change
            // is a title of "Fence repair" continues to the draft id check.
            return Unit.INSTANCE;
        }

        // Only save when the view model has a current draft id
        String activeDraftId = this.viewModel.getDraftId();
        // With no draft id, nothing is saved and any save job already stored keeps running.
        if (activeDraftId != null) {
            Job activeSaveJob = this.viewModel.getSaveJob();
            if (activeSaveJob != null) {
                // Cancelling before replacing means a burst of edits leaves only the newest
                // snapshot's job running; cancel has no effect on a job that already completed.
                activeSaveJob.cancel(null);
            }

            // Replace the previous save job with a new one in the view model's scope
            TaskFormViewModel owner = this.viewModel;
            // The lambda captures owner, activeDraftId and snapshotDraft, so the launched job
            // saves the values read in this run even if the form changes first;
            // CoroutineStart.DEFAULT schedules it on the scope's dispatcher instead of running it
            // inline here.
            this.viewModel.setSaveJob(BuildersKt.launch(
                ViewModelKt.getViewModelScope(owner),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                (scope, continuation) -> new DelayedSaveDraftCoroutine(owner, activeDraftId, snapshotDraft).invoke(continuation)
            ));
        }

        return Unit.INSTANCE;
    }
}
