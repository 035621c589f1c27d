/*
 * Turns the current item list into lazy list rows. Each call reads the shared items state and adds
 * one row per element, and passes the other states and screen strings to each row's post content.
 */
package app.post

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import app.navigation.NavRouteRegistrar
import kotlin.jvm.internal.Lambda

/**
 * Serves as the LazyListScope builder lambda, so invoke runs each time the list content is
 * rebuilt.
 */
class LazyListContent(
    private val itemViewModel: FeedViewModel,
    private val actionDispatcher: NavRouteRegistrar,
    private val context: Context,
    private val itemsState: MutableState<*>,
    private val loadingState: MutableState<*>,
    private val errorState: MutableState<*>,
    private val selectionState: MutableState<*>,
    private val dataState: MutableState<*>,
    private val screenTitle: String,
    private val subtitle: String
) : Lambda<Unit>(1), Function1<LazyListScope, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(lazyListScope: LazyListScope) {
        // This throws ClassCastException unless the items state holds a List. One snapshot feeds
        // the row count, key selector and content-type selector, so they agree.
        val list = this.itemsState.value as List<*>
        // Item content goes through a tracked composable lambda instance
        lazyListScope.items(list.size, ItemSelectorLambda(1, list), ItemSelectorLambda(2, list), composableLambdaInstance(-632812321, true, PostItemContent(list, this.actionDispatcher, this.itemViewModel, this.screenTitle, this.context, this.subtitle, this.loadingState, this.errorState, this.selectionState, this.dataState)) as @Composable LazyItemScope.(Int) -> Unit)
    }
}
