/*
 * Builds one of two three-argument content lambdas, chosen by `variant`. The second constructor
 * sets variant 0: depending on a loading flag, an error string and `showProgress`, it calls
 * `Z.X_2.c`, calls `Z2.n_2.b` with the error text and `viewModel::load`, or calls `a0.g_2.a` with
 * an `OfferScreenLambda` as its content. The first constructor sets variant 1: it loads `imageUrl`
 * through `ImageLoadEffect` at a size taken from the layout constraints, then passes the load
 * state and an `ImageContentLambda` to `androidx.compose.animation.a_2.a`. Both constructors store
 * their arguments in the same eleven fields, so what each field holds depends on `variant`.
 */
package app.settings

import androidx.compose.ui.Modifier
import app.common.ContentKeySelector
import app.image.ImageContentLambda
import app.imageloading.ImageLoadEffect
import app.imageloading.ImageLoadPending
import app.imageloading.ImageLoadSuccess
import app.imageloading.ImageLoader
import app.onboarding.OfferScreenLambda
import kotlin.jvm.internal.Lambda

class ExpenseContentLambda private constructor(
    @JvmField val variant: Int,
    @JvmField val showProgress: Boolean,
    @JvmField val source: Any?,
    @JvmField val visibleState: Any?,
    @JvmField val textState: Any?,
    @JvmField val slot: Any?,
    @JvmField val trailingSlot: Any?,
    @JvmField val modifier: Any?,
    @JvmField val content: Any?,
    @JvmField val layout: Any?,
    @JvmField val callback: Any?
) : Lambda<Any>(3), Function3<Any?, Any?, Any?, Any> {

    /**
     * Maps image arguments to fields for variant 1: `keyByState` goes to `showProgress`,
     * `imageUrl` to `source`, `placeholder` to `visibleState`, `imageLoader` to `textState`, and
     * the two content lambdas to `slot` and `trailingSlot`; alignment, scale and filter go to
     * `content`, `layout` and `callback`.
     */
    constructor(
        imageUrl: String,
        keyByState: Boolean,
        placeholder: A0.b_2?,
        imageLoader: ImageLoader,
        loadingContent: Function3<*, *, *, *>,
        errorContent: Function3<*, *, *, *>,
        modifier: Modifier,
        alignment: o0.e_2,
        contentScale: L0.l,
        colorFilter: v0.j_2?
    ) : this(
        1,
        keyByState,
        imageUrl,
        placeholder,
        imageLoader,
        loadingContent,
        errorContent,
        modifier,
        alignment,
        contentScale,
        colorFilter
    )

    /**
     * Maps screen arguments to fields for variant 0. The order differs from this parameter list:
     * `selectionState` goes to `trailingSlot`, `onAdd` to `modifier`, `onOpen` to `content`,
     * `onClose` to `layout`, and `onItemSelected` goes last, to `callback`.
     */
    constructor(
        isRefreshing: Boolean,
        viewModel: ExpenseViewModel,
        loadingState: c0.X_2<*>,
        errorState: c0.X_2<*>,
        itemsState: c0.X_2<*>,
        onAdd: Function0<*>,
        selectionState: c0.X_2<*>,
        onItemSelected: Function1<*, *>,
        onOpen: Function0<*>,
        onClose: Function0<*>
    ) : this(
        0,
        isRefreshing,
        viewModel,
        loadingState,
        errorState,
        itemsState,
        selectionState,
        onAdd,
        onOpen,
        onClose,
        onItemSelected
    )

    /**
     * `o1` is the padding or layout scope, `o2` the composer, and `o3` a change bitmask. Every
     * path returns `Unit`.
     */
    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any {
        when (variant) {
            0 -> {
                val padding = o1 as F.u0_2
                val composer = o2 as c0.o_2
                val changed = (o3 as Number).toInt()
                // If the low three bits are clear, bit 4 or bit 2 is added depending on
                // `composer.g(padding)`. Example: with changed=16 and `g` false, the mask is 18,
                // and 18 and 0x5b equals 18, so `E()` decides whether only `V()` runs. With
                // changed=0 the result is 4 or 2, so the body always runs.
                if (((if ((changed and 0xe) == 0) changed or (if (composer.g(padding)) 4 else 2) else changed) and 0x5b) == 18 && composer.E()) {
                    composer.V()
                } else {
                    val loadingState = visibleState as c0.U0_2<*>
                    val isLoading = loadingState.value as Boolean
                    val lift = o0.o_2.b
                    // While loading, this branch runs only when `showProgress` is false. When
                    // `showProgress` is true, both this branch and the error branch are skipped
                    // and the third branch always runs.
                    if (isLoading && !showProgress) {
                        composer.b0(963620371)
                        Z.X_2.c(0, 2, androidx.compose.foundation.layout.a_2.l(lift, padding), composer, null)
                        composer.p(false)
                    } else {
                        val errorState = textState as c0.U0_2<*>
                        // A non-null error text is used only when not loading (or when
                        // `showProgress` is true but then this branch is skipped anyway). Example:
                        // loading=false, error="x", showProgress=false calls `Z2.n_2.b` with "x".
                        if (errorState.value as String? != null && !showProgress) {
                            composer.b0(963788112)
                            val value = errorState.value as String?
                            val message = value ?: ""
                            val viewModel = source as ExpenseViewModel
                            // Passes `viewModel::load` as the second argument, the same reference
                            // the third branch gives `a0.g_2.a`.
                            Z2.n_2.b(
                                message,
                                viewModel::load,
                                androidx.compose.foundation.layout.a_2.l(lift, padding),
                                composer,
                                0,
                                0
                            )
                            composer.p(false)
                        } else {
                            composer.b0(964038282)
                            composer.p(false)
                            // Reads the loading flag again here, not `showProgress`, so the first
                            // argument is the state's current value.
                            val isRefreshing = loadingState.value as Boolean
                            val viewModel = source as ExpenseViewModel
                            val refreshModifier = androidx.compose.foundation.layout.a_2.l(
                                androidx.compose.foundation.layout.d_2.c,
                                padding
                            )
                            // The content is an `OfferScreenLambda` built from variant-0 fields.
                            // Its first argument is `textState`, the field that holds the error
                            // state, and the three function fields go in the order `modifier`,
                            // `content`, `layout`.
                            a0.g_2.a(
                                isRefreshing,
                                viewModel::load,
                                refreshModifier,
                                null,
                                null,
                                null,
                                k0.d_2.f(
                                    1369506987,
                                    composer,
                                    OfferScreenLambda(
                                        textState as c0.X_2<*>,
                                        viewModel,
                                        slot as c0.X_2<*>,
                                        modifier as Function0<*>,
                                        trailingSlot as c0.X_2<*>,
                                        callback as Function1<*, *>,
                                        content as Function0<*>,
                                        layout as Function0<*>
                                    )
                                ),
                                composer,
                                1572864
                            )
                        }
                    }
                }
                return Unit
            }

            else -> {
                val scope = o1 as androidx.compose.foundation.layout.c_2
                val composer = o2 as c0.o_2
                val changed = (o3 as Number).toInt()
                // Uses the same skip test as variant 0, with the layout scope in place of the
                // padding.
                if (((if ((changed and 0xe) == 0) changed or (if (composer.g(scope)) 4 else 2) else changed) and 0x5b) == 18 && composer.E()) {
                    composer.V()
                } else {
                    val inspectionMode = composer.k(O0.G0_2.a) as Boolean
                    val constraints = scope.b
                    // -1 marks a dimension that is zero or unbounded
                    var width = if (k1.a_2.i(constraints) > 0 && k1.a_2.i(constraints) < Float.POSITIVE_INFINITY.toInt()) {
                        k1.a_2.i(constraints)
                    } else {
                        -1
                    }
                    // `Float.POSITIVE_INFINITY.toInt()` is `Int.MAX_VALUE`, so a value of 0 or
                    // `Int.MAX_VALUE` yields -1.
                    val height = if (k1.a_2.h(constraints) > 0 && k1.a_2.h(constraints) < Float.POSITIVE_INFINITY.toInt()) {
                        k1.a_2.h(constraints)
                    } else {
                        -1
                    }
                    // A missing dimension borrows the other one. Example: -1 by 300 becomes 300 by
                    // 300. If both are -1, both stay -1.
                    if (width == -1) {
                        width = height
                    }
                    val resolvedHeight = if (height == -1) width else height
                    composer.c0(-406660964)
                    var stateHolder = composer.O()
                    val empty = c0.k.a
                    // The state holder is created only when `O()` returns the `c0.k.a` marker and
                    // is then stored with `m0`, so later passes reuse the same holder and keep its
                    // value.
                    if (stateHolder === empty) {
                        val placeholder = if (inspectionMode) visibleState as A0.b_2? else null
                        // It starts as `ImageLoadSuccess(placeholder)` only when the inspection
                        // flag is true and a placeholder exists; otherwise it starts as
                        // `ImageLoadPending`.
                        stateHolder = if (inspectionMode && placeholder != null) {
                            c0.b_2.x(ImageLoadSuccess(placeholder))
                        } else {
                            c0.b_2.x(ImageLoadPending)
                        }
                        composer.m0(stateHolder)
                    }
                    val imageState = stateHolder as c0.X_2<*>
                    composer.p(false)
                    val imageLoader = textState as ImageLoader
                    val url = source as String
                    // `ImageLoadEffect` gets the loader, url, resolved size and the same holder
                    // whose value is read on the next line. The url is also passed last to
                    // `c0.b_2.f`.
                    c0.b_2.f(composer, ImageLoadEffect(imageLoader, url, width, resolvedHeight, imageState, null), url)
                    val target = imageState.value
                    composer.c0(-406637573)
                    val keyByState = showProgress
                    val keyChanged = composer.h(keyByState)
                    var keyHolder = composer.O()
                    // The key selector is rebuilt when `h(keyByState)` is true or on the first
                    // pass, so a changed `keyByState` yields a new `ContentKeySelector`.
                    if (keyChanged || keyHolder === empty) {
                        keyHolder = ContentKeySelector(4, keyByState)
                        composer.m0(keyHolder)
                    }
                    val contentKey = keyHolder as Function1<*, *>
                    composer.p(false)
                    // The current load state is the target, the cached selector is the content
                    // key, and `ImageContentLambda` receives the two content lambdas plus
                    // `modifier`, alignment, scale and color filter, cast back from the generic
                    // fields.
                    androidx.compose.animation.a_2.a(
                        target,
                        null,
                        null,
                        null,
                        "loading_image_animation",
                        contentKey,
                        k0.d_2.b(
                            1707989893,
                            composer,
                            ImageContentLambda(
                                slot as Function3<*, *, *, *>,
                                scope,
                                trailingSlot as Function3<*, *, *, *>,
                                modifier as Modifier,
                                content as o0.e_2,
                                layout as L0.l,
                                callback as v0.j_2?
                            )
                        ),
                        composer,
                        1597440,
                        14
                    )
                }
                return Unit
            }
        }
    }
}
