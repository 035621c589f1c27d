/*
 * Builds the item list of one of three lazy columns, picked by mode: community posts, an offers
 * screen, or payment cards. Each constructor stores its eight arguments in the same eight fields
 * and fixes mode. invoke then casts the fields back to the types that mode's constructor stored,
 * so the field names only describe mode 0. Post and payment rows are rendered by LazyItemContent,
 * built from the same values; the offers column places fixed items from OffersComposables and
 * other content classes around its rows.
 */
package app.post

import android.content.Context
import app.lists.ListItemsContent
import app.navigation.NavRouteRegistrar
import app.payments.StateContent
import app.tasks3.OfferActionsContent
import app.tasks3.OfferListFooter
import app.tasks3.OfferStateContent
import app.tasks3.OffersComposables
import app.tasks3.OffersViewModel
import app.ui.StateActionContent
import app.wallet.ListKeys
import app.wallet.PaymentHandler

/**
 * Content of several lazy columns; [mode] selects which one is built.
 */
@Suppress("UNCHECKED_CAST")
class LazyColumnBuilder : Function1<H.i_2, Unit> {
    /**
     * The value is 0 for posts, 1 for offers and 2 for payments; invoke sends every value other
     * than 0 and 1 to the payments branch.
     */
    val mode: Int
    /**
     * This field is typed c0.U0_2, yet every constructor stores a c0.X_2 in it; the offers branch
     * casts it back to c0.X_2 for OfferStateContent.
     */
    val postsState: c0.U0_2
    val controller: Any?
    val selectedId: Any?
    val currentUserId: Any?
    val currentUserName: Any?
    val navRoutes: Function1<*, *>
    val currentUserAvatar: Any?
    val context: Any?

    constructor(
        messageState: c0.X_2,
        viewModel: OffersViewModel,
        dialogState: c0.X_2,
        onFirstAction: Function0<*>,
        offersState: c0.X_2,
        onOfferClick: Function1<*, *>,
        onSecondAction: Function0<*>,
        onThirdAction: Function0<*>,
    ) {
        // Offers keep the message state in postsState, the view model in controller, the dialog
        // state in selectedId and the offer list state in currentUserName.
        mode = 1
        postsState = messageState
        controller = viewModel
        selectedId = dialogState
        currentUserId = onFirstAction
        currentUserName = offersState
        navRoutes = onOfferClick
        currentUserAvatar = onSecondAction
        context = onThirdAction
    }

    constructor(
        postsState: c0.X_2,
        navRoutes: NavRouteRegistrar,
        controller: PostController,
        currentUserId: String?,
        context: Context,
        currentUserName: String?,
        currentUserAvatar: String?,
        selectedId: c0.X_2,
    ) {
        mode = 0
        this.postsState = postsState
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
        // Payments keep the list in selectedId and the selected state in postsState; the matching
        // LazyItemContent constructor sets that class's mode to 1, not 2.
        mode = 2
        selectedId = payments
        navRoutes = onClick
        controller = counter
        postsState = selected
        currentUserId = handler
        currentUserName = firstState
        currentUserAvatar = secondState
        context = thirdState
    }

    override fun invoke(lazyListScope: H.i_2) {
        when (mode) {
            0 -> {
                // The list is read once, and that one instance supplies the count, the keys, the
                // content types and the rows, so every index below size lies inside the list that
                // LazyItemContent indexes.
                val list = postsState.value as List<*>
                val size = list.size
                // Two ListItemKey objects, built with 7 and with 8 over the same list, fill the
                // key and content-type arguments.
                val keys = ListItemKey(7, list)
                val contentTypes = ListItemKey(8, list)
                val routes = navRoutes as NavRouteRegistrar
                val selected = selectedId as c0.X_2
                val posts = controller as PostController
                val userId = currentUserId as String?
                val ctx = context as Context
                val userName = currentUserName as String?
                val avatar = currentUserAvatar as String?
                val content = LazyItemContent(list, routes, posts, userId, ctx, userName, avatar, selected)
                lazyListScope.o(size, keys, contentTypes, k0.c_2(content, true, -632812321))
            }
            1 -> {
                val state = postsState
                // The message item is added only while the state holds a non-null String;
                // otherwise the column starts with the action item.
                if ((state.value as String?) != null) {
                    val viewModel = controller as OffersViewModel
                    val messageState = state as c0.X_2
                    val stateContent = OfferStateContent(viewModel, messageState, 1)
                    H.i_2.n(lazyListScope, null, k0.c_2(stateContent, true, 1030594939), 3)
                }
                val dialogState = selectedId as c0.X_2
                val onFirstAction = currentUserId as Function0<*>
                val actionContent = StateActionContent(dialogState, 12, onFirstAction)
                H.i_2.n(lazyListScope, null, k0.c_2(actionContent, true, -810884106), 3)
                // Item order is the optional message, the action item, the header, then either the
                // offer rows with OfferListFooter or the empty item alone, then the footer item,
                // the actions row and the dialog content last.
                H.i_2.n(lazyListScope, null, OffersComposables.headerItem, 3)
                val offersState = currentUserName as c0.U0_2
                val hasOffers = !(offersState.value as List<*>).isEmpty()
                val onSecondAction = currentUserAvatar as Function0<*>
                if (hasOffers) {
                    val list = offersState.value as List<*>
                    val size = list.size
                    val keys = ListItemKey(13, list)
                    val contentTypes = ListItemKey(14, list)
                    val itemsContent = ListItemsContent(list, navRoutes, 6)
                    lazyListScope.o(size, keys, contentTypes, k0.c_2(itemsContent, true, -632812321))
                    val footer = OfferListFooter(onSecondAction, 0)
                    H.i_2.n(lazyListScope, null, k0.c_2(footer, true, -72372892), 3)
                } else {
                    H.i_2.n(lazyListScope, null, OffersComposables.emptyItem, 3)
                }
                H.i_2.n(lazyListScope, null, OffersComposables.footerItem, 3)
                val onThirdAction = context as Function0<*>
                // The first and second callbacks are reused here, so this row shares them with the
                // action item and the offer footer.
                val actions = OfferActionsContent(onThirdAction, onFirstAction, onSecondAction, 1)
                H.i_2.n(lazyListScope, null, k0.c_2(actions, true, 481917533), 3)
                val dialogContent = StateContent(dialogState, 11)
                H.i_2.n(lazyListScope, null, k0.c_2(dialogContent, true, 826480892), 3)
            }
            else -> {
                // Unlike the posts branch, the keys and content types come from ListKeys built
                // with 12 and 13.
                val list = selectedId as List<*>
                val size = list.size
                val keys = ListKeys(12, list)
                val contentTypes = ListKeys(13, list)
                val firstState = currentUserName as c0.X_2
                val selected = postsState as c0.X_2
                val onClick = navRoutes
                val counter = controller as c0.d0_2
                val handler = currentUserId as PaymentHandler
                val secondState = currentUserAvatar as c0.X_2
                val thirdState = context as c0.X_2
                val content = LazyItemContent(list, onClick, counter, selected, handler, firstState, secondState, thirdState)
                lazyListScope.o(size, keys, contentTypes, k0.c_2(content, true, -632812321))
            }
        }
    }
}
