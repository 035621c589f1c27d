/*
 * Holds seven untyped fields that three entry points fill and read under different casts. The
 * secondary constructor stores an account, scope sets, two strings and sign-in defaults in them.
 * The text toolbar click handler treats five of them as optional click handlers. The card range
 * lookup treats them as a repository, request options, a loading flag, an analytics factory and
 * executor, and a range cache. Each cast succeeds only when the field holds that type at the time
 * of the call, so which entry point wrote a field last decides what it can be read as.
 */
package app.cardmetadata

import android.accounts.Account
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import app.cardcache.RangeCache
import app.cardlookup.CardMetadataLookup
import app.cardlookup.CardMetadataRequest
import app.cardmodel.CardAccountRange
import app.payments.AnalyticsRequestFactory
import app.payments.CardMetadataRepository
import app.requests.AnalyticsExecutor
import app.requests.RequestOptions
import app.signin.SignInDefaults
import app.support.TypeGuards
import app.toolbar.ToolbarOption
import com.stripe.android.networking.PaymentAnalyticsEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.util.Collections
import java.util.HashSet

/**
 * The fields are shared: the account constructor, the text toolbar callbacks and the
 * card range lookup each keep their own values in them.
 */
@Suppress("UNCHECKED_CAST")
class AccountRangeCallback() : CardMetadataLookup {
    var analyticsExecutor: Any? = null
    var repository: Any? = null
    var requestOptions: Any? = null
    var loadingFlow: Any? = null
    var analyticsFactory: Any? = null
    var loadingState: Any? = null
    var rangeStore: Any? = null

    /**
     * A null scope set becomes an empty set. requestOptions gets an unmodifiable view, so later
     * changes to the caller's set show through it, while rangeStore gets an unmodifiable copy
     * taken here.
     */
    constructor(account: Account?, scopes: Set<*>?, label: String?, clientName: String?) : this() {
        val signInDefaults = SignInDefaults.DEFAULT
        repository = account
        val scopeSet: Set<*> = if (scopes == null) {
            Collections.emptySet<Any>()
        } else {
            Collections.unmodifiableSet(scopes)
        }
        requestOptions = scopeSet
        val extraScopes = Collections.emptyMap<Any, Any>()
        loadingFlow = label
        analyticsFactory = clientName
        loadingState = signInDefaults
        val allScopes = HashSet<Any?>(scopeSet)
        val iterator = extraScopes.values.iterator()
        if (iterator.hasNext()) {
            TypeGuards.check(iterator.next())
            throw NullPointerException()
        }
        rangeStore = Collections.unmodifiableSet(allScopes)
    }

    /**
     * Reads loadingState, whereas fetchAccountRanges writes to loadingFlow.
     */
    override val isLoading: StateFlow<Boolean>
        get() = loadingState as StateFlow<Boolean>

    /**
     * Item ids 0 to 4 run the function stored in rangeStore, analyticsExecutor, analyticsFactory,
     * loadingFlow and loadingState, then finish the mode and return true; a null field is skipped
     * but the mode still finishes. Any other id returns false, and a field holding a non-function
     * throws ClassCastException.
     */
    fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
        when (item!!.itemId) {
            0 -> (rangeStore as (() -> Unit)?)?.invoke()
            1 -> (analyticsExecutor as (() -> Unit)?)?.invoke()
            2 -> (analyticsFactory as (() -> Unit)?)?.invoke()
            3 -> (loadingFlow as (() -> Unit)?)?.invoke()
            4 -> (loadingState as (() -> Unit)?)?.invoke()
            else -> return false
        }
        mode?.finish()
        return true
    }

    override suspend fun fetchAccountRanges(
        request: CardMetadataRequest,
    ): List<CardAccountRange>? {
        // A request without a BIN returns null before the loading flag is touched.
        val bin = request.bin ?: return null
        (loadingFlow as MutableStateFlow<Boolean>).value = true
        // The repository outcome is a Result, so a failed fetch still reaches the line that lowers
        // the flag.
        val result = (repository as CardMetadataRepository)
            .fetchCardMetadata(bin, requestOptions as RequestOptions)
            .map { it.accountRanges }
        (loadingFlow as MutableStateFlow<Boolean>).value = false

        result.onSuccess { accountRanges ->
            (rangeStore as RangeCache).ranges[bin] = accountRanges
            // Ranges are cached under the BIN even when the list is empty; the analytics check
            // runs only for a non-empty list.
            if (accountRanges.isNotEmpty()) {
                val hasMatch = accountRanges.any { it.range.matches(request) }
                // For example, three cached ranges, none matching the request, with isFinal true,
                // send one missing-range event; the same request with isFinal false sends none.
                if (!hasMatch && request.isFinal) {
                    val analyticsRequest = (analyticsFactory as AnalyticsRequestFactory)
                        .createRequest(PaymentAnalyticsEvent.CardMetadataMissingRange)
                    (analyticsExecutor as AnalyticsExecutor).execute(analyticsRequest)
                }
            }
        }

        // Null on failure, otherwise the list, which may be empty.
        return result.getOrNull()
    }

    companion object {
        @JvmStatic
        fun addMenuItem(menu: Menu, option: ToolbarOption) {
            val titleRes = when (option) {
                ToolbarOption.Copy -> android.R.string.copy
                ToolbarOption.Paste -> android.R.string.paste
                ToolbarOption.Cut -> android.R.string.cut
                ToolbarOption.SelectAll -> android.R.string.selectAll
                ToolbarOption.Autofill -> android.R.string.autofill
            }
            menu.add(0, option.id, option.order, titleRes).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        }

        /** Adds the item when a callback is set and removes it when there is none. */
        @JvmStatic
        fun updateMenuItem(menu: Menu, option: ToolbarOption, callback: (() -> Unit)?) {
            val id = option.id
            // Checking findItem first keeps repeated calls from adding a duplicate item or
            // removing one that is already gone.
            if (callback != null && menu.findItem(id) == null) {
                addMenuItem(menu, option)
            } else if (callback == null && menu.findItem(id) != null) {
                menu.removeItem(id)
            }
        }
    }
}
