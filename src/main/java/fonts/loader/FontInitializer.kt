/*
 * Holds a Context and uses it for four separate jobs. It starts a background task on a
 * single-thread executor, and it loads resource fonts either by suspending on a callback or
 * synchronously. It also wires the EmojiComponent provider graph and picks a message for a failed
 * payment or setup intent. Font loading, component building and message lookup all read the
 * context field, so it must be set first.
 */
package fonts.loader

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import app.tasks2.Initializer
import app.tasks2.MultiTaskRunnable
import app.tasks2.NamedThreadFactory
import callbacks.ContinuationFontCallback
import com.stripe.android.model.StripeIntent.Status
import components.CompositeFactory
import components.IndexedFactory
import di.ScopedProviders
import errors.UnmatchedCaseException
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.suspendCancellableCoroutine
import messages.ErrorMessages
import modules.PairedFactory
import modules.SourceFactory
import payments.CardNextAction
import payments.ConfirmableIntent
import payments.PaymentErrorType
import payments.PaymentIntentData
import payments.PaymentMethodKind
import payments.SetupErrorType
import payments.SetupIntentData
import res.FontResources
import app.ui.compose3.ScreenHelpers
import strategies.LoadingTypes
import typography.FontResource
import payments.ui.support.UiSupportUtils
import workers.AssemblyFactory

/**
 * Context holder that loads emoji metadata on a background thread, loads resource fonts,
 * builds the [EmojiComponent] graph and picks error messages for payment and setup intents.
 */
class FontInitializer() : Initializer {
    /**
     * loadFontAsync and parseErrorBody dereference this with !!, while buildComponent throws
     * IllegalStateException when it is null.
     */
    @JvmField var context: Context? = null

    /**
     * Modes 4, 5 and 6 keep the given context; modes 2, 3 and every other value store its
     * application context, so mode 7 acts like mode 2.
     */
    constructor(context: Context, mode: Int) : this() {
        when (mode) {
            2 -> this.context = context.applicationContext
            3 -> this.context = context.applicationContext
            4 -> this.context = context
            5 -> this.context = context
            6 -> this.context = context
            else -> this.context = context.applicationContext
        }
    }

