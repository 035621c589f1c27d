/*
 * Renders one entry chosen by mode: a community post row (0), a payment card (1), a calendar month
 * (2), or a loading, error or image view (3, the else branch). As in LazyColumnBuilder, each
 * constructor pours its arguments into the same eight fields, so their names fit only mode 0, and
 * invoke casts them back per mode. In modes 0 to 2, p1 is the LazyItemScope and p2 the item index;
 * in the last branch, p2 is a u8.u_2 state and p1 is ignored. Every rendering path ends with
 * composer.p, and the skipped paths call composer.V instead.
 */
package app.post

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.common.PostCallback
import app.model.CommunityPost
import app.model.Payment
import app.navigation.NavRouteRegistrar
import app.payments.PaymentCardContent
import app.ui.cards.Cards
import app.wallet.PaymentHandler
import java.time.Instant

/**
 * Compiled item content shared by several lazy lists and one animated content; [mode] selects which one runs.
 */
@Suppress("UNCHECKED_CAST")
class LazyItemContent : Function4<Any?, Any?, c0.o_2, Int, Unit> {
    /**
     * Only the constructors set this value, and invoke sends every value other than 0, 1 and 2 to
     * the last branch.
     */
    val mode: Int
    val items: Any?
    val controller: Any?
    val navRoutes: Any?
    val currentUserId: Any?
    val currentUserName: Any?
    val currentUserAvatar: Any?
    val context: Any?
    val selectedId: Any?

    constructor(
        calendarModel: Z.w_2,
        firstMonth: Z.y_2,
        onDateSelectionChange: Function1<*, *>,
        rangeInfo: Z.v_2,
        selectedDateMillis: Long?,
        formatter: Y.Q0_2,
        selectableDates: Y.d4_2,
        colors: Y.J0_2,
    ) {
        // In month mode, selectedDateMillis lands in currentUserName, the formatter in
        // currentUserAvatar, the selectable dates in context and the colors in selectedId.
        mode = 2
        items = calendarModel
        controller = firstMonth
        navRoutes = onDateSelectionChange
        currentUserId = rangeInfo
        currentUserName = selectedDateMillis
        currentUserAvatar = formatter
        context = selectableDates
        selectedId = colors
    }

    constructor(
        loadingContent: Function3<*, *, *, *>,
        boxScope: androidx.compose.foundation.layout.c_2,
        errorContent: Function3<*, *, *, *>,
        modifier: Modifier,
        alignment: o0.e_2,
        contentScale: L0.l,
        colorFilter: v0.j_2?,
    ) {
        // Only this constructor sets mode 3, and it always stores null in currentUserId, so the
        // image call in invoke always gets null as its second argument.
        mode = 3
        items = loadingContent
        navRoutes = boxScope
        controller = errorContent
        currentUserName = modifier
        currentUserId = null
        currentUserAvatar = alignment
        context = contentScale
        selectedId = colorFilter
    }

    constructor(
        posts: List<*>,
        navRoutes: NavRouteRegistrar,
        controller: PostController,
        currentUserId: String?,
        context: Context,
        currentUserName: String?,
        currentUserAvatar: String?,
        selectedId: c0.X_2,
    ) {
        mode = 0
        items = posts
        this.navRoutes = navRoutes
        this.controller = controller
        this.currentUserId = currentUserId
        this.context = context
        this.currentUserName = currentUserName
        this.currentUserAvatar = currentUserAvatar
        this.selectedId = selectedId
    }

    constructor(
        payments: List<*>,
        onClick: Function1<*, *>,
        counter: c0.d0_2,
        selected: c0.X_2,
        handler: PaymentHandler,
        firstState: c0.X_2,
        secondState: c0.X_2,
        thirdState: c0.X_2,
    ) {
        mode = 1
        items = payments
        navRoutes = onClick
        controller = counter
        selectedId = selected
        currentUserId = handler
        currentUserName = firstState
        currentUserAvatar = secondState
        context = thirdState
    }

