/*
 * Gathers assorted helpers for an Android app. The abstract class answers the four boundary
 * queries it overrides from two child lookups that a subclass supplies. The companion holds
 * functions for serializer-driven route and hash building, digest and key-parameter construction,
 * interpolation and text-unit conversion, span styling, navigation and back handling, and Compose
 * screens such as a dialog host, a button and an error view. Nothing in the companion keeps state
 * between calls; the Compose functions keep theirs through remember and effects tied to the
 * composition. Several helpers build on one another: the base64url mapper uses the branch-free
 * masks and bit selector, DialogHost relies on PopulateVisibleList, PrimaryButton draws through
 * ButtonLabel, and popWithResult falls back to navigateTo.
 */
package app.navigation

import android.content.Context
import android.content.ContextWrapper
import android.os.LocaleList
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.LocaleSpan
import android.text.style.RelativeSizeSpan
import android.text.style.TypefaceSpan
import android.util.TypedValue
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavType
import assistant.AssistantState
import text.segment.BoundaryFinder
import com.stripe.android.model.BankAccount
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import kotlinx.coroutines.withContext
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer
import org.json.JSONObject
import traversal.Traversable
import java.io.ByteArrayOutputStream
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlin.math.roundToInt

/**
 * Subclasses only provide getLeftChild and getRightChild, and every boundary query below is
 * answered from them. The value -1 is treated as "no such position" throughout.
 */
@Suppress("NOTHING_TO_INLINE")
abstract class AppHelpers : BoundaryFinder, Traversable {
    /**
     * Must return -1 when the given index has no left child, because nextStart and nextEnd pass
     * that value on or test for it.
     */
    abstract fun getLeftChild(p0: Int): Int

    abstract fun getRightChild(p0: Int): Int

    /**
     * Moves one step left and accepts the result only if it has a left child of its own. Example:
     * if getLeftChild(5) is 3 and getLeftChild(3) is -1, the answer is -1, not 3. If
     * getLeftChild(3) were 1, the answer would be 3.
     */
    override fun nextStart(offset: Int): Int {
        val index: Int = offset
        val child: Int = getLeftChild(index)
        if (child == -1) {
            return -1
        }
        return if (getLeftChild(child) == -1) -1 else child
    }

    /**
     * Mirrors nextStart on the right side: the right child is returned only when it also has a
     * right child, otherwise -1.
     */
    override fun previousEnd(offset: Int): Int {
        val index: Int = offset
        val child: Int = getRightChild(index)
        if (child == -1) {
            return -1
        }
        return if (getRightChild(child) == -1) -1 else child
    }

    /**
     * Unlike previousEnd, this returns the right child directly with no check one level deeper, so
     * a leaf right child is a valid answer here.
     */
    override fun previousStart(offset: Int): Int {
        return getRightChild(offset)
    }

    /**
     * Counterpart of previousStart on the left side, returning the raw left child or -1.
     */
    override fun nextEnd(offset: Int): Int {
        return getLeftChild(offset)
    }

