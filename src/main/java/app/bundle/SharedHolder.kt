/*
 * A single holder plays one of thirteen roles, chosen by whichever constructor ran and recorded in
 * kind; the five untyped slots primary through extra mean something different for each role. Every
 * method casts the slots back to what its own role stored, so calling it on a holder built for
 * another role fails with ClassCastException. The Layout role keeps paragraph boundaries and
 * lazily cached Bidi objects that getHorizontalPosition uses to place the cursor at line edges.
 * The dependency-filter role checks each request against declared key sets before delegating to a
 * container. Other roles cache a view model, build paragraph intrinsics, send an encoded event,
 * build payment arguments or dialogs, launch an activity, describe a font request, and restore a
 * string queue from preferences.
 */
package app.bundle

import android.app.Activity
import android.app.ActivityOptions
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.text.Layout
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.math.BigDecimal
import java.math.MathContext
import java.text.Bidi
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.TimeZone
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Holds shared state for a bundle of values, constructed in several ways.
 */
@Suppress("UNCHECKED_CAST")
class SharedHolder : Y0.C_2, Lazy<Any?>, h5.b_2 {
    /** Selects which of the roles this instance plays. */
    @JvmField
    var kind: Int = 0
    /**
     * These slots have no fixed type: each constructor fills them for its kind, and only the
     * methods written for that kind read them back with matching casts.
     */
    @JvmField
    val primary: Any?
    @JvmField
    val secondary: Any?
    @JvmField
    val tertiary: Any?
    @JvmField
    val quaternary: Any?
    @JvmField
    var extra: Any? = null

    /**
     * Kind 12: createErrorDialog later reads the context from primary and the text factory from
     * tertiary; the dialog's button callbacks receive this holder.
     */
    constructor(
        context: Context,
        adapter: z8.h1,
        cardDisplayTextFactory: z8.I_2,
        argument: Any?,
        productUsage: Set<*>,
        handler: z8.W0_2?
    ) {
        kind = 12
        primary = context
        secondary = adapter
        tertiary = cardDisplayTextFactory
        quaternary = argument
        extra = handler
    }

    /**
     * Kind 10, used by present: primary launches, secondary supplies the window, tertiary reports
     * lifecycle state on failure, and extra receives failures.
     */
    constructor(
        activityResultLauncher: e.g_2,
        activity: Activity,
        lifecycleOwner: androidx.lifecycle.E_2,
        application: Application?,
        resultCallback: i3.f_2?
    ) {
        kind = 10
        primary = activityResultLauncher
        secondary = activity
        tertiary = lifecycleOwner
        quaternary = application
        extra = resultCallback
        // This runs last, after every slot is assigned, so anything the new s7.f_2 triggers on the
        // lifecycle owner sees a complete holder.
        lifecycleOwner.i().e(s7.f_2())
    }

    /**
     * Kind 9 collects display strings: package name, version name, time-zone offset in hours,
     * screen size and OS version.
     */
    constructor(context: Context) {
        kind = 9
        val displayMetrics = context.resources.displayMetrics
        val packageName = context.packageName ?: ""
        // A failing package lookup yields null instead of throwing, so secondary holds null while
        // the other slots are still filled.
        val packageInfo = runCatching {
            context.packageManager.getPackageInfo(context.packageName, 0)
        }.getOrNull()
        val versionName = packageInfo?.versionName
        // rawOffset leaves out daylight saving, and the conversion to minutes truncates; for
        // example UTC+5:45 gives 345.
        val offsetMinutes = TimeUnit.MINUTES.convert(
            TimeZone.getDefault().rawOffset.toLong(),
            TimeUnit.MILLISECONDS
        ).toInt()
        // Whole hours are written as an integer, other offsets as a two-digit decimal.
        val timeZone = if (offsetMinutes % 60 == 0) {
            (offsetMinutes / 60).toString()
        } else {
            // Rounding mode 6 is half-even, and MathContext(2) keeps two significant digits. For
            // example, 345 / 60 = 5.75 rounds to 5.8 and prints as "5.80", and -210 minutes gives
            // "-3.50".
            BigDecimal(offsetMinutes).setScale(2, 6)
                .divide(BigDecimal(60), MathContext(2)).setScale(2, 6)
                .toString()
        }
        primary = packageName
        secondary = versionName
        tertiary = timeZone
        // This gives the form "1080w_1920h_420dpi", in raw pixels and density dpi.
        quaternary = displayMetrics.widthPixels.toString() + "w_" + displayMetrics.heightPixels + "h_" +
            displayMetrics.densityDpi + "dpi"
        // This gives "Android " followed by the release, codename and SDK number, separated by
        // spaces.
        extra = "Android " + Build.VERSION.RELEASE + " " + Build.VERSION.CODENAME + " " + Build.VERSION.SDK_INT
    }

