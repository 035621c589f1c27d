/*
 * Acts as one zero-argument function whose behaviour is chosen by the integer kind fixed at
 * construction. Each branch casts the captured owner to the type it needs, performs one action and
 * returns its result or Unit. The actions range from reloads and coroutine launches to parsing a
 * bundled locale catalog, checking inflated layouts, grouping keyed entries, resuming a
 * frame-clock awaiter and assembling a card-scan source from a stored publishable key. A
 * mismatched owner type fails with ClassCastException at the cast.
 */
package app.tasks3

import android.content.Context
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.compose.runtime.mutableStateOf
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBindings
import app.lambdas.CapturedValueLambda
import app.locale.LocaleCatalog
import app.locale.LocaleOption
import app.locale.LocaleRepository
import app.model.TabScreenState
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.stripe.android.networking.PaymentAnalyticsEvent
import com.stripe.android.ui.core.cardscan.CardScanActivity
import java.util.Locale
import java.util.concurrent.CancellationException
import org.json.JSONObject

// Zero-argument lambda bodies, selected by kind; the owner is the captured value.
class DispatchLambdasForOtherClasses(
    private val kind: Int,
    private val owner: Any?,
) : () -> Any? {

    /**
     * Builds an instance with kind 18 and the composer as owner; the extra argument is not stored.
     */
    constructor(composer: c0.o_2, extra: c0.W) : this(18, composer)

    /**
     * Branches that only cause side effects end in Unit, and results such as hasActiveSession's
     * are discarded.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val viewModel = owner as TeamInvitesViewModel
            viewModel.inviteStatusTone.value = ComposeMenuState
            viewModel.reload()
            Unit
        }
        1 -> { (owner as EditController).openEdit(); Unit }
        2 -> { (owner as Repository).hasActiveSession(); Unit }
        3 -> { (owner as ClockController).now(); Unit }
        4 -> { (owner as TaskViewModel).contextLabelState(); Unit }
        // Falls back to an empty list when either the tab menu or its actions are null, and wraps
        // the result in a new mutable state on every call.
        5 -> mutableStateOf((owner as TabScreenState).tabMenu?.tabMenuActions ?: emptyList<Any?>())
        6 -> {
            val controller = owner as ScreenController
            n9.E_2.x(androidx.lifecycle.i0_2.k(controller), null, null, ScreenLoadCoroutine(controller, null), 3)
            Unit
        }
        7 -> {
            val node = owner as X.a_2
            node.u.value = !(node.u.value as Boolean)
            Unit
        }
        8 -> { N0.f_2.m(owner as X.b_2); Unit }
        9 -> {
            val node = owner as Y.p0_2
            n9.E_2.x(node.E0(), null, null, Y.i0_2(node, null), 3)
            Unit
        }
        10 -> {
            val drawerState = owner as Y.C1_2
            // A null density means the drawer state never received one from a drawer composable;
            // the branch then throws IllegalArgumentException instead of returning.
            val density = drawerState.b.value as k1.c_2?
                ?: throw IllegalArgumentException(
                    "The density on DrawerState (" + drawerState + ") was not set. Did you use DrawerState with the ModalNavigationDrawer or DismissibleNavigationDrawer composables?"
                )
            density.C(Y.k3_2.a)
        }
        11 -> {
            val state = owner as Y.C4_2
            if (!(state.v.value as Boolean)) {
                state.m?.invoke()
            }
            Unit
        }
        12 -> (owner as Y.b5_2).a.C(Y.a5_2.a)
        13 -> {
            // Reads the bundled locale list from a raw JSON resource.
            val jsonText = (owner as LocaleRepository).context.resources.openRawResource(2131820545).bufferedReader()
                .use { it.readText() }
            // Malformed JSON, a missing "locales" array or a missing required field throws here or
            // in the loop, so one bad entry fails the whole catalog load.
            val obj = JSONObject(jsonText)
            val localesArray = obj.getJSONArray("locales")
            val locales = ArrayList<LocaleOption>(localesArray.length())
            for (i in 0 until localesArray.length()) {
                val entry = localesArray.getJSONObject(i)
                // regional_default falls back to the entry's own code and rtl to false, so an
                // entry with only code "fr" and its display names gets regional default "fr" and
                // left-to-right.
                locales.add(
                    LocaleOption(
                        entry.getString("code"),
                        entry.getString("display_native"),
                        entry.getString("display_en"),
                        entry.optString("regional_default", entry.getString("code")),
                        entry.optBoolean("rtl", false),
                    )
                )
            }
            val aliasesObject = obj.optJSONObject("aliases")
            val aliases = HashMap<String, String>()
            if (aliasesObject != null) {
                for (key in aliasesObject.keys()) {
                    // Keys are lowercased with Locale.ROOT, so "PT-BR" is stored as "pt-br" on any
                    // device; values keep their case, and keys differing only in case overwrite
                    // each other.
                    aliases[key.lowercase(Locale.ROOT)] = aliasesObject.getString(key)
                }
            }
            val defaultLocale = obj.optString("default_locale", "en")
            LocaleCatalog(locales, aliases, defaultLocale)
        }
        14 -> ((owner as a0.r).a.d() as Number).toFloat()
        15 -> { (owner as androidx.lifecycle.i_2).m = null; Unit }
        16 -> androidx.lifecycle.i0_2.j(owner as androidx.lifecycle.u0_2)
        17 -> {
            val view = (owner as b8.x_2).layoutInflater.inflate(2131492994, null, false)
            // The inflated root must contain the progress indicator, or the thrown message names
            // the missing resource; the root must also be a FrameLayout for the cast below.
            val indicator = ViewBindings.findChildViewById<CircularProgressIndicator>(view, 2131296745)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(2131296745)
                )
            R7.b_2(view as FrameLayout, indicator)
        }
        18 -> throw NullPointerException()
        19 -> {
            val pending = owner as c0.i0_2
            val map = v.K_2(pending.a.size)
            val keyInfos = pending.a
            // Maps each entry's key to the entry, or to a group when keys repeat; the key pairs
            // both parts when the second is non-null, otherwise it is the first part alone.
            for (index in 0 until keyInfos.size) {
                val keyInfo = keyInfos[index] as c0.P_2
                var value: Any? = keyInfo
                val key: Any = if (keyInfo.b != null) c0.O_2(keyInfo.a, keyInfo.b) else keyInfo.a
                val slot = map.f(key)
                // A negative slot marks an absent key, and its bitwise inverse gives the insertion
                // index: slot -3 inserts at index 2.
                val absent = slot < 0
                val existing = if (absent) null else map.c[slot]
                // The first duplicate replaces the stored entry with a two-slot group holding the
                // old then the new entry; later duplicates append to it, keeping insertion order.
                if (existing != null) {
                    if (existing is v.G_2) {
                        existing.a(value)
                        value = existing
                    } else {
                        val grouped = v.G_2(2)
                        grouped.a(existing)
                        grouped.a(value)
                        value = grouped
                    }
                }
                if (absent) {
                    val insertAt = slot.inv()
                    map.b[insertAt] = key
                    map.c[insertAt] = value
                } else {
                    map.c[slot] = value
                }
            }
            e0.a_2(map)
        }
        20 -> {
            val recomposer = owner as c0.v0_2
            // Taking the continuation and checking the state share one synchronized block; a state
            // ordered at or before ShuttingDown aborts with a CancellationException, and
            // resumption happens only after the lock is released.
            val awaiter = synchronized(recomposer.b) {
                val continuation = recomposer.u()
                if ((recomposer.t.value as c0.q0_2) <= c0.q0_2.ShuttingDown) {
                    throw CancellationException("Recomposer shutdown; frame clock awaiter will never resume")
                        .also { it.initCause(recomposer.d) }
                }
                continuation
            }
            awaiter?.resumeWith(Result.success(Unit))
            Unit
        }
        21 -> ((owner as G8.h_2).m as View).context.getSystemService("input_method") as InputMethodManager
        22 -> BaseInputConnection((owner as d1.B_2).a, false)
        23 -> {
            val view = (owner as CardScanActivity).layoutInflater.inflate(2131492975, null, false)
            // Inflation succeeds only if the layout holds the fragment container; the root must
            // also be a ConstraintLayout for the cast below.
            if (ViewBindings.findChildViewById<FragmentContainerView>(view, 2131296543) == null) {
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(2131296543)
                )
            }
            f8.a_2(view as ConstraintLayout)
        }
        24 -> {
            val scanTracker = W6.c_2(1)
            val scanSource = Y1.a_2(scanTracker)
            val reporter = owner as G8.h_2
            val appContext = reporter.n as Context
            // runCatching turns a missing configuration into a failed Result instead of a thrown
            // exception; a configuration read from preferences is stored back, so later calls skip
            // that read.
            val publishableKey = runCatching {
                var configuration = c6.r.n
                if (configuration == null) {
                    val preferences = c6.q_2(appContext).a
                    val key = preferences.getString("key_publishable_key", null)
                    configuration = if (key != null) {
                        c6.r(key, preferences.getString("key_account_id", null))
                    } else {
                        null
                    }
                    if (configuration == null) {
                        throw IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().")
                    }
                    c6.r.n = configuration
                }
                configuration.l as String
            }
            // Exactly one analytics event is sent: the resolved key itself, or the placeholder
            // "pk_undefined" when resolution failed.
            publishableKey.onSuccess { reporter.t(PaymentAnalyticsEvent.CardMetadataPublishableKeyAvailable, it) }
            if (publishableKey.exceptionOrNull() != null) {
                reporter.t(PaymentAnalyticsEvent.CardMetadataPublishableKeyUnavailable, "pk_undefined")
            }
            val accountRangeSource: f6.g_2
            // With a key, a remote source is assembled field by field around the shared tracker;
            // without one, a fixed fallback source is used so construction still completes.
            if (publishableKey.exceptionOrNull() == null) {
                val key = publishableKey.getOrThrow()
                val repository = f7.S_2(appContext, CapturedValueLambda(key, 10), null, null, null, null, null, null, 32764)
                val keyHolder = t6.f_2(key, 6, null)
                val requestExecutor = t6.l()
                val requestFactory = f7.b_2(appContext, key, emptySet<String>())
                val remoteSource = I3.l()
                remoteSource.l = repository
                remoteSource.m = keyHolder
                remoteSource.n = scanTracker
                remoteSource.o = requestExecutor
                remoteSource.p = requestFactory
                val loading = q9.Y_2.c(false)
                remoteSource.q = loading
                remoteSource.r_2 = q9.T(loading)
                accountRangeSource = remoteSource
            } else {
                accountRangeSource = d7.g_2(2)
            }
            // The same tracker instance reaches the scan source, the remote source and this final
            // object.
            f6.p_2(scanSource, accountRangeSource, Y1.a_2(19), scanTracker)
        }
        25 -> (owner as g8.u0_2).v
        26 -> {
            val span = owner as i1.d_2
            // Yields null unless the stored value differs from the constant and u0.e_2.e returns
            // false for it, so callers of kind 26 must handle null.
            if ((span.c.value as u0.e_2).a != 9205357640488583168L &&
                !u0.e_2.e((span.c.value as u0.e_2).a)
            ) span.a.b((span.c.value as u0.e_2).a) else null
        }
        27 -> (owner as k7.e_2).j()
        28 -> owner
        else -> {
            // Every kind outside 0 to 28, including negative ones, lands here; the holder's value
            // must be set first or IllegalArgumentException is thrown.
            val holder = owner as l0.a_2
            val target = holder.l
            val value = holder.o ?: throw IllegalArgumentException("Value should be initialized")
            target.u(holder, value)
        }
    }
}