    companion object {
        /**
         * Folds the serial name and then each element name, in declaration order, with the
         * multiply-by-31 scheme that String.hashCode uses. For two elements e0 and e1 the result
         * is (name*31 + e0)*31 + e1 over their hash codes, and overflow wraps silently in Int.
         * Renaming or reordering a property changes the hash, but changing only a property's type
         * does not.
         */
        fun serialHash(serializer: KSerializer<*>): Int {
            var hashCode = serializer.descriptor.serialName.hashCode()
            for (i in 0 until serializer.descriptor.elementsCount) {
                hashCode *= 31
                hashCode += serializer.descriptor.getElementName(i).hashCode()
            }
            return hashCode
        }

        /**
         * Builds the route string for [route], appending each serializable property
         * with the [NavType] registered for it in [typeMap].
         */
        @OptIn(InternalSerializationApi::class)
        fun buildRoute(route: Any, typeMap: LinkedHashMap<String, NavType<*>>): String {
            // Needs a serializable class at runtime; serializer() throws for a class that has no
            // serializer.
            val serializer = route::class.serializer()
            // routeParams is looked up by element name below, and the !! makes a missing entry
            // fail with NullPointerException rather than being skipped.
            val routeParams = l2.a_2(serializer, typeMap).a(route)
            // The builder starts with the serial name as the base and two empty parts. appendArg
            // runs once per element, and the three parts are joined at the end, so a class with no
            // properties yields just its serial name.
            val builder = z5.s_2().apply {
                n = ""
                o = ""
                m = serializer
                l = serializer.descriptor.serialName
            }
            val appendArgument = { index: Int, argName: String, navType: NavType<*> ->
                builder.appendArg(index, argName, navType, routeParams[argName]!!)
            }
            // Elements are visited in descriptor order together with their index, so the appended
            // arguments follow property declaration order.
            for (i in 0 until serializer.descriptor.elementsCount) {
                val argName = serializer.descriptor.getElementName(i)
                // Every element needs a NavType in typeMap under its exact name. A single absent
                // entry aborts the whole build with IllegalStateException.
                val navType = typeMap[argName]
                    ?: throw IllegalStateException("Cannot locate NavType for argument [$argName]")
                appendArgument(i, argName, navType)
            }
            // Each of l, n and o must hold a String by now; anything else throws
            // ClassCastException.
            return (builder.l as String) + (builder.n as String) + (builder.o as String)
        }

        fun digestForName(name: String): H9.a_2 {
            // Uses an exact, case-sensitive match, so "sha-256" or "SHA256" fall through to the
            // IllegalArgumentException. Only SHA-1 is built with a second constructor argument;
            // the SHA-2 names pass the identifier alone.
            if (name == "SHA-1") {
                return H9.a_2(F9.a_2.a, B9.Q_2.l)
            } else if (name == "SHA-224") {
                return H9.a_2(E9.a_2.d)
            } else if (name == "SHA-256") {
                return H9.a_2(E9.a_2.a)
            } else if (name == "SHA-384") {
                return H9.a_2(E9.a_2.b)
            } else if (name == "SHA-512") {
                return H9.a_2(E9.a_2.c)
            } else {
                throw IllegalArgumentException("unrecognised digest algorithm: $name")
            }
        }

        fun createDigestCalculator(algorithm: H9.a_2): I9.a_2 {
            // Branches on the identifier held in l_2, comparing it with j against the same
            // constants digestForName uses. Any identifier produced there therefore maps to a
            // calculator here.
            return algorithm.l_2.let {
                if (it.j(F9.a_2.a)) {
                    // The first two branches give their instance a fresh IntArray (80 ints for
                    // SHA-1, 64 for SHA-224) and call j() after that assignment. The other three
                    // are returned straight from their constructors. Following the constants,
                    // e_2(0) pairs with SHA-224, e_2(1) with SHA-256, f_2(0) with SHA-384 and
                    // f_2(1) with SHA-512.
                    J9.d_2().apply {
                        i = IntArray(80)
                        j()
                    }
                } else if (it.j(E9.a_2.d)) {
                    J9.e_2(0).apply {
                        m = IntArray(64)
                        j()
                    }
                } else if (it.j(E9.a_2.a)) {
                    J9.e_2(1)
                } else if (it.j(E9.a_2.b)) {
                    J9.f_2(0)
                } else if (it.j(E9.a_2.c)) {
                    J9.f_2(1)
                } else {
                    throw IllegalArgumentException("unrecognised OID in digest algorithm identifier: $it")
                }
            }
        }

        fun isCountryInList(): Boolean {
            // Matches the country string exactly against four uppercase codes, so a lowercase or
            // empty country gives false.
            val countriesList = setOf("GB", "ES", "FR", "IT")
            return countriesList.contains(f1.c_2.a.v().a().a.country)
        }

        fun isEmailValid(value: String): Boolean {
            // matches() tests the whole value against the pattern in c7.E0_2.c rather than
            // searching for a matching part.
            return c7.E0_2.c.matcher(value).matches()
        }

        /**
         * Fraction 0 gives start and 1 gives exactly stop. Example: start 10, stop 20, fraction
         * 0.25 gives 7.5 + 5 = 12.5. Fractions outside 0..1 extrapolate.
         */
        fun lerp(start: Float, stop: Float, fraction: Float): Float = start * (1F - fraction) + (stop * fraction)

        fun lerpInt(fraction: Float, start: Int, stop: Int): Int {
            // Rounds the scaled delta half up with Math.round on a Double, so the direction of
            // travel matters. Example: fraction 0.5 from 3 to 8 gives 3 + round(2.5) = 6. From 8
            // to 3 it gives 8 + round(-2.5) = 8 - 2 = 6.
            val delta = stop - start
            return start + Math.round(delta.toDouble() * fraction).toInt()
        }

        fun lerpLong(fraction: Float, color: Long): Long =
            if (fraction.isNaN() || fraction >= 1f) color else v0.p_2.b(v0.p_2.d(color) * fraction, color)

        fun buildOptions(optionsBuilder: j2.F_2.() -> Unit): j2.E_2 {
            // The block runs before any copying, so every field read below holds what the block
            // set.
            val builder = j2.F_2()
            builder.optionsBuilder()
            val navOptionsBuilder = builder.a
            navOptionsBuilder.a = builder.b
            navOptionsBuilder.b = builder.c
            val popUpToRoute = builder.e
            // A pop-up route in e takes precedence, and the id target is then set to -1. Without a
            // route, the id in d is used and the route is cleared to null. Both branches carry
            // over f and g in the same way.
            if (popUpToRoute != null) {
                val inclusive = builder.f
                val saveState = builder.g
                navOptionsBuilder.d = popUpToRoute
                navOptionsBuilder.c = -1
                navOptionsBuilder.e = inclusive
                navOptionsBuilder.f = saveState
            } else {
                val popUpToId = builder.d
                val inclusive = builder.f
                val saveState = builder.g
                navOptionsBuilder.c = popUpToId
                navOptionsBuilder.d = null
                navOptionsBuilder.e = inclusive
                navOptionsBuilder.f = saveState
            }
            // Builds the final options from a builder created for this call alone, so nothing
            // carries over between calls.
            return navOptionsBuilder.a()
        }

        fun parseBankAccount(obj: JSONObject): c7.d_2 {
            // Every string field goes through o1.f_2.z with its JSON key. The two enums are
            // resolved by matching their code l against the raw string, which gives null for an
            // absent or unknown code instead of throwing.
            val id = o1.f_2.z("id", obj)
            val accountHolderName = o1.f_2.z("account_holder_name", obj)
            val accountHolderTypeCode = o1.f_2.z("account_holder_type", obj)
            val accountHolderType = BankAccount.Type.entries.firstOrNull { it.l == accountHolderTypeCode }
            val bankName = o1.f_2.z("bank_name", obj)
            // optString returns "" for a missing key, so empty text and the literal "null" are
            // both dropped. A remaining value is kept only if it has exactly two characters: "US"
            // survives, "USA" becomes null.
            val country = obj.optString("country").takeIf {
                !it.isNullOrEmpty() && it != "null"
            }?.let {
                it.takeIf { it.length == 2 }
            }
            // Currency is read by o1.f_2.y from the object as a whole rather than through a key
            // passed here.
            val currency = o1.f_2.y(obj)
            val fingerprint = o1.f_2.z("fingerprint", obj)
            val last4 = o1.f_2.z("last4", obj)
            val routingNumber = o1.f_2.z("routing_number", obj)
            val statusCode = o1.f_2.z("status", obj)
            val status = BankAccount.Status.entries.firstOrNull { it.l == statusCode }

            return c7.d_2(
                id,
                accountHolderName,
                accountHolderType,
                bankName,
                country,
                currency,
                fingerprint,
                last4,
                routingNumber,
                status,
            )
        }

        // 4294967296L marks an sp text unit, 8589934592L an em text unit.
        fun convertToPixels(textUnit: Long, fontSize: Float, density: k1.c_2): Float {
            // A unit equal to k1.o_2.c returns the current fontSize unchanged, before the unit
            // type is examined.
            if (k1.o_2.a(textUnit, k1.o_2.c)) {
                return fontSize
            }
            val unitType = k1.o_2.b(textUnit)
            // sp is converted through density.i0. em multiplies the unit's value by fontSize, so
            // 1.5em at fontSize 20 gives 30. Any other unit type yields NaN, which callers must
            // handle.
            return if (k1.p_2.a(unitType, 4294967296L)) {
                density.i0(textUnit)
            } else if (k1.p_2.a(unitType, 8589934592L)) {
                k1.o_2.c(textUnit) * fontSize
            } else {
                Float.NaN
            }
        }

        fun convertSpToPx(textUnit: Long, fontSize: Float, density: k1.c_2): Float {
            val unitType = k1.o_2.b(textUnit)
            val ratio: Float
            if (k1.p_2.a(unitType, 4294967296L)) {
                // For sp, a density.n() of at most 1.05 takes the direct conversion, and the
                // negated comparison also sends NaN this way. Above that, the result is scaled
                // relative to the current size instead.
                if (!(density.n() > 1.05)) {
                    return density.i0(textUnit)
                }
                // fontSize is converted back into the unit via q0, and the ratio of the two values
                // scales fontSize. Example: a textUnit value of 18 against q0(40) with value 20
                // gives a ratio of 0.9, so the result is 0.9 * 40 = 36.
                val fontSizeSp = density.q0(fontSize)
                ratio = k1.o_2.c(textUnit) / k1.o_2.c(fontSizeSp)
            } else {
                if (!k1.p_2.a(unitType, 8589934592L)) {
                    return Float.NaN
                }
                // For em, the unit value itself is the ratio, as in convertToPixels. Any other
                // unit already returned NaN above.
                ratio = k1.o_2.c(textUnit)
            }
            return ratio * fontSize
        }

        suspend fun awaitSuspending(
            context: CoroutineContext,
            request: D2.q3_2,
            handler: K7.q_2,
        ): Result<Any?> {
            // execute runs on the given context, and runCatching turns anything it throws into
            // Result.failure. Callers inspect the Result instead of catching.
            return withContext(context) {
                runCatching { handler.execute(request) }
            }
        }

        fun setForegroundColor(spannable: Spannable, color: Long, start: Int, end: Int) {
            // 16L is the unspecified color.
            if (color != 16L) {
                // v0.E_2.F converts the packed color before it is applied. With
                // SPAN_EXCLUSIVE_EXCLUSIVE, text inserted later right at start or end does not
                // take on the color.
                spannable.setSpan(
                    ForegroundColorSpan(v0.E_2.F(color)),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }
        }

        fun setFontSize(spannable: Spannable, textUnit: Long, density: k1.c_2, start: Int, end: Int) {
            val unitType = k1.o_2.b(textUnit)
            if (k1.p_2.a(unitType, 4294967296L)) {
                // Only the two known unit types produce a span; any other unit leaves the text
                // untouched. The sp size is rounded to whole pixels and passed with dip set to
                // false, so AbsoluteSizeSpan treats it as pixels.
                spannable.setSpan(
                    AbsoluteSizeSpan(density.i0(textUnit).roundToInt(), false),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            } else if (k1.p_2.a(unitType, 8589934592L)) {
                // em sizes become a multiplier on the surrounding size, so 1.5em makes the range
                // half again as large.
                spannable.setSpan(
                    RelativeSizeSpan(k1.o_2.c(textUnit)),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }
        }

        fun setLocales(spannable: Spannable, localeList: f1.b_2?, start: Int, end: Int) {
            // A null list adds no span, so the text keeps its default locale.
            if (localeList != null) {
                @Suppress("UNCHECKED_CAST")
                val androidLocales = (localeList.l as List<f1.a_2>)
                    .map { it.a }
                    .toTypedArray()
                val androidLocaleList = LocaleList(*androidLocales)
                spannable.setSpan(
                    LocaleSpan(androidLocaleList),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }
        }

        fun setSpan(spannable: Spannable, span: Any, start: Int, end: Int) {
            // Applies any span with the same exclusive-exclusive flags that the typed helpers use.
            spannable.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        fun resolveDataSource(
            source: Z6.w_2, definition: Z6.k, sharedDataSpecs: List<*>
        ):
                Y6.h_2? {
            // Handles two subtypes of Z6.w_2, and the else branch throws for any other. For
            // Z6.u_2, the shared spec is found by matching its l to definition.a().l, and the
            // first match wins. No match returns null without calling source. Each list item is
            // cast to g8.J1_2, so an item of another type throws ClassCastException.
            return if (source is Z6.v_2) {
                source.i()
            } else if (source is Z6.u_2) {
                val specId = definition.a().l
                val spec = sharedDataSpecs
                    .firstOrNull { (it as g8.J1_2).l == specId } as g8.J1_2?
                if (spec != null) source.h(spec) else null
            } else {
                throw NoWhenBranchMatchedException()
            }
        }

        fun hasDataSource(
            source: Z6.w_2, definition: Z6.k, sharedDataSpecs: List<*>
        ): Boolean {
            // Runs the same lookup as resolveDataSource without building anything. It is true for
            // Z6.v_2, and for Z6.u_2 it is true exactly when a matching shared spec exists.
            return if (source is Z6.v_2) {
                true
            } else if (source is Z6.u_2) {
                val specId = definition.a().l
                sharedDataSpecs.firstOrNull { (it as g8.J1_2).l == specId } != null
            } else {
                throw NoWhenBranchMatchedException()
            }
        }

        // Returns 1 when both values are equal, otherwise 0.
        @Suppress("NOTHING_TO_INLINE")
        inline fun equalsMask(first: Int, second: Int): Int {
            // Equal inputs make xor 0, so inv() and xor - 1 are both -1, and bit 31 survives the
            // and. Any nonzero xor clears bit 31 in one of the two terms. Example: 5 and 5 give 1.
            // For 5 and 7, xor is 2 and 2 - 1 = 1 has bit 31 clear, so the result is 0.
            val xor = first xor second
            return (xor.inv() and (xor - 1)) ushr 31
        }

        // Returns 1 when second is less than first, otherwise 0.
        @Suppress("NOTHING_TO_INLINE")
        inline fun lessThanMask(first: Int, second: Int): Int {
            // The subtraction is done in Long so it cannot overflow, which makes bit 63 the sign.
            // Example: first Int.MIN_VALUE and second 1 would wrap negative in Int, but give a
            // positive Long here, so the result is 0.
            return ((second.toLong() - first) ushr 63)
                .toInt()
        }

        // Returns 1 when second is greater than first, otherwise 0.
        @Suppress("NOTHING_TO_INLINE")
        inline fun greaterThanMask(first: Int, second: Int): Int {
            // Same Long approach as lessThanMask with the operands swapped. Example: first 3 and
            // second 9 give -6, whose sign bit is 1, so the result is 1.
            return ((first.toLong() - second) ushr 63)
                .toInt()
        }

        @Composable
        fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) {
            // The callback object is remembered once, so it reads onBack through this updated
            // state and always calls the lambda from the latest recomposition.
            val currentOnBack by rememberUpdatedState(onBack)
            val backCallback = remember {
                object : OnBackPressedCallback(enabled) {
                    override fun handleOnBackPressed() {
                        currentOnBack()
                    }
                }
            }
            // After each successful composition, enabled is pushed into the existing callback
            // instead of recreating it, which keeps its registration in place.
            SideEffect {
                backCallback.isEnabled = enabled
            }
            // Throws IllegalStateException when no dispatcher owner is provided in the
            // composition.
            val backDispatcher = checkNotNull(LocalOnBackPressedDispatcherOwner.current) {
                "No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner"
            }.onBackPressedDispatcher
            val lifecycleOwner = LocalLifecycleOwner.current
            // Registration is tied to the lifecycle owner, so the dispatcher considers the
            // callback only while that owner is at least started. A new owner or dispatcher
            // removes the old registration and adds it again.
            DisposableEffect(lifecycleOwner, backDispatcher) {
                backDispatcher.addCallback(lifecycleOwner, backCallback)
                onDispose {
                    backCallback.remove()
                }
            }
        }

        // Returns ifSet when mask is 1 and ifClear when mask is 0.
        fun selectBits(mask: Int, ifSet: Int, ifClear: Int): Int {
            // mask must be exactly 0 or 1. With 1, mask - 1 is 0 and the xor restores ifSet. With
            // 0, mask - 1 is all ones, which keeps ifClear xor ifSet, and the final xor with ifSet
            // leaves ifClear. Example: selectBits(1, 65, 0) = 65 and selectBits(0, 65, 0) = 0.
            return ((mask - 1) and (ifClear xor ifSet)) xor ifSet
        }

        /**
         * Centers a column capped at 320dp inside a padded full-size box. The column holds an
         * error-colored circle with an icon, the message, and a control built by Y.J3_2.b that
         * receives onRetry.
         */
        @Composable
        fun ErrorWithRetry(message: String, onRetry: () -> Unit, modifier: Modifier = Modifier) {
            Box(
                modifier = modifier.fillMaxSize().padding(24.dp),
                contentAlignment = Alignment.Center,
            ) {
                Column(
                    modifier = Modifier.widthIn(max = 320.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Box(
                        modifier = Modifier
                            .size(72.dp)
                            .clip(CircleShape)
                            .background(MaterialTheme.colorScheme.errorContainer),
                        contentAlignment = Alignment.Center,
                    ) {
                        // The icon is decorative: a null contentDescription leaves the message as
                        // the only spoken content.
                        Icon(
                            imageVector = Q5.a_2.u(),
                            contentDescription = null,
                            modifier = Modifier.size(36.dp),
                            tint = MaterialTheme.colorScheme.onErrorContainer,
                        )
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                    Text(
                        text = message,
                        color = MaterialTheme.colorScheme.onSurface,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyLarge,
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    Y.J3_2.b(onRetry) {
                        Text(text = "Retry")
                    }
                }
            }
        }

        @Composable
        fun AppNavHost(
            navController: j2.B_2,
            isSignedIn: Boolean,
            state: AssistantState,
            modifier: Modifier,
        ) {
            // The start destination passed in is "home" for signed-in users and "welcome"
            // otherwise. The builder block then adds destinations through addAppDestinations with
            // the same state and controller.
            Z.W.g(
                navController,
                if (isSignedIn) "home" else "welcome",
                modifier,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
            ) {
                addAppDestinations(state, navController)
            }
        }

        fun navigateTo(state: AssistantState, navController: j2.B_2, route: String) {
            // Assistant routes never reach the NavController; they go through state.launcher. A
            // thread route whose id threadIdFrom cannot read falls back to the chat list, the same
            // as "__assistant_chat".
            if (route.startsWith("__assistant_chat_thread/")) {
                val threadId = AssistantRoutes.threadIdFrom(route)
                if (threadId != null) {
                    state.launcher.openThread(threadId, null)
                } else {
                    state.launcher.openChats()
                }
            } else if (route == "__assistant_chat") {
                state.launcher.openChats()
            } else {
                // The query is stripped only for the prefix test; the full route, query included,
                // is what gets navigated to.
                val path = route.substringBefore('?')
                // Routes under the listed prefixes set option b alone, while all other routes also
                // set c. Example: "tasks/42?tab=notes" has the path "tasks/42" and takes the else
                // branch, while "home" takes this branch with both flags.
                if (!path.startsWith("tasks/") && !path.startsWith("helper/") &&
                    !path.startsWith("edit-task/") && !path.startsWith("transactions/") &&
                    !path.startsWith("receipts/") && !path.startsWith("circles/") &&
                    !path.startsWith("agreements/") && !path.startsWith("direct-invoices/") &&
                    !path.startsWith("support-tickets/") && !path.startsWith("community/")
                ) {
                    navController.m(route) {
                        b = true
                        c = true
                    }
                } else {
                    navController.m(route) {
                        b = true
                    }
                }
            }
        }

        fun defaultDensity(): k1.d_2 {
            return k1.d_2(1.0f, 1.0f)
        }

        @Composable
        fun DialogHost(dialogNavigator: k2.n_2) {
            val saveableStateHolder = rememberSaveableStateHolder()
            // The back stack and the in-progress set are both flows collected as state, so a
            // change in either recomposes the host.
            val dialogBackStack by dialogNavigator.b().e.collectAsState()
            val inInspection = LocalInspectionMode.current
            // Rebuilt whenever the back stack changes. It starts with the entries whose entry.s.e
            // state is at least u_2.STARTED, or with every entry in inspection mode.
            // PopulateVisibleList then updates the list on later lifecycle events.
            val visibleBackStack = remember(dialogBackStack) {
                mutableStateListOf<j2.l>().also { list ->
                    list.addAll(
                        dialogBackStack.filter { entry ->
                            inInspection || entry.s.e >= androidx.lifecycle.u_2.STARTED
                        },
                    )
                }
            }
            PopulateVisibleList(visibleBackStack, dialogBackStack)
            val transitionInProgress by dialogNavigator.b().f.collectAsState()
            val dialogsToDispose = remember { mutableStateListOf<j2.l>() }
            visibleBackStack.forEach { backStackEntry ->
                val destination = backStackEntry.m as k2.m_2
                // Each visible entry gets its own Dialog using its destination's properties, and
                // dismissing it asks the navigator to dismiss that entry.
                Dialog(
                    onDismissRequest = { dialogNavigator.dismiss(backStackEntry) },
                    properties = destination.v,
                ) {
                    // An entry stays in dialogsToDispose exactly while its dialog content is
                    // composed. The effect below uses this to tell finished dialogs from ones
                    // still showing.
                    DisposableEffect(backStackEntry) {
                        dialogsToDispose.add(backStackEntry)
                        onDispose {
                            dialogsToDispose.remove(backStackEntry)
                        }
                    }
                    // Keyed by the entry, so rememberSaveable state inside each dialog is kept
                    // separately per entry.
                    saveableStateHolder.SaveableStateProvider(backStackEntry) {
                        destination.content(backStackEntry)
                    }
                }
            }
            // For each entry marked as in transition, completion is reported only once its dialog
            // content is no longer composed. Entries whose dialogs are still composed are left
            // pending.
            LaunchedEffect(transitionInProgress, dialogsToDispose) {
                transitionInProgress.forEach { entry ->
                    if (!dialogsToDispose.contains(entry)) {
                        dialogNavigator.onTransitionComplete(entry)
                    }
                }
            }
        }

        @Composable
        fun AnimatedExpandVisibility(visible: Boolean, modifier: Modifier = Modifier) {
            // Fades in while expanding vertically, and fades out while shrinking vertically.
            AnimatedVisibility(
                visible = visible,
                modifier = modifier,
                enter = fadeIn() + expandVertically(),
                exit = fadeOut() + shrinkVertically(),
            ) {
            }
        }

        @Composable
        fun PopulateVisibleList(visibleEntries: SnapshotStateList<j2.l>, transitionsInProgress: List<j2.l>) {
            val inInspection = LocalInspectionMode.current
            // Runs one effect per entry, keyed on its lifecycle, so observers are added and
            // removed as entries come and go.
            transitionsInProgress.forEach { entry ->
                DisposableEffect(entry.s) {
                    // In inspection mode any event adds the entry; otherwise ON_START adds it and
                    // ON_STOP removes it. The contains checks keep an entry from being listed
                    // twice.
                    val observer = LifecycleEventObserver { _, event ->
                        if (inInspection && !visibleEntries.contains(entry)) {
                            visibleEntries.add(entry)
                        }
                        if (event == Lifecycle.Event.ON_START && !visibleEntries.contains(entry)) {
                            visibleEntries.add(entry)
                        }
                        if (event == Lifecycle.Event.ON_STOP) {
                            visibleEntries.remove(entry)
                        }
                    }
                    entry.s.addObserver(observer)
                    // Removing the observer on dispose stops a dropped entry from changing the
                    // list afterwards.
                    onDispose {
                        entry.s.removeObserver(observer)
                    }
                }
            }
        }

        @Composable
        fun PrimaryButton(
            label: String,
            isEnabled: Boolean,
            onButtonClick: () -> Unit,
            modifier: Modifier = Modifier,
            isLoading: Boolean = false,
            isComplete: Boolean = false,
        ) {
            val context = LocalContext.current
            // Background, label and border colors are all resolved from the single style l8.g_2.e
            // against the current context. Border width and corner radius come from that style's c
            // fields, in dp.
            val background = Color(l8.j_2.c(l8.g_2.e, context))
            val onBackground = Color(l8.j_2.h(l8.g_2.e, context))
            val buttonStyle = l8.g_2.e
            val borderStroke = BorderStroke(buttonStyle.c.b.dp, Color(l8.j_2.e(buttonStyle, context)))
            val shape = RoundedCornerShape(l8.g_2.e.c.a.dp)
            val textStyle = l8.j_2.g(l8.g_2.e)
            // When disabled, content is dimmed through LocalContentAlpha and the click handler is
            // turned off. The background and border stay the same.
            val contentAlpha = if (isEnabled) ContentAlpha.high else ContentAlpha.disabled
            CompositionLocalProvider(LocalContentAlpha provides contentAlpha) {
                Box(
                    modifier = modifier
                        .clip(shape)
                        .border(borderStroke, shape)
                        .background(background)
                        .clickable(enabled = isEnabled, onClick = onButtonClick),
                    contentAlignment = Alignment.Center,
                ) {
                    ButtonLabel(label, onBackground, textStyle, isEnabled, isLoading, isComplete)
                }
            }
        }

        @Composable
        fun SaveForFutureUseCheckbox(enabled: Boolean, element: g8.A1_2, modifier: Modifier = Modifier) {
            // Checked state and the label resource id are read from the controller through
            // n4.s_2.l. The label id is formatted with element.b as its argument.
            val controller = element.c
            val checked = n4.s_2.l(controller.n)
            val label = n4.s_2.l(controller.l)
            val resources = LocalContext.current.resources
            // A click passes the inverse of the current checked value to onValueChange, so the box
            // flips from whatever state the controller holds.
            n4.r.c(
                modifier,
                "SAVE_FOR_FUTURE_CHECKBOX_TEST_TAG",
                checked.value as Boolean,
                resources.getString((label.value as Number).toInt(), element.b),
                enabled,
                { controller.onValueChange(!(checked.value as Boolean)) },
            )
        }

        fun popWithResult(state: AssistantState, navController: j2.B_2, key: String) {
            // Stores the current time in milliseconds under key through navController.i()?.d(). If
            // either call returns null, nothing is stored and the method goes on.
            navController.i()?.d()?.e(System.currentTimeMillis(), key)
            // When o() returns false, the method goes to "home" through navigateTo. That sets both
            // b and c, because "home" matches none of the listed prefixes.
            if (!navController.o()) {
                navigateTo(state, navController, "home")
            }
        }

        @Composable
        fun ButtonLabel(
            text: String,
            color: Color,
            textStyle: TextStyle,
            isEnabled: Boolean,
            isLoading: Boolean,
            isComplete: Boolean,
        ) {
            // Resolves the same on-background color that PrimaryButton computes; isComplete
            // switches the label to it.
            val onBackground = Color(l8.j_2.h(l8.g_2.e, LocalContext.current))
            BoxWithConstraints(contentAlignment = Alignment.CenterStart) {
                Text(
                    text = text,
                    modifier = Modifier.align(Alignment.Center),
                    color = if (isComplete) onBackground else color,
                    style = textStyle,
                )
                // The spinner is placed at the end while the label stays centered in the same box,
                // so showing the spinner does not move the text.
                if (isLoading) {
                    CircularProgressIndicator(
                        modifier = Modifier.align(Alignment.CenterEnd),
                        color = onBackground,
                    )
                }
            }
        }

        fun operationState(view: View): Int {
            // Starts at 4 and keeps that value only for a visible view with alpha 0, or for an
            // INVISIBLE view. Examples: alpha 0 and VISIBLE gives 4, alpha 0.5 and VISIBLE gives
            // 2, and GONE at any alpha gives 3. Any other visibility value throws
            // IllegalArgumentException.
            var state = 4
            if (view.alpha != 0.0f || view.visibility != View.VISIBLE) {
                when (val visibility = view.visibility) {
                    View.VISIBLE -> state = 2
                    View.INVISIBLE -> {}
                    View.GONE -> state = 3
                    else -> throw IllegalArgumentException("Unknown visibility $visibility")
                }
            }
            return state
        }

        fun customizeText(context: Context, text: String, customization: U7.c_2): SpannableString {
            val spannable = SpannableString(text)
            // customization must be a U7.a_2; any other type throws ClassCastException here.
            val labelCustomization = customization as U7.a_2
            val textColor = labelCustomization.m
            if (textColor != null) {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // which fails the whole call.
                spannable.setSpan(
                    ForegroundColorSpan(android.graphics.Color.parseColor(textColor)),
                    0,
                    spannable.length,
                    0,
                )
            }
            // Zero or negative sizes are ignored. The sp value is scaled by the display metrics
            // and truncated to whole pixels, so a size of 15 with a scaled density of 2 becomes
            // 30px.
            val textSize = labelCustomization.n.takeIf { it > 0 }
            if (textSize != null) {
                val sizePx = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    textSize.toFloat(),
                    context.resources.displayMetrics,
                ).toInt()
                spannable.setSpan(AbsoluteSizeSpan(sizePx), 0, spannable.length, 0)
            }
            val fontName = labelCustomization.l_2
            if (fontName != null) {
                // The font name is handed to TypefaceSpan as a family name. Every span here covers
                // the full text with flags 0.
                spannable.setSpan(TypefaceSpan(fontName), 0, spannable.length, 0)
            }
            return spannable
        }

        fun containsPoint(rect: u0.c_2, x: Float, y: Float): Boolean {
            val left = rect.a
            // All four edges are inclusive, with a and c as the horizontal bounds and b and d as
            // the vertical ones. Example: for bounds 0, 0, 10, 10, the point (10, 10) is inside
            // and (10.1, 5) is not.
            return x <= rect.c && left <= x && y <= rect.d && rect.b <= y
        }

        @Composable
        fun createHiltViewModelFactory(viewModelStoreOwner: ViewModelStoreOwner): ViewModelProvider.Factory? {
            // Owners without a default factory get null instead of a Hilt factory.
            if (viewModelStoreOwner !is HasDefaultViewModelProviderFactory) {
                return null
            }
            var context = LocalContext.current
            val delegateFactory = viewModelStoreOwner.defaultViewModelProviderFactory
            // Walks outward through baseContext until it finds a ComponentActivity. An activity
            // passes the wrapper check because it is itself a ContextWrapper. Reaching a context
            // that is not a wrapper means no activity was found, and the method throws.
            while (true) {
                if (context !is ContextWrapper) {
                    throw IllegalStateException(
                        "Expected an activity context for creating a HiltViewModelFactory but instead found: $context"
                    )
                }
                if (context is ComponentActivity) {
                    return HiltViewModelFactory.createInternal(context, delegateFactory)
                }
                context = context.baseContext
            }
        }

        // Maps a 6-bit value to its base64url character without branching.
        @Suppress("NOTHING_TO_INLINE")
        inline fun getBit(value: Int): Byte {
            // Each mask is 1 for exactly one range: below 26 for uppercase, 26 to 51 for
            // lowercase, 52 to 61 for digits, then 62 and 63. Only one selectBits term is nonzero,
            // so or-ing them yields that term. Example: 27 gives 27 + 71 = 98 ('b'), 52 gives 48
            // ('0'), and 62 gives 45 ('-'). Input must be in 0 to 63, and nothing here checks
            // that.
            val isUpper = greaterThanMask(value, 26)
            val isLower = lessThanMask(value, 25) and greaterThanMask(value, 52)
            val isDigit = lessThanMask(value, 51) and greaterThanMask(value, 62)
            val isDash = equalsMask(value, 62)
            val isUnderscore = equalsMask(value, 63)
            val letters = selectBits(isUpper, value + 65, 0) or selectBits(isLower, value + 71, 0)
            return (selectBits(isDigit, value - 4, 0) or
                    letters or
                    selectBits(isDash, 45, 0) or
                    selectBits(isUnderscore, 95, 0)).toByte()
        }

        fun arraysEqual(left: IntArray, right: IntArray): Boolean {
            // Check sizes first (quick reject)
            if (left.size != right.size) return false
            // Constant-time comparison: every element is compared
            var result = true
            // Walks from the last index down and folds each comparison with a non-short-circuit
            // and, so every element is read even after a mismatch. Two empty arrays compare equal.
            var index: Int = (left.size - 1)
            while (index >= 0) {
                result = result and (left[index] == right[index])
                index += -1
            }
            return result
        }

        fun fastCubeRoot(x: Float): Float {
            // Initial guess using bit manipulation
            var y = java.lang.Float.intBitsToFloat((java.lang.Float.floatToRawIntBits(x).toLong() and 0x1FFFFFFFFL)
                .div(3).toInt() + 0x2a510554)
            // Two Newton-Raphson iterations
            y -= (1.0f/3.0f) * (y - x/(y*y))
            y -= (1.0f/3.0f) * (y - x/(y*y))
            return y
        }

        fun resolveRouteArguments(
            source: Z6.w_2, definition: Z6.k, metadata: Z6.l, sharedDataSpecs: List<*>,
            arguments: Z6.t_2
        ):
                List<*>? {
            // Uses the same dispatch as resolveDataSource. Z6.v_2 resolves from metadata and
            // arguments directly, while Z6.u_2 needs the matching shared spec and wraps the
            // arguments with P5.d_2. No spec returns null.
            return if (source is Z6.v_2) {
                source.g(metadata, arguments)
            } else if (source is Z6.u_2) {
                val specId = definition.a().l
                val spec = sharedDataSpecs
                    .firstOrNull { (it as g8.J1_2).l == specId } as g8.J1_2?
                if (spec != null) source.a(metadata, spec, P5.d_2(arguments)) else null
            } else {
                throw NoWhenBranchMatchedException()
            }
        }

        fun resolveDataSourceWithFlag(
            source: Z6.w_2, definition: Z6.k, metadata: Z6.l, sharedDataSpecs: List<*>,
            flag: Boolean
        ):
                X6.a_2? {
            // flag reaches only the Z6.v_2 case; the Z6.u_2 case depends solely on finding the
            // matching shared spec.
            return if (source is Z6.v_2) {
                source.d(flag)
            } else if (source is Z6.u_2) {
                val specId = definition.a().l
                val spec = sharedDataSpecs
                    .firstOrNull { (it as g8.J1_2).l == specId } as g8.J1_2?
                if (spec != null) source.c(spec) else null
            } else {
                throw NoWhenBranchMatchedException()
            }
        }

        @Throws(IOException::class)
        fun toKeyParameters(key: a.a_2, attributes: B9.s_2?): G9.b_2 {
            // Turns each supported key type into a G9.b_2 that holds an algorithm identifier, the
            // private key material, and optionally the attributes and separate public bytes. An
            // unrecognized type throws IOException. Several branches pass null in the attributes
            // position, so attributes are not carried for those types.
            when (key) {
                is Y9.a_2 -> {
                    val algorithm = ca.c_2.d(key.m)
                    // In this branch and the next, the key material is the byte array from
                    // na.b_2.p wrapped in B9.T.
                    val keyData = B9.T(na.b_2.p(key.n))
                    return G9.b_2(algorithm, keyData, attributes, null)
                }

                is ba.a_2 -> {
                    val algorithm = H9.a_2(U9.e_2.d, U9.h_2(ca.c_2.e(key.m)))
                    val keyData = B9.T(na.b_2.p(key.n))
                    return G9.b_2(algorithm, keyData, null, null)
                }

                is X9.a_2 -> {
                    val algorithm = H9.a_2(U9.e_2.e)
                    // Each short is written low byte first, two bytes per value. Example: 0x1234
                    // is written as 0x34 then 0x12.
                    val shorts = na.b_2.q(key.m)
                    val bytes = ByteArray((shorts.size * 2))
                    for (i in shorts.indices) {
                        val value = shorts[i]
                        bytes[(i * 2)] = value.toByte()
                        bytes[((i * 2) + 1)] = (value.toInt() ushr 8).toByte()
                    }
                    val keyData = B9.T(bytes)
                    return G9.b_2(algorithm, keyData, null, null)
                }

                is V9.h_2 -> {
                    val privateOut = ByteArrayOutputStream()
                    // The private and public encodings both begin with the bytes 0 0 0 1, the same
                    // four-byte big-endian form the next branch uses for key.m. Any failure while
                    // writing is rethrown unchecked with the original as its cause.
                    privateOut.write(0.toByte().toInt())
                    privateOut.write(0.toByte().toInt())
                    privateOut.write(0.toByte().toInt())
                    privateOut.write(1.toByte().toInt())
                    try {
                        privateOut.write(key.encoded)
                    } catch (err: Exception) {
                        throw RuntimeException(err.message, err)
                    }
                    val privateBytes = privateOut.toByteArray()
                    val publicOut = ByteArrayOutputStream()
                    publicOut.write(0.toByte().toInt())
                    publicOut.write(0.toByte().toInt())
                    publicOut.write(0.toByte().toInt())
                    publicOut.write(1.toByte().toInt())
                    val publicKey = key.M()
                    try {
                        publicOut.write(publicKey.encoded)
                    } catch (err: Exception) {
                        throw RuntimeException(err.message, err)
                    }
                    val publicBytes = publicOut.toByteArray()
                    val algorithm = H9.a_2(G9.a_2.a)
                    val keyData = B9.T(privateBytes)
                    return G9.b_2(algorithm, keyData, attributes, publicBytes)
                }

                is V9.b_2 -> {
                    val privateOut = ByteArrayOutputStream()
                    val levels = key.m
                    // key.m is written as four big-endian bytes in front of both encodings, so a
                    // value of 2 gives 00 00 00 02.
                    privateOut.write((levels ushr 24).toByte().toInt())
                    privateOut.write((levels ushr 16).toByte().toInt())
                    privateOut.write((levels ushr 8).toByte().toInt())
                    privateOut.write(levels.toByte().toInt())
                    try {
                        privateOut.write(key.encoded)
                    } catch (err: Exception) {
                        throw RuntimeException(err.message, err)
                    }
                    val privateBytes = privateOut.toByteArray()
                    val publicOut = ByteArrayOutputStream()
                    val publicLevels = key.m
                    publicOut.write((publicLevels ushr 24).toByte().toInt())
                    publicOut.write((publicLevels ushr 16).toByte().toInt())
                    publicOut.write((publicLevels ushr 8).toByte().toInt())
                    publicOut.write(publicLevels.toByte().toInt())
                    // The public key comes from the first element of key.o_3, read while holding
                    // the key's monitor.
                    val publicKey = synchronized(key) {
                        (key.o_3[0] as V9.h_2).M()
                    }
                    try {
                        publicOut.write(publicKey.encoded)
                    } catch (err: Exception) {
                        throw RuntimeException(err.message, err)
                    }
                    val publicBytes = publicOut.toByteArray()
                    val algorithm = H9.a_2(G9.a_2.a)
                    val keyData = B9.T(privateBytes)
                    return G9.b_2(algorithm, keyData, attributes, publicBytes)
                }

                is da.u_2 -> {
                    val algorithm = H9.a_2(U9.e_2.f, U9.i_2(key.n.b, ca.c_2.g(key.m)))
                    val encoded = key.encoded
                    val params = key.n
                    val digestSize = params.f
                    val height = params.b
                    // The index occupies the first four bytes, followed by four fields of
                    // digestSize bytes each, and the rest is serialized state. With digestSize 32,
                    // the fields start at 4, 36, 68 and 100, and the state at 132. Z.X_2.U checks
                    // the index against height before any field is read.
                    val index = Z.X_2.l(4, encoded).toInt()
                    if (!Z.X_2.U(height, index.toLong())) {
                        throw IllegalArgumentException("index out of bounds")
                    }
                    var position = 4
                    val secretSeed = Z.X_2.E(encoded, position, digestSize)
                    position += digestSize
                    val secretPrf = Z.X_2.E(encoded, position, digestSize)
                    position += digestSize
                    val publicSeed = Z.X_2.E(encoded, position, digestSize)
                    position += digestSize
                    val root = Z.X_2.E(encoded, position, digestSize)
                    position += digestSize
                    val bdsBytes = Z.X_2.E(encoded, position, encoded.size - position)
                    // A missing class during deserialization becomes an IOException that names the
                    // state; only ClassNotFoundException is caught here.
                    val bds = try {
                        Z.X_2.A(bdsBytes, da.a_2::class.java) as da.a_2
                    } catch (e: ClassNotFoundException) {
                        throw IOException("cannot parse BDS: " + e.message)
                    }
                    val maxIndex = bds.v
                    // The extra maxIndex argument is passed only when it differs from 2^height -
                    // 1. For height 10, that limit is 1023.
                    val privateKey = if (maxIndex != (1 shl height) - 1) {
                        U9.m_2(index, secretSeed, secretPrf, publicSeed, root, bdsBytes, maxIndex)
                    } else {
                        U9.m_2(index, secretSeed, secretPrf, publicSeed, root, bdsBytes)
                    }
                    return G9.b_2(algorithm, privateKey, attributes, null)
                }

                is da.p_2 -> {
                    val algorithm = H9.a_2(U9.e_2.g, U9.j_2(key.n.c, key.n.d, ca.c_2.g(key.m)))
                    val encoded = key.encoded
                    val params = key.n
                    val digestSize = params.b.f
                    val height = params.c
                    // Here the index width depends on height and is (height + 7) / 8 bytes. Height
                    // 20 gives a 3-byte index, so the four digest-sized fields start at offset 3.
                    val indexSize = (height + 7) / 8
                    val index = Z.X_2.l(indexSize, encoded).toInt().toLong()
                    if (!Z.X_2.U(height, index)) {
                        throw IllegalArgumentException("index out of bounds")
                    }
                    var position = indexSize
                    val secretSeed = Z.X_2.E(encoded, position, digestSize)
                    position += digestSize
                    val secretPrf = Z.X_2.E(encoded, position, digestSize)
                    position += digestSize
                    val publicSeed = Z.X_2.E(encoded, position, digestSize)
                    position += digestSize
                    val root = Z.X_2.E(encoded, position, digestSize)
                    position += digestSize
                    val bdsBytes = Z.X_2.E(encoded, position, encoded.size - position)
                    val bdsState = try {
                        Z.X_2.A(bdsBytes, da.b_2::class.java) as da.b_2
                    } catch (e: ClassNotFoundException) {
                        throw IOException("cannot parse BDSStateMap: " + e.message)
                    }
                    val maxIndex = bdsState.m
                    // Applies the same limit rule as the previous branch, 2^height - 1, computed
                    // with Long arithmetic.
                    val privateKey = if (maxIndex != (1L shl height) - 1L) {
                        U9.k(index, secretSeed, secretPrf, publicSeed, root, bdsBytes, maxIndex)
                    } else {
                        U9.k(index, secretSeed, secretPrf, publicSeed, root, bdsBytes)
                    }
                    return G9.b_2(algorithm, privateKey, attributes, null)
                }

                is W9.b_2 -> {
                    // The key's fields n to r and the identifier mapped from m are carried over
                    // directly; no attributes are passed on.
                    val privateKey = U9.a_2(key.n, key.o, key.p, key.q, key.r, ca.c_2.a(key.m))
                    val algorithm = H9.a_2(U9.e_2.c)
                    return G9.b_2(algorithm, privateKey, null, null)
                }

                else ->
                    throw IOException("key parameters not recognized")
            }
        }
    }
}