    /**
     * Creates the state for a text layout, splitting its text into paragraphs.
     */
    constructor(layout: Layout) {
        // Kind 4 records, for each paragraph, the exclusive end offset that includes its newline.
        // For example, "ab\ncd" gives [3, 5], "ab\n" gives [3] with no empty trailing paragraph,
        // and empty text gives [0], one empty paragraph. The last entry always equals the text
        // length.
        kind = 4
        primary = layout
        val pb = ArrayList<Int>()
        var paraEnd = 0
        do {
            paraEnd = layout.text.indexOf('\n', paraEnd)
            paraEnd = if (paraEnd < 0) layout.text.length else paraEnd + 1
            pb.add(paraEnd)
        } while (paraEnd < layout.text.length)
        secondary = pb
        // tertiary is filled with nulls so that getBidi can set any index. quaternary marks which
        // indexes are computed, because null is also a valid cached result.
        tertiary = ArrayList<Bidi?>(pb.size)
        for (idx in pb.indices) (tertiary as ArrayList<Bidi?>).add(null)
        quaternary = BooleanArray(pb.size)
    }

    /**
     * Kind 1, used by send. Each slot may be null here; send throws NullPointerException for the
     * first required one that is missing.
     */
    constructor(
        transportContext: J3.j_2?,
        encoding: G3.c_2?,
        transformer: Y.p_2?,
        runtime: J3.u_2?
    ) {
        kind = 1
        secondary = transportContext
        primary = "FCM_CLIENT_EVENT_LOGGING"
        tertiary = encoding
        quaternary = transformer
        extra = runtime
    }

    /**
     * Kind 6 backs the Lazy value getter. The three producers are only invoked on the first read
     * of value, never here.
     */
    constructor(
        viewModelClass: kotlin.jvm.internal.h_2,
        storeProducer: () -> Any?,
        factoryProducer: () -> Any?,
        extrasProducer: () -> Any?
    ) {
        kind = 6
        primary = viewModelClass
        secondary = storeProducer
        tertiary = factoryProducer
        quaternary = extrasProducer
    }

    /**
     * Kind 5, used by createArguments. The nullable billing details and confirmation options each
     * contribute extra parameters only when present.
     */
    constructor(
        cardAccountRangeRepositoryFactory: G8.h_2,
        linkHandler: H6.A_2?,
        onLinkInlineSignupStateChanged: Function1<*, *>,
        billingDetails: c7.D1_2?,
        confirmationOptions: c7.E1_2?
    ) {
        kind = 5
        primary = cardAccountRangeRepositoryFactory
        secondary = linkHandler
        tertiary = onLinkInlineSignupStateChanged
        quaternary = billingDetails
        extra = confirmationOptions
    }

    /**
     * This shorthand leaves linkHandler, billingDetails and confirmationOptions null, so
     * createArguments uses only the metadata-derived base parameters.
     */
    constructor(
        cardAccountRangeRepositoryFactory: G8.h_2,
        onLinkInlineSignupStateChanged: Function1<*, *>
    ) : this(cardAccountRangeRepositoryFactory, null, onLinkInlineSignupStateChanged, null, null)

    /**
     * Kind 7 sorts each declared dependency key by d.c and d.b, which fixes which request method
     * accepts it. Keys with c == 0 go to primary (b, d) when b != 2, otherwise to tertiary (f).
     * Keys with c other than 0 or 2 go to quaternary (e) when b == 2, otherwise to secondary (h,
     * g).
     */
    constructor(component: h5.a_2, container: h5.b_2) {
        kind = 7
        val direct = HashSet<Any?>()
        val provided = HashSet<Any?>()
        val setDeferred = HashSet<Any?>()
        val directDeferred = HashSet<Any?>()
        val providedDeferred = HashSet<Any?>()
        for (dependency in component.c as Set<*>) {
            val d = dependency as h5.i_2
            val anInterface = d.c == 0
            val type = d.b
            val key = d.a
            if (anInterface) {
                if (type == 2) {
                    directDeferred.add(key)
                } else {
                    direct.add(key)
                }
            } else {
                if (d.c == 2) {
                    setDeferred.add(key)
                } else if (type == 2) {
                    providedDeferred.add(key)
                } else {
                    provided.add(key)
                }
            }
        }
        // When component.g is non-empty, the key for p5.a_2 is declared as a direct dependency, so
        // b accepts that class and answers it with h5.r().
        if (!component.g.isEmpty()) {
            direct.add(h5.q_2.a(p5.a_2::class.java))
        }
        // The sets are wrapped read-only so the request checks cannot be altered after
        // construction.
        primary = Collections.unmodifiableSet(direct)
        secondary = Collections.unmodifiableSet(provided)
        Collections.unmodifiableSet(setDeferred)
        tertiary = Collections.unmodifiableSet(directDeferred)
        quaternary = Collections.unmodifiableSet(providedDeferred)
        extra = container
    }