    override fun invoke(p1: Any?, p2: Any?, composer: c0.o_2, changed: Int) {
        when (mode) {
            0 -> {
                val scope = p1 as LazyItemScope
                val index = p2 as Int
                // When the bits masked by 6 are clear in changed, 4 or 2 is ORed in from
                // composer.g(scope); when the bits masked by 0x30 are clear, 32 or 16 is ORed in
                // from composer.e(index). With changed 0 and both calls true, dirty is 36; 36 and
                // 0x93 is 0, which is not 146, so the second argument of composer.S is true.
                var dirty = if ((changed and 6) == 0) (if (composer.g(scope)) 4 else 2) or changed else changed
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.e(index)) 32 else 16)
                }
                // The second argument is false only when dirty masked by 0x93 equals 146, meaning
                // bits 128, 16 and 2 are set and bit 1 is clear; when composer.S returns false,
                // composer.V runs instead of the row.
                if (composer.S(dirty and 1, (dirty and 0x93) != 146)) {
                    // index must be below the size of items; LazyColumnBuilder passes the size of
                    // this same list, which keeps it in range.
                    val post = (items as List<*>)[index] as CommunityPost
                    composer.b0(-595500568)
                    val routes = navRoutes as NavRouteRegistrar
                    // PostAction is built with 0, 1 and 2, and PostItemAction with 0 and 1, all
                    // over the same post and controller, so each row gets its own callbacks.
                    val onOpen = RouteAction(routes, post, 2)
                    val posts = controller as PostController
                    val userId = currentUserId as String?
                    val firstAction = PostAction(posts, userId, post, 0)
                    val secondAction = PostAction(posts, userId, post, 1)
                    val thirdAction = PostAction(posts, userId, post, 2)
                    val callback = PostCallback(posts, userId, post, 8)
                    val ctx = context as Context
                    // The selected flag below is true when the post id equals the String held by
                    // the selected state; a null id against a null value also counts as selected,
                    // since Kotlin == treats two nulls as equal.
                    val userName = currentUserName as String?
                    val avatar = currentUserAvatar as String?
                    PostComposables.PaymentNode(
                        post, onOpen, firstAction, secondAction, thirdAction, callback,
                        ContextAction(ctx, userName, post, avatar, 3),
                        PostItemAction(posts, post, 0),
                        PostItemAction(posts, post, 1),
                        post.id == (selectedId as c0.U0_2).value as String?, 0, composer, 8, 0,
                        1024
                    )
                    composer.p(false)
                } else {
                    composer.V()
                }
            }
            1 -> {
                val scope = p1 as LazyItemScope
                val index = p2 as Int
                var dirty = if ((changed and 6) == 0) (if (composer.g(scope)) 4 else 2) or changed else changed
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.e(index)) 32 else 16)
                }
                if (composer.S(dirty and 1, (dirty and 0x93) != 146)) {
                    // Each card gets this payment plus the seven callbacks and states from the
                    // builder, passed in PaymentCardContent's constructor order.
                    val payment = (items as List<*>)[index] as Payment
                    composer.b0(-748463950)
                    val modifier = androidx.compose.foundation.layout.d_2.e(LazyItemScope.b(scope), 1.0f)
                    val thirdState = context as c0.X_2
                    val selected = selectedId as c0.X_2
                    val onClick = navRoutes as Function1<Any?, Unit>
                    val counter = controller as c0.d0_2
                    val handler = currentUserId as PaymentHandler
                    val firstState = currentUserName as c0.X_2
                    val secondState = currentUserAvatar as c0.X_2
                    Cards.card(
                        modifier, null, null, 0.0f, null,
                        k0.d_2.f(
                            1040196996, composer,
                            PaymentCardContent(payment, onClick, counter, selected, handler, firstState, secondState, thirdState)
                        ),
                        composer, 196608, 30
                    )
                    composer.p(false)
                } else {
                    composer.V()
                }
            }
            2 -> {
                val scope = p1 as LazyItemScope
                val index = p2 as Int
                val dirty = if ((changed and 6) == 0) (if (composer.g(scope)) 4 else 2) or changed else changed
                // The flags are computed as in the other list modes, but the test is inverted: the
                // month is skipped with composer.V only when the masked flags equal 146 and
                // composer.E() returns true.
                val flags = if ((changed and 0x30) == 0) dirty or (if (composer.e(index)) 32 else 16) else dirty
                if ((flags and 0x93) == 146 && composer.E()) {
                    composer.V()
                } else {
                    val calendarModel = items as Z.x_2
                    // For index 2 with a first month whose e millis fall in January, the date
                    // moves to a day in March, and calendarModel.d turns that date into the month
                    // passed on.
                    val firstMonth = controller as Z.y_2
                    // Month shown at this index, counted from the first month
                    val month = if (index <= 0) firstMonth
                    else calendarModel.d(
                        Instant.ofEpochMilli(firstMonth.e).atZone(Z.x_2.d).toLocalDate().plusMonths(index.toLong())
                    )
                    val modifier = LazyItemScope.a(scope)
                    val measurePolicy = F.t_2.d(o0.c_2.l, false)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = o0.a_2.d(modifier, composer)
                    val factory = N0.j_2.b
                    if (composer.a !is c0.c_2) {
                        c0.b_2.v()
                    }
                    // Up to composer.p(true), the measure policy, the composer's local map and the
                    // materialized modifier go to c0.b_2.D under three N0.j_2 keys;
                    // composer.l(factory) runs when composer.O is true, and composer.p0() runs
                    // otherwise.
                    composer.f0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.p0()
                    }
                    c0.b_2.D(composer, N0.j_2.f, measurePolicy)
                    c0.b_2.D(composer, N0.j_2.e, localMap)
                    val setKeyHash = N0.j_2.g
                    // i5.i_2.r runs when composer.O is true or when composer.O() differs from the
                    // composer.P value read earlier.
                    if (composer.O || composer.O() != keyHash) {
                        i5.i_2.r(keyHash, composer, keyHash, setKeyHash)
                    }
                    c0.b_2.D(composer, N0.j_2.d, materialized)
                    // today comes from the rangeInfo stored in currentUserId, and the selected
                    // millis come from currentUserName, matching where the month constructor put
                    // them.
                    val today = (currentUserId as Z.v_2).o
                    val formatter = currentUserAvatar as Y.Q0_2
                    Y.q1_2.g(
                        month, navRoutes as Function1<Any?, Unit>, today, currentUserName as Long?, formatter,
                        context as Y.d4_2, selectedId as Y.J0_2, composer, 221184
                    )
                    composer.p(true)
                }
            }
            else -> {
                // The loading and error lambdas receive the box scope, the composer and 0; a state
                // that matches neither constant and is not a u8.t_2 renders nothing between
                // composer.c0 and composer.p.
                val state = p2 as u8.u_2
                val boxScope = navRoutes as androidx.compose.foundation.layout.c_2
                if (state == u8.s_2.a) {
                    composer.c0(-1892467073)
                    (items as Function3<Any?, Any?, Any?, Any?>).invoke(boxScope, composer, 0)
                    composer.p(false)
                } else if (state == u8.s_2.b) {
                    composer.c0(-1892465727)
                    (controller as Function3<Any?, Any?, Any?, Any?>).invoke(boxScope, composer, 0)
                    composer.p(false)
                } else if (state is u8.t_2) {
                    composer.c0(1463161246)
                    // The modifier stored in currentUserName gets a fixed test tag before the
                    // image call, and the color filter may be null.
                    val modifier = (currentUserName as Modifier).testTag("StripeImageFromUrl")
                    val colorFilter = selectedId as v0.j_2?
                    na.e_2.e(
                        state.a, currentUserId as String?, modifier, currentUserAvatar as o0.e_2,
                        context as L0.l, 0.0f, colorFilter, composer, 8, 32
                    )
                    composer.p(false)
                } else {
                    composer.c0(1463500913)
                    composer.p(false)
                }
            }
        }
    }
}