    /**
     * Core size 0, maximum 1 and an unbounded deque mean at most one thread runs and extra work
     * waits in the queue. The idle thread ends after 15 seconds.
     */
    override fun initialize(callback: ScreenHelpers) {
        val threadFactory = NamedThreadFactory("EmojiCompatInitializer")
        val executor = ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, LinkedBlockingDeque(), threadFactory)
        executor.allowCoreThreadTimeOut(true)
        executor.execute(MultiTaskRunnable(this, callback, executor, 0))
    }

    /**
     * Null or non-FontResource arguments throw before suspending. The coroutine resumes through
     * ContinuationFontCallback, and then the font's variation settings are applied.
     */
    suspend fun loadFontAsync(font: FontResource?): Typeface? {
        if (font !is FontResource) throw IllegalArgumentException("Unknown font type: $font")
        val typeface = suspendCancellableCoroutine<Typeface?> { continuation ->
            val ttcIndex = font.ttcIndex
            val callback = ContinuationFontCallback(continuation, font)
            val appContext = context!!
            // For a restricted context no load is attempted, and the callback is failed with -4 at
            // once.
            if (appContext.isRestricted) {
                callback.notifyFailure(-4)
            } else {
                FontResources.loadFont(
                    appContext,
                    ttcIndex,
                    TypedValue(),
                    0,
                    callback,
                    false,
                    false
                )
            }
        }
        return UiSupportUtils.applyFontVariations(typeface, font.variationSettings, context)
    }

    /**
     * The graph is built bottom-up, so each line that reads a component property must stay after
     * the line that assigns it. The base, paired, indexed, combined and root providers are wrapped
     * with scoped.
     */
    fun buildComponent(): EmojiComponent {
        val appContext = context ?: throw IllegalStateException(Context::class.java.canonicalName + " must be set")
        val component = EmojiComponent()
        component.baseProvider = ScopedProviders.scoped(BaseProvider.instance)
        val contextFactory = IndexedFactory(2, appContext)
        component.contextFactory = contextFactory
        val primarySource = SourceFactory(contextFactory, 0)
        component.pairedProvider = ScopedProviders.scoped(PairedFactory(contextFactory, primarySource))
        component.sourceFactory = SourceFactory(component.contextFactory, 1)
        val indexedProvider = ScopedProviders.scoped(IndexedFactory(1, component.contextFactory))
        // This one combinedProvider goes to the composite factory, the assembly, the unscoped
        // combined provider and the root, several of them taking it twice.
        val combinedProvider = ScopedProviders.scoped(CombinedProvider(component.sourceFactory, indexedProvider))
        component.combinedProvider = combinedProvider
        val emptyFactory = IndexedFactory()
        val compositeFactory = CompositeFactory(component.contextFactory, combinedProvider, emptyFactory)
        val combined = CombinedProvider(
            component.baseProvider,
            component.pairedProvider,
            compositeFactory,
            combinedProvider,
            combinedProvider
        )
        val assembly = AssemblyFactory(
            component.contextFactory,
            component.pairedProvider,
            combinedProvider,
            compositeFactory,
            component.baseProvider,
            combinedProvider,
            combinedProvider
        )
        component.rootProvider = ScopedProviders.scoped(
            CombinedProvider(
                combined,
                assembly,
                CompositeFactory(component.baseProvider, combinedProvider, compositeFactory, combinedProvider)
            )
        )
        return component
    }

    fun parseErrorBody(intent: ConfirmableIntent, mode: Int): String? {
        val appContext = context
        val string: String?
        if (mode == 4) {
            // Mode 4 ignores the intent and always returns this string resource.
            string = appContext!!.resources.getString(2131888822)
        } else {
            val paymentMethod = intent.lastPaymentMethod()
            // Only intents in RequiresPaymentMethod or RequiresAction get a message, and not when
            // a card payment method meets card next-action data. A succeeded intent, for example,
            // returns null.
            if ((paymentMethod?.type != PaymentMethodKind.Card || intent.nextActionData() !is CardNextAction) &&
                (intent.currentStatus() == Status.RequiresPaymentMethod || intent.currentStatus() == Status.RequiresAction)
            ) {
                if (intent is PaymentIntentData) {
                    // A payment intent in RequiresAction with no payment method, or with a missing
                    // or unsupported method type, gets the generic string.
                    if (intent.status == Status.RequiresAction) {
                        val method = intent.paymentMethod
                        if (method == null) {
                            return appContext!!.resources.getString(2131888821)
                        }
                        val type = method.type
                        if (type == null || !type.isSupported) {
                            return appContext!!.resources.getString(2131888821)
                        }
                    }
                    val error = intent.lastError
                    if (error?.code == "payment_intent_authentication_failure") {
                        return appContext!!.resources.getString(2131888821)
                    }
                    // Card errors use localized text for their code when translation is on;
                    // otherwise they use the error's own message, falling back to localized text
                    // when it is null.
                    if (error != null && error.type == PaymentErrorType.CardError) {
                        val translate = ErrorMessages.shouldTranslate()
                        val code = error.code
                        if (translate) {
                            return ErrorMessages.localizedMessage(appContext, code)
                        }
                        return error.message ?: ErrorMessages.localizedMessage(appContext, code)
                    }
                } else {
                    // Setup intents follow the same rules without the payment method check; any
                    // other intent type throws UnmatchedCaseException.
                    if (intent !is SetupIntentData) {
                        throw UnmatchedCaseException(0)
                    }
                    val error = intent.lastError
                    if (error?.code == "setup_intent_authentication_failure") {
                        return appContext!!.resources.getString(2131888821)
                    }
                    if (error != null && error.type == SetupErrorType.CardError) {
                        val translate = ErrorMessages.shouldTranslate()
                        val code = error.code
                        if (translate) {
                            return ErrorMessages.localizedMessage(appContext, code)
                        }
                        return error.message ?: ErrorMessages.localizedMessage(appContext, code)
                    }
                }
            }
            string = null
        }
        return string
    }

    /**
     * A null argument returns null. Type 0 throws if getFont yields null, and type 1 turns any
     * failure into null. Type 2 throws UnsupportedOperationException, and other types throw
     * IllegalArgumentException.
     */
    fun loadTypeface(font: FontResource?): Typeface? {
        var typeface: Typeface? = null
        if (font is FontResource) {
            val loadingType = font.loadingType
            val blocking = LoadingTypes.matches(loadingType, 0)
            val appContext = context
            val loaded: Typeface? = if (blocking) {
                FontResources.getFont(appContext, font.ttcIndex)!!
            } else {
                if (!LoadingTypes.matches(loadingType, 1)) {
                    if (LoadingTypes.matches(loadingType, 2)) {
                        throw UnsupportedOperationException("Unsupported Async font load path")
                    }
                    throw IllegalArgumentException("Unknown loading type " + LoadingTypes.describe(font.loadingType))
                }
                runCatching { FontResources.getFont(appContext, font.ttcIndex)!! }.getOrNull()
            }
            typeface = UiSupportUtils.applyFontVariations(loaded, font.variationSettings, appContext)
        }
        return typeface
    }
}