    constructor(
        annotatedString: Y0.g_2,
        style: Y0.V,
        placeholders: List<*>,
        density: k1.c_2,
        fontFamilyResolver: c1.m_2
    ) {
        // Kind 3 splits an annotated string into styled paragraphs and measures each one, storing
        // the results in quaternary for c().
        kind = 3
        primary = annotatedString
        extra = placeholders
        // These are computed at most once, on the first call to a() and i() respectively. Mode
        // NONE means they are not synchronized.
        secondary = lazy(LazyThreadSafetyMode.NONE, Y0.z_2(this, 1))
        tertiary = lazy(LazyThreadSafetyMode.NONE, Y0.z_2(this, 0))
        val paragraphStyles: List<Any?> =
            (annotatedString.o as List<Any?>?)?.sortedWith(Y0.f_2(1)) ?: emptyList()
        val paragraphRanges = ArrayList<Y0.e_2>()
        val openStyles = kotlin.collections.ArrayDeque<Y0.e_2>()
        var lastEnd = 0
        // This paragraph style fills every gap no explicit paragraph style covers, and it is
        // merged into each explicit style before use.
        val defaultStyle = style.b
        // Splits the text into non-overlapping ranges, merging nested paragraph styles.
        for (paragraphStyle in paragraphStyles) {
            val styleRange = paragraphStyle as Y0.e_2
            val current = Y0.e_2.a(styleRange, defaultStyle.a(styleRange.a as Y0.D_2), 0, 14)
            val start = current.b
            // This closes open styles that end before the next style starts, emitting their
            // pieces. For example, with A open on [0,10): a style at 4 emits A [0,4). A style at
            // 12 instead emits A [0,10), pops every style ending at 10, and the check below adds a
            // default gap [10,12).
            while (lastEnd < start && openStyles.isNotEmpty()) {
                val open = openStyles.last()
                if (start < open.c) {
                    paragraphRanges.add(Y0.e_2(open.a, lastEnd, start))
                    lastEnd = start
                } else {
                    paragraphRanges.add(Y0.e_2(open.a, lastEnd, open.c))
                    lastEnd = open.c
                    while (openStyles.isNotEmpty() && lastEnd == openStyles.last().c) {
                        openStyles.removeLast()
                    }
                }
            }
            if (lastEnd < start) {
                paragraphRanges.add(Y0.e_2(defaultStyle, lastEnd, start))
                lastEnd = start
            }
            val top = openStyles.lastOrNull()
            val item = current.a
            val end = current.c
            if (top != null) {
                // A style with exactly the same range as the open one is merged into it instead of
                // being pushed.
                if (top.b == start && top.c == end) {
                    openStyles.removeLast()
                    openStyles.addLast(Y0.e_2((top.a as Y0.D_2).a(item as Y0.D_2), start, end))
                } else if (top.b == top.c) {
                    paragraphRanges.add(Y0.e_2(top.a, top.b, top.c))
                    openStyles.removeLast()
                    openStyles.addLast(Y0.e_2(item, start, end))
                } else {
                    // A nested style must end within its parent; a partial overlap such as [0,5)
                    // then [3,8) throws.
                    if (top.c < end) {
                        throw IllegalArgumentException()
                    }
                    // The inner style is pushed already merged with its parent, so the text it
                    // covers carries both styles.
                    openStyles.addLast(Y0.e_2((top.a as Y0.D_2).a(item as Y0.D_2), start, end))
                }
            } else {
                openStyles.addLast(Y0.e_2(item, start, end))
            }
        }
        val text = annotatedString.m
        // This drains the styles still open after the last start, emitting each from lastEnd to
        // its end and popping those that share that end.
        while (lastEnd <= text.length && openStyles.isNotEmpty()) {
            val open = openStyles.last()
            paragraphRanges.add(Y0.e_2(open.a, lastEnd, open.c))
            while (openStyles.isNotEmpty() && open.c == openStyles.last().c) {
                openStyles.removeLast()
            }
            lastEnd = open.c
        }
        // Text after the last styled range becomes a default-style paragraph.
        if (lastEnd < text.length) {
            paragraphRanges.add(Y0.e_2(defaultStyle, lastEnd, text.length))
        }
        // Empty text with no styles still yields one empty paragraph [0,0), so infos is never
        // empty.
        if (paragraphRanges.isEmpty()) {
            paragraphRanges.add(Y0.e_2(defaultStyle, 0, 0))
        }
        val infos = ArrayList<Y0.B_2>(paragraphRanges.size)
        for (range in paragraphRanges) {
            val start = range.b
            val end = range.c
            val paragraphText = if (start != end) text.substring(start, end) else ""
            val spanStyles = Y0.i_2.a(annotatedString, start, end, Y0.h_2.m) ?: emptyList<Any?>()
            val paragraph = Y0.g_2(paragraphText, spanStyles)
            var paragraphStyle = range.a as Y0.D_2
            // A paragraph style whose b compares equal to Int.MIN_VALUE under j1.m_2.a takes b
            // from the default style; its other fields are kept.
            if (j1.m_2.a(paragraphStyle.b, Int.MIN_VALUE)) {
                paragraphStyle = Y0.D_2(
                    paragraphStyle.a,
                    defaultStyle.b,
                    paragraphStyle.c,
                    paragraphStyle.d,
                    paragraphStyle.e,
                    paragraphStyle.f,
                    paragraphStyle.g,
                    paragraphStyle.h,
                    paragraphStyle.i
                )
            }
            val paragraphTextStyle = Y0.V(style.a, defaultStyle.a(paragraphStyle))
            val paragraphSpans = paragraph.l_2 ?: emptyList<Any?>()
            val paragraphPlaceholders = ArrayList<Y0.e_2>(placeholders.size)
            for (entry in placeholders) {
                val placeholder = entry as Y0.e_2
                // Only placeholders intersecting this paragraph are kept. A placeholder reaching
                // outside it is reported through e1.a_2.a, and the kept ones are shifted to
                // paragraph-relative offsets; for example, [12,13) in a paragraph starting at 10
                // becomes [2,3).
                if (Y0.i_2.b(start, end, placeholder.b, placeholder.c)) {
                    if (start > placeholder.b || placeholder.c > end) {
                        e1.a_2.a("placeholder can not overlap with paragraph.")
                    }
                    paragraphPlaceholders.add(
                        Y0.e_2(placeholder.a, placeholder.b - start, placeholder.c - start)
                    )
                }
            }
            // Each paragraph is measured with its own text, merged style, spans and placeholders,
            // and the result is stored with its absolute start and end.
            val intrinsics = g1.c_2(
                paragraphText,
                paragraphTextStyle,
                paragraphSpans,
                paragraphPlaceholders,
                fontFamilyResolver,
                density
            )
            infos.add(Y0.B_2(intrinsics, start, end))
        }
        quaternary = infos
    }

