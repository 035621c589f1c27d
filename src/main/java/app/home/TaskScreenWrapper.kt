/*
 * Adapts TaskScreen to a no-argument composable call by holding all of its callbacks, the selected
 * id and the view model as fields. Invoking it passes them through in a fixed order.
 */
package app.home

import androidx.compose.runtime.Composable

import app.home.ui.TaskScreen

/**
 * The parameter order matches TaskScreen's argument order, which is positional.
 */
class TaskScreenWrapper(
    private val onBack: Function1<Int, Unit>,
    private val onLoad: Function0<Unit>,
    private val onSave: Function0<Unit>,
    private val onSelectItem: Function1<String, Unit>,
    private val onAdd: Function1<String, Unit>,
    private val onRemove: Function0<Unit>,
    private val onUpdate: Function0<Unit>,
    private val onShow: Function0<Unit>,
    private val onHide: Function0<Unit>,
    private val onTap: Function0<Unit>,
    private val onLongPress: Function1<Any, Unit>,
    private val onDrag: Function0<Unit>,
    private val onDrop: Function0<Unit>,
    private val onScroll: Function1<Any, Unit>,
    private val onZoom: Function1<Any, Unit>,
    private val onFocus: Function1<Any, Unit>,
    private val onPreview: Function0<Unit>,
    private val selected: Long,
    private val viewModel: HomeViewModel
) {
    /**
     * Adds no logic of its own; every value goes straight to TaskScreen.
     */
    @androidx.compose.runtime.Composable
    public operator fun invoke(): kotlin.Unit {
        TaskScreen(onBack, onLoad, onSave, onSelectItem, onAdd, onRemove, onUpdate, onShow, onHide, onTap, onLongPress, onDrag, onDrop, onScroll, onZoom, onFocus, onPreview, selected, viewModel)
    }
}
