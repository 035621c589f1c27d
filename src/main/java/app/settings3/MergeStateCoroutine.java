/*
 * Merges cached field entries with the holder's default values and returns the merged state only
 * when every field is complete. Entries whose keys are in the excluded set are dropped. Fields
 * whose value is missing, null or accepted by j_2.L0 are filled from the defaults, and the merged
 * map and session are wrapped in a MergedState. The four-argument h entry point builds a fresh
 * instance for each call and runs it at once; the body never suspends.
 */
package app.settings3;

import Q8.G_2;
import Q8.r;

import app.formfields.FieldEntry;
import app.forms.ApplicationComponentFactory;
import app.processing.AnalyticsOverviewDtoCompanion;
import app.ui.payment.PaymentUiKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import c9.f_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import l9.j_2;

public final class MergeStateCoroutine extends SuspendLambda implements f_2 {
    /**
     * These three inputs are set by h just before the body runs; the constructor leaves them
     * unset.
     */
    public Set keys;
    public Map cachedValues;
    public AnalyticsOverviewDtoCompanion session;
    public final ApplicationComponentFactory holder;

    @Override // c9.f_2
    public final Object h(Object obj, Object obj2, Object obj3, Object obj4) {
        Map map = (Map) obj;
        Set set = (Set) obj2;
        AnalyticsOverviewDtoCompanion analyticsOverviewDtoCompanion = (AnalyticsOverviewDtoCompanion) obj3;
        Continuation continuation = (Continuation) obj4;
        MergeStateCoroutine mergeStateCoroutine = new MergeStateCoroutine(this.holder, continuation);
        mergeStateCoroutine.cachedValues = map;
        mergeStateCoroutine.keys = set;
        mergeStateCoroutine.session = analyticsOverviewDtoCompanion;
        return mergeStateCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    public MergeStateCoroutine(ApplicationComponentFactory applicationComponentFactory, Continuation continuation) {
        super(4, continuation);
        this.holder = applicationComponentFactory;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentUiKt.throwIfFailure(obj);
        Map map = this.cachedValues;
        Set set = this.keys;
        AnalyticsOverviewDtoCompanion analyticsOverviewDtoCompanion = this.session;
        Map defaults = (Map) this.holder.defaultValues;
        Map filtered = new LinkedHashMap();
        // Keeps the map's iteration order; for example, entries a, b, c with keys {b} leave a, c.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if (!set.contains(entry.getKey())) {
                filtered.put(entry.getKey(), entry.getValue());
            }
        }
        LinkedHashMap merged = G_2.Q(filtered);
        // A default only fills a gap: it is written when the merged value is absent, null or
        // accepted by j_2.L0, and the default is non-null and not accepted by j_2.L0. A key new to
        // merged is appended after the existing ones, and an existing key keeps its position.
        for (Map.Entry entry2 : (Set<Map.Entry>) defaults.entrySet()) {
            FieldEntry existing = (FieldEntry) merged.get(entry2.getKey());
            String currentValue = existing != null ? existing.value : null;
            if ((currentValue == null || j_2.L0(currentValue)) && entry2.getValue() != null && !j_2.L0((CharSequence) entry2.getValue())) {
                merged.put(entry2.getKey(), new FieldEntry((String) entry2.getValue(), true));
            }
        }
        // Built before the completeness check, but returned only if that check passes.
        MergedState result = new MergedState(merged, analyticsOverviewDtoCompanion);
        Iterable values = merged.values();
        ArrayList arrayList = new ArrayList(r.d0(values, 10));
        Iterator it = values.iterator();
        while (it.hasNext()) {
            arrayList.add(Boolean.valueOf(((FieldEntry) it.next()).isComplete));
        }
        // Returns null as soon as any entry's isComplete is false. An empty merged map skips the
        // loop and still returns the MergedState; for example, cached {a complete, b incomplete}
        // with keys {b} also returns it.
        if (!arrayList.isEmpty()) {
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                if (!((Boolean) it2.next()).booleanValue()) {
                    return null;
                }
            }
        }
        return result;
    }
}