    /**
     * Kind 0: quaternary joins authority, package and query with hyphens (a null query prints as
     * "null"), and toString prints the fields with each certificate in Base64.
     */
    constructor(
        providerAuthority: String,
        providerPackage: String,
        query: String?,
        certificates: List<*>
    ) {
        kind = 0
        primary = providerAuthority
        secondary = providerPackage
        tertiary = query
        extra = certificates
        quaternary = "$providerAuthority-$providerPackage-$query"
    }

    /**
     * Kind 11 holds a string queue stored under one preference key as a comma-separated value;
     * restoreQueue builds the holder and loads the queue.
     */
    constructor(sharedPreferences: SharedPreferences, executor: ScheduledThreadPoolExecutor) {
        kind = 11
        quaternary = ArrayDeque<String>()
        tertiary = sharedPreferences
        primary = "topic_operation_queue"
        secondary = ","
        extra = executor
    }

    constructor(
        owner: L5.j_2,
        firstProvider: a6.b_2,
        secondProvider: a6.b_2,
        thirdProvider: a6.b_2,
        fourthProvider: a6.b_2
    ) {
        // Kind 2 keeps an owner and four providers in fixed slot order.
        kind = 2
        primary = owner
        secondary = firstProvider
        tertiary = secondProvider
        quaternary = thirdProvider
        extra = fourthProvider
    }

    /**
     * Kind 8 copies each registry list into a new mutable list, so addTransportFactory and
     * addEncoderFactory change only this holder's lists.
     */
    constructor(registry: o3.b_2) {
        kind = 8
        primary = registry.a.toMutableList()
        secondary = registry.b.toMutableList()
        tertiary = registry.c.toMutableList()
        quaternary = registry.d.toMutableList()
        extra = registry.e.toMutableList()
    }

    /**
     * Kind 3: this returns the lazily computed number in secondary as a Float, forcing its
     * computation on the first call.
     */
    override fun a(): Float {
        return ((secondary as Lazy<*>).value as Number).toFloat()
    }

    /**
     * Kind 7: the class must be declared in primary, or H2.d_2 is thrown. The container is always
     * queried, but for p5.a_2 its result is dropped and h5.r() is returned instead.
     */
    override fun b(dependencyClass: Class<*>): Any? {
        val key = h5.q_2.a(dependencyClass)
        val deps = primary as Set<*>
        if (!deps.contains(key)) {
            throw H2.d_2("Attempting to request an undeclared dependency $dependencyClass.")
        }
        val result = (extra as h5.b_2).b(dependencyClass)
        if (dependencyClass != p5.a_2::class.java) {
            return result
        }
        return h5.r()
    }

    /**
     * Kind 3: this returns true as soon as any paragraph's intrinsics report c(); it scans at
     * least one paragraph because infos is never empty.
     */
    override fun c(): Boolean {
        val infos = quaternary as ArrayList<*>
        for (info in infos) {
            if ((info as Y0.B_2).a.c()) {
                return true
            }
        }
        return false
    }

    /**
     * Kind 7 looks this key up in the same primary set as b, then returns the container's answer
     * unchanged.
     */
    override fun d(dependency: h5.q_2): Any? {
        val deps = primary as Set<*>
        if (!deps.contains(dependency)) {
            throw H2.d_2("Attempting to request an undeclared dependency $dependency.")
        }
        return (extra as h5.b_2).d(dependency)
    }

    /**
     * Kind 7: the key must be in quaternary, the keys declared with d.b == 2 and d.c other than 0
     * or 2.
     */
    override fun e(dependency: h5.q_2): s5.a_2 {
        val provs = quaternary as Set<*>
        if (!provs.contains(dependency)) {
            throw H2.d_2("Attempting to request an undeclared dependency Provider<Set<$dependency>>.")
        }
        return (extra as h5.b_2).e(dependency)
    }

