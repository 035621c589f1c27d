/*
 * Fills a LazyListScope with one item per element of the list held in items, with variant choosing
 * which helpers give each item its key, content type and content. Each branch passes the list, or
 * for variant 0 its state, to those helpers and hands onItemClick to the content helper, cast to
 * NavRouteRegistrar or RouteHandler in all but variants 1 and 4.
 */
package app.post

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.chat2.SupportItemRenderer
import app.home.ListItemLambda
import app.navigation.NavRouteRegistrar
import app.navigation.RouteHandler
import app.tasks3.BookingStatusScreen
import app.tasks3.KeySelector
import app.post.ItemSelectorLambda

/**
 * Adds the items of [items] to a lazy list, each rendered with the click callback [onItemClick].
 */
internal class LazyListBuilder(
    private val items: MutableState<List<Any>>,
    private val onItemClick: Function1<*, *>,
    private val variant: Int
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyScope: LazyListScope): Unit {
        // Variant is fixed per instance; values other than 0 to 5 take the last branch, and an
        // empty list adds no items.
        when (variant) {
            0 -> {
                // With no key or content type given, Compose keys items by position; an
                // onItemClick that is not a NavRouteRegistrar throws ClassCastException here.
                lazyScope.items(items.value.size, itemContent = ItemSelectorLambda(items, 5,
                  onItemClick as NavRouteRegistrar
                ))
            }

            1 -> {
                // Reading the list once keeps the count and the helpers on the same list: with 3
                // elements, indices 0 to 2 go to each helper.
                val itemsList = items.value
                lazyScope.items(itemsList.size, null, ListContentTypeLambda(25, itemsList),
                    SupportItemRenderer(itemsList, onItemClick, 8)
                )
            }

            2 -> {
                val itemsList = items.value
                lazyScope.items(itemsList.size, ListItemLambda(5, itemsList), ListItemLambda(6, itemsList),
                    SupportItemRenderer(itemsList, onItemClick as RouteHandler, 11)
                )
            }

            3 -> {
                val itemsList = items.value
                lazyScope.items(itemsList.size, ListItemLambda(17, itemsList), ListItemLambda(18, itemsList),
                    SupportItemRenderer(itemsList, onItemClick as NavRouteRegistrar, 12)
                )
            }

            4 -> {
                val itemsList = items.value
                lazyScope.items(itemsList.size, ListItemLambda(28, itemsList), ListItemLambda(29, itemsList),
                    SupportItemRenderer(itemsList, onItemClick, 13)
                )
            }

            5 -> {
                val list = BookingStatusScreen.statuses
                val itemsList = items.value
                lazyScope.items(itemsList.size, KeySelector(0, itemsList), KeySelector(1, itemsList),
                    SupportItemRenderer(itemsList, onItemClick as RouteHandler, 14)
                )
            }

            else -> {
                val itemsList = items.value
                lazyScope.items(itemsList.size, KeySelector(6, itemsList), KeySelector(7, itemsList),
                    SupportItemRenderer(itemsList, onItemClick as RouteHandler, 15)
                )
            }
        }
    }
}