    /**
     * Kind 7: the key must be in tertiary, the keys declared with d.c == 0 and d.b == 2.
     */
    override fun f(dependency: h5.q_2): Set<*> {
        val setDeps = tertiary as Set<*>
        if (!setDeps.contains(dependency)) {
            throw H2.d_2("Attempting to request an undeclared dependency Set<$dependency>.")
        }
        return (extra as h5.b_2).f(dependency)
    }

    /**
     * This converts the class to a key and defers to h, so the check uses the secondary set.
     */
    override fun g(cls: Class<*>): s5.a_2 {
        return h(h5.q_2.a(cls))
    }

    /**
     * Returns the view model, creating and caching it on first access.
     */
    override val value: Any?
        get() {
            // Kind 6: extra caches the view model. On the first read, the store, factory and
            // extras producers are each invoked once, in that order; later reads return the cached
            // object without invoking them.
            var viewModel = extra as androidx.lifecycle.n0_2?
            if (viewModel == null) {
                val store = (secondary as () -> Any?).invoke() as androidx.lifecycle.t0_2
                val factory = (tertiary as () -> Any?).invoke() as androidx.lifecycle.p0_2
                val creationExtras = (quaternary as () -> Any?).invoke() as f2.c_2
                val vmProvider = G8.h_2(store, factory, creationExtras)
                val type = primary as kotlin.jvm.internal.h_2
                // The canonical name forms the lookup key
                // "androidx.lifecycle.ViewModelProvider.DefaultKey:<name>". A local or anonymous
                // class has none and is rejected.
                val canonical = type.b()
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                viewModel = vmProvider.y(type, "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonical")
                extra = viewModel
            }
            return viewModel
        }

    /** Whether the view model has been created yet. */
    override fun isInitialized(): Boolean = extra != null

    /**
     * Kind 7: the key must be in secondary, the keys with d.c other than 0 or 2 and d.b != 2; g
     * reaches here for Class requests.
     */
    override fun h(dependency: h5.q_2): s5.a_2 {
        val provs = secondary as Set<*>
        if (!provs.contains(dependency)) {
            throw H2.d_2("Attempting to request an undeclared dependency Provider<$dependency>.")
        }
        return (extra as h5.b_2).h(dependency)
    }

    /**
     * Kind 3: this returns the lazily computed number in tertiary, counterpart to a() which reads
     * secondary.
     */
    override fun i(): Float {
        val lazy = tertiary as Lazy<*>
        return (lazy.value as Number).toFloat()
    }

    /**
     * Kind 8: each provider is appended as a pair with its type to quaternary; duplicates are
     * kept.
     */
    fun addTransportFactory(provider: t3.f_2, type: Class<*>) {
        (quaternary as ArrayList<Any?>).add(Pair(provider, type))
    }

    /**
     * Kind 8: each factory is appended as a pair with its type to secondary.
     */
    fun addEncoderFactory(factory: w3.a_2, type: Class<*>) {
        (secondary as ArrayList<Any?>).add(Pair(factory, type))
    }

    /**
     * Kind 4: this returns the Bidi for paragraph i, computed on the first call and cached. It is
     * null when the text needs no reordering or forms a single run. i must be below the paragraph
     * count, or the array access throws.
     */
    fun getBidi(i: Int): Bidi? {
        val computed = quaternary as BooleanArray
        if (computed[i]) {
            return (tertiary as ArrayList<Bidi?>)[i]
        }

        val pb = secondary as ArrayList<Int>
        // Paragraph i spans from the previous boundary (0 for the first) to its own; for example,
        // with [3, 5], paragraph 1 spans 3 to 5.
        val paraEnd = if (i == 0) 0 else pb[i - 1]
        val paraLimit = pb[i]
        val paraLength = paraLimit - paraEnd

        // extra holds a reusable char buffer, and a new one is allocated only when the stored one
        // is missing or too short.
        var bidiBuffer = extra as CharArray?
        if (bidiBuffer == null || bidiBuffer.size < paraLength) {
            bidiBuffer = CharArray(paraLength)
        }
        val layout = primary as Layout
        TextUtils.getChars(layout.text, paraEnd, paraLimit, bidiBuffer, 0)

        var bidi = if (Bidi.requiresBidi(bidiBuffer, 0, paraLength)) {
            val lineIndex = layout.getLineForOffset(getContainer(i))
            // A paragraph direction of -1 (right-to-left) selects Bidi flag 1, otherwise 0
            // (left-to-right).
            val isRtl = layout.getParagraphDirection(lineIndex) == -1
            val b = Bidi(bidiBuffer, 0, null, 0, paraLength, if (isRtl) 1 else 0)
            if (b.runCount == 1) null else b
        } else null

        val result = bidi
        (tertiary as ArrayList<Bidi?>)[i] = result
        computed[i] = true
        // A buffer still referenced by the Bidi must not be reused.
        var buffer: CharArray? = bidiBuffer
        // When a Bidi was made, extra is cleared if it held the buffer the Bidi now uses. If a
        // fresh buffer was allocated instead, the older stored buffer stays in extra.
        if (result != null) {
            buffer = if (bidiBuffer === extra) null else extra as CharArray?
        }
        extra = buffer
        return result
    }

    /**
     * Kind 5: this combines base billing parameters from metadata with flattened billing details
     * and confirmation options, then builds the argument object from the stored factory, handler
     * and callback.
     */
    fun createArguments(metadata: Z6.l, forceFlatten: Boolean): Z6.t_2 {
        var confirmationParams: Map<Any?, Any?> = emptyMap()
        val billingDetails = quaternary as c7.D1_2?
        val billingParams: Map<Any?, Any?> = if (billingDetails != null) {
            val flattened = LinkedHashMap<Any?, Any?>()
            // The billing details are flattened from an empty prefix into one insertion-ordered
            // map.
            Z3.l.l(billingDetails.v(), "", flattened)
            flattened
        } else {
            emptyMap()
        }
        val confirmationOptions = extra as c7.E1_2?
        if (confirmationOptions != null) {
            // Only a non-null confirmed value adds an entry. When no entry results,
            // confirmationParams stays empty.
            val confirmed = confirmationOptions.m?.toString()
            var entries: Map<Any?, Any?> = emptyMap()
            for (pair in listOf(Pair("confirmed", confirmed))) {
                val entryValue = pair.second
                val entry = (if (entryValue != null) i5.i_2.p(entryValue, pair.first) else null)
                    as Map<Any?, Any?>? ?: emptyMap()
                entries = entries + entry
            }
            if (entries.isNotEmpty()) {
                confirmationParams = i5.i_2.p(entries, confirmationOptions.l.l) as Map<Any?, Any?>
            }
            val flattened = LinkedHashMap<Any?, Any?>()
            Z3.l.l(confirmationParams, "", flattened)
            // Each flattened key is rebuilt with app.address.V.Extras as its third field, keeping
            // its first two.
            confirmationParams = flattened.mapKeys { entry ->
                val spec = entry.key as o8.I_2
                o8.I_2(spec.l, spec.m, app.address.V.Extras)
            }
        }
        val billing = metadata.s
        val address = billing?.l
        // Missing billing or address data leaves null values under these keys rather than omitting
        // them.
        val baseParams: Map<Any?, Any?> = mapOf(
            Pair(o8.I_2.p, billing?.n),
            Pair(o8.I_2.x_3, billing?.m),
            Pair(o8.I_2.y, billing?.o),
            Pair(o8.I_2.z, address?.n),
            Pair(o8.I_2.A, address?.o),
            Pair(o8.I_2.B, address?.l),
            Pair(o8.I_2.F, address?.q),
            Pair(o8.I_2.G, address?.m),
            Pair(o8.I_2.D, address?.p)
        )
        // Map addition lets later maps win on equal keys, so confirmation parameters override
        // billing details, which override base values.
        val params = baseParams + billingParams + confirmationParams
        val shipping = metadata.t
        val shippingParams = if (shipping != null) t7.j_2.i(shipping, billing) else null
        return Z6.t_2(
            primary as G8.h_2,
            secondary as H6.A_2?,
            params,
            shippingParams,
            metadata.r_2,
            metadata.q,
            metadata.m,
            forceFlatten,
            tertiary as Function1<*, *>
        )
    }

    /**
     * Kind 12: this builds a confirm dialog. Its message, which uses the card's details, is
     * present only when the payment method has a card. The OK and cancel buttons get o0_2 with
     * indexes 0 and 1, and l gets p0_2.
     */
    fun createErrorDialog(paymentMethod: c7.n1_2): j.g_2 {
        val card = paymentMethod.s
        val message = if (card != null) {
            val factory = tertiary as z8.I_2
            factory.a.getString(2131888792, card.l.m, card.s)
        } else {
            null
        }
        val builder = H4.f_2(primary as Context, 2131952057)
        val params = builder.n as j.c_2
        params.d = params.a.getText(2131888809)
        params.f = message
        params.g = params.a.getText(android.R.string.ok)
        params.h = z8.o0_2(this, paymentMethod, 0)
        params.i = params.a.getText(android.R.string.cancel)
        params.j = z8.o0_2(this, paymentMethod, 1)
        params.l = z8.p0_2(this, paymentMethod)
        return builder.m()
    }

    /**
     * Offsets past the end of the line reported for them are clamped to that end before asking for
     * the primary or secondary horizontal position.
     */
    fun getPrimaryOrSecondaryHorizontal(i: Int, lLeft: Boolean): Float {
        val layout = primary as Layout
        val lineIndex = layout.getLineForOffset(i)
        val lineStart = layout.getLineEnd(lineIndex)
        val start = if (i > lineStart) lineStart else i
        return if (lLeft) layout.getPrimaryHorizontal(start) else layout.getSecondaryHorizontal(start)
    }

    /**
     * Kind 4: offsets inside a line, at the text's start or end, or queried with isPositionLeft
     * false use the plain layout position. Only line-boundary offsets in mixed-direction lines go
     * through the run logic below.
     */
    fun getHorizontalPosition(offset: Int, isLeading: Boolean, isPositionLeft: Boolean): Float {
        if (!isPositionLeft) {
            return getPrimaryOrSecondaryHorizontal(offset, isLeading)
        }

        val layout = primary as Layout
        val lineIndex = Z0.g_2.d(layout, offset, isPositionLeft)
        val lineStart = layout.getLineStart(lineIndex)
        val lineEnd = layout.getLineEnd(lineIndex)
        if (offset != lineStart && offset != lineEnd) {
            return getPrimaryOrSecondaryHorizontal(offset, isLeading)
        }
        if (offset == 0 || offset == layout.text.length) {
            return getPrimaryOrSecondaryHorizontal(offset, isLeading)
        }

        val pos = findParagraphIndex(offset, isPositionLeft)
        val paraIndex = layout.getLineForOffset(getContainer(pos))
        var paraRtl = layout.getParagraphDirection(paraIndex) == -1
        // The line end without trailing whitespace, so runs measured from Bidi ignore it.
        val stripStart = skipTrailingSpaces(lineEnd, lineStart)
        val paraStart = getContainer(pos)
        // The line's offsets are made relative to its paragraph, because the cached Bidi covers
        // the whole paragraph.
        val relStart = lineStart - paraStart
        val relLimit = stripStart - paraStart

        val bidi = getBidi(pos)
        val lineBidi = bidi?.createLineBidi(relStart, relLimit)
        if (lineBidi != null && lineBidi.runCount != 1) {
            val runs = arrayOfNulls<Z0.d_2>(lineBidi.runCount)
            for (ri in runs.indices) {
                val runStart = lineBidi.getRunStart(ri) + lineStart
                val runLimit = lineBidi.getRunLimit(ri) + lineStart
                val runRtl = lineBidi.getRunLevel(ri) % 2 == 1
                runs[ri] = Z0.d_2(runRtl, runStart, runLimit)
            }
            val levels = ByteArray(lineBidi.runCount)
            for (li in levels.indices) {
                levels[li] = lineBidi.getRunLevel(li).toByte()
            }
            // The runs are reordered into visual order, so index 0 is the leftmost run and the
            // last index the rightmost.
            Bidi.reorderVisually(levels, 0, runs, 0, runs.size)
            // At the line start, the run beginning there is found, the direction is flipped when
            // leading or when it equals that run's, and the result is the line edge or the start
            // of the adjacent visual run.
            if (offset == lineStart) {
                var runIndex = -1
                for (ri in runs.indices) {
                    if (runs[ri]!!.a == offset) { runIndex = ri; break }
                }
                val run = runs[runIndex]!!
                if (isLeading || paraRtl == run.c) paraRtl = !paraRtl
                if (runIndex == 0 && paraRtl) return layout.getLineLeft(lineIndex)
                if (runIndex == runs.size - 1 && !paraRtl) return layout.getLineRight(lineIndex)
                return if (paraRtl) layout.getPrimaryHorizontal(runs[runIndex - 1]!!.a)
                else layout.getPrimaryHorizontal(runs[runIndex + 1]!!.a)
            }
            // At the line end, an offset in trailing whitespace is moved back to the stripped end,
            // so it matches a run limit.
            var adjusted = offset
            if (adjusted > stripStart) {
                adjusted = skipTrailingSpaces(adjusted, lineStart)
            }
            var runIndex = -1
            for (ri in runs.indices) {
                if (runs[ri]!!.b == adjusted) { runIndex = ri; break }
            }
            val run = runs[runIndex]!!
            if (!isLeading) {
                if (paraRtl != run.c) paraRtl = !paraRtl
            }
            if (runIndex == 0 && paraRtl) return layout.getLineLeft(lineIndex)
            if (runIndex == runs.size - 1 && !paraRtl) return layout.getLineRight(lineIndex)
            return if (paraRtl) layout.getPrimaryHorizontal(runs[runIndex - 1]!!.b)
            else layout.getPrimaryHorizontal(runs[runIndex + 1]!!.b)
        }

        // Without multiple runs, the first character's direction stands in for the run direction,
        // and the result is always the line's left or right edge.
        val startsRtl = layout.isRtlCharAt(lineStart)
        if (isLeading || paraRtl == startsRtl) paraRtl = !paraRtl
        return if (if (offset == lineStart) paraRtl else !paraRtl) layout.getLineLeft(lineIndex)
        else layout.getLineRight(lineIndex)
    }

    /**
     * Paragraph boundaries [3, 5] map i=1 to 0 and i=3 to 1. With strictBoundaryHit, i=3 maps to
     * 0, so an offset on a boundary belongs to the paragraph ending there.
     */
    fun findParagraphIndex(i: Int, strictBoundaryHit: Boolean): Int {
        val pb = secondary as ArrayList<Int>
        var index = pb.binarySearch(i)
        index = if (index < 0) -index - 1 else index + 1
        if (strictBoundaryHit && index > 0 && i == pb[index - 1]) {
            index--
        }
        return index
    }

    /**
     * This returns the start offset of paragraph i: 0 for the first, otherwise the previous
     * paragraph's end.
     */
    fun getContainer(i: Int): Int {
        return if (i == 0) 0 else (secondary as ArrayList<Int>)[i - 1]
    }

    /**
     * This steps back from i over spaces, newlines, U+1680, U+2000 to U+200A except U+2007, U+205F
     * and U+3000, stopping at start; it returns i unchanged when the previous character is none of
     * these.
     */
    fun skipTrailingSpaces(i: Int, start: Int): Int {
        var result = i
        while (result > start) {
            val ch = (primary as Layout).text[result - 1]
            if (ch != ' ' && ch != '\n' && ch != '\u1680' &&
                (ch < '\u2000' || ch > '\u200a' || ch == '\u2007') && ch != '\u205f' && ch != '\u3000') {
                break
            }
            result--
        }
        return result
    }

    /**
     * Only kind 0 has a custom form; every other kind falls back to the default Object.toString.
     */
    override fun toString(): String {
        if (kind != 0) return super.toString()

        val sb = StringBuilder()
        sb.append("FontRequest {mProviderAuthority: " + primary as String
                + ", mProviderPackage: " + secondary as String
                + ", mQuery: " + tertiary as String? + ", mCertificates:")
        for (i in (extra as List<List<ByteArray>>).indices) {
            sb.append(" [")
            val group = (extra as List<List<ByteArray>>)[i]
            for (j in group.indices) {
                sb.append(" \"")
                sb.append(Base64.encodeToString(group[j], 0))
                sb.append("\"")
            }
            sb.append(" ]")
        }
        sb.append("}")
        sb.append("mCertificatesArray: 0")
        return sb.toString()
    }

    /**
     * Kind 10: this launches with the window's status bar color and a custom animation. An
     * IllegalStateException from the launch is wrapped with the lifecycle's current state and
     * passed to the callback instead of being thrown.
     */
    fun present(args: s7.G1, options: s7.v1_2) {
        val window = (secondary as Activity).window
        val launchArgs = s7.a2_2(args, options, window?.statusBarColor, true)
        val ctx = (quaternary as Application).applicationContext
        val activityOptions = u8.e_2(18, ActivityOptions.makeCustomAnimation(ctx, 2130772018, 2130772019))
        try {
            (primary as g.d_2).a(launchArgs, activityOptions)
        } catch (e: IllegalStateException) {
            val currentState = (tertiary as androidx.lifecycle.E_2).i().n()
            val message = "The host activity is not in a valid state (" + currentState + ")."
            (extra as i3.f_2).a(s7.f2_2(IllegalStateException(message, e)))
        }
    }

    /**
     * Kind 1: this checks transport context, name, transformer and encoding in that order, and
     * builds a context with DEFAULT priority. It then encodes the payload to bytes and hands the
     * event to the scheduler's executor, so delivery happens asynchronously after this returns.
     */
    fun send(event: G3.a_2) {
        val transformer = Y.p_2()
        val transportContext = secondary as J3.j_2?
            ?: throw NullPointerException("Null transportContext")
        val transportName = primary as String?
            ?: throw NullPointerException("Null transportName")
        if (quaternary as Y.p_2? == null) {
            throw NullPointerException("Null transformer")
        }
        val encoding = tertiary as G3.c_2?
            ?: throw NullPointerException("Null encoding")
        val runtime = extra as J3.u_2
        val priority = G3.d_2.DEFAULT
        val contextBuilder = J3.j_2.a()
        contextBuilder.G(transportContext.a)
        contextBuilder.o = priority
        contextBuilder.n = transportContext.b
        val context = contextBuilder.l()
        val eventBuilder = J3.h_2()
        eventBuilder.f = HashMap<Any?, Any?>()
        // The two runtime clocks fill the event's d and e fields at the moment of sending.
        eventBuilder.d = runtime.a.a()
        eventBuilder.e = runtime.b.a()
        eventBuilder.a = transportName
        val payload = event.a as A5.e_2
        val encoder = z5.o_2.a
        val output = ByteArrayOutputStream()
        try {
            encoder.e(payload, output)
        } catch (e: IOException) {
            // Encoding failures are ignored; whatever was written is sent.
        }
        eventBuilder.c = J3.n_2(encoding, output.toByteArray())
        eventBuilder.b = null
        val transportEvent = eventBuilder.c()
        val scheduler = runtime.c as O3.c_2
        scheduler.b.execute(O3.a_2(scheduler, context, transformer, transportEvent))
    }

    companion object {
        /**
         * The queue is cleared and reloaded while holding its own lock. For example, "a,b," splits
         * into "a", "b" and "", and the empty item is skipped. A stored value without any comma is
         * not loaded.
         */
        @JvmStatic
        fun restoreQueue(
            preferences: SharedPreferences,
            executor: ScheduledThreadPoolExecutor
        ): SharedHolder {
            val deque = SharedHolder(preferences, executor)
            val q = deque.quaternary as ArrayDeque<String>
            synchronized(q) {
                q.clear()
                val dataString = (deque.tertiary as SharedPreferences)
                    .getString(deque.primary as String, "")
                if (!TextUtils.isEmpty(dataString) && dataString!!.contains(deque.secondary as String)) {
                    val queueValues = dataString.split((deque.secondary as String).toRegex())
                    if (queueValues.isEmpty()) {
                        Log.e(
                            "FirebaseMessaging",
                            "Corrupted queue. Please check the queue contents and item separator provided"
                        )
                    }
                    for (item in queueValues) {
                        if (!TextUtils.isEmpty(item)) q.add(item)
                    }
                }
            }
            return deque
        }
    }
}
