/*
 * Supplies the Compose content for a form's dropdown fields and one two-field amount row, all from
 * a single class that implements the three-argument composable function type and switches on
 * menuIndex. The anchor variants show the localized label for the key in selectedOption next to an
 * ExposedDropdownMenu. That menu's content is a new DropdownMenuContent built from the same two
 * MutableState objects with the matching item-list index, so the anchor and its items share the
 * selection and the expanded state. Item clicks are remembered callbacks built from the option key
 * and both states. The anchor indices need an ExposedDropdownMenuBoxScope as the scope argument.
 */
package app.helpers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.TextField
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import app.menu.MenuItemClick
import app.post.StateSetterLambda
import app.schedule.ComposableTextLambda
import app.settings2.MenuDismissLambda
import app.settings2.ScreenContentLambda
import app.tasks3.FieldSetter
import app.tasks3.MenuCloseLambda
import app.tasks3.SecondaryFieldLabels
import app.tasks3.TaskFieldCallbacks
import app.tasks3.TaskFieldLabels
import app.tasks3.TaskOptionLists
import app.theme.Dimens

/**
 * Composable lambda bodies for the form's dropdown menus and amount row; [menuIndex] selects which one runs.
 */
class DropdownMenuContent : Function3<Any?, Composer, Int, Unit> {

	/**
	 * Indices 0 to 10 each map to one member. Every other value, negative ones included, falls
	 * through to PaymentTypeMenu.
	 */
	val menuIndex: Int
	/**
	 * Every branch that reads this state casts its value to String. In the menus it holds an
	 * option key such as "today"; in ProposalRow it holds the first amount field's text.
	 */
	val selectedOption: MutableState<*>
	/**
	 * The anchor menus cast this to Boolean and pass it as the menu's open flag. ProposalRow casts
	 * it to String and uses it as the second field's text, so its type depends on which index the
	 * instance is built with.
	 */
	val expanded: MutableState<*>

	/**
	 * The anchor variants call this constructor with their own two states and the item-list index,
	 * so passing the states in the wrong order would swap selection and open state.
	 */
	constructor(selectedOption: MutableState<*>, expanded: MutableState<*>, menuIndex: Int) {
		this.menuIndex = menuIndex
		this.selectedOption = selectedOption
		this.expanded = expanded
	}

	/**
	 * Only indices 2, 4, 6, 9 and the fallback branch use scope, and each casts it. A scope of any
	 * other type fails there, while the item lists and the row ignore it.
	 */
	override fun invoke(scope: Any?, composer: Composer, changed: Int) {
		when (menuIndex) {
			0 -> MenuItem(composer, changed)
			1 -> PriorityMenuItems(composer, changed)
			2 -> PriorityMenu(scope as ExposedDropdownMenuBoxScope, composer, changed)
			3 -> FrequencyMenuItems(composer, changed)
			4 -> FrequencyMenu(scope as ExposedDropdownMenuBoxScope, composer, changed)
			5 -> ProposalDurationMenuItems(composer, changed)
			6 -> ProposalDurationMenu(scope as ExposedDropdownMenuBoxScope, composer, changed)
			7 -> ProposalRow(composer)
			8 -> TimingMenuItems(composer, changed)
			9 -> TimingMenu(scope as ExposedDropdownMenuBoxScope, composer, changed)
			10 -> PaymentTypeMenuItems(composer, changed)
			else -> PaymentTypeMenu(scope as ExposedDropdownMenuBoxScope, composer, changed)
		}
	}

	private fun MenuItem(composer: Composer, changed: Int) {
		// Among the bits in 0x51 only 0x10 may be set. For example, changed = 16 gives 16 and 0x51
		// = 16, so a skipping composer keeps the last output, while changed = 17 gives 17 and
		// can't skip.
		if ((changed and 0x51) == 16 && composer.skipping) {
			composer.skipToGroupEnd()
			return
		}
		val text = MenuTexts.itemText
		// The replace group gives the remembered click handler its own slot, separate from
		// whatever DropdownMenuItem stores.
		composer.startReplaceGroup(2128911761)
		// Reports true when a different MutableState instance is passed than on the last pass, so
		// the handler is rebuilt against the new state.
		val invalid = composer.changed(selectedOption)
		var onClick = composer.rememberedValue()
		if (invalid || onClick === Composer.Empty) {
			onClick = MenuItemClick(expanded, selectedOption, 2)
			composer.updateRememberedValue(onClick)
		}
		composer.endReplaceGroup()
		// The click handler is cast to the no-argument function type DropdownMenuItem expects.
		DropdownMenuItem(text, onClick as () -> Unit, null, null, null, false, null, null, null, composer, 6)
	}

	private fun PriorityMenuItems(composer: Composer, changed: Int) {
		if ((changed and 0x51) == 16 && composer.skipping) {
			composer.skipToGroupEnd()
			return
		}
		// Labels are resolved on every pass and paired with the stored key; list order is the
		// order the items appear in the menu.
		val options = listOf(
			"flexible" to stringResource(2131889250, composer),
			"today" to stringResource(2131889447, composer),
			"this_week" to stringResource(2131889438, composer)
		)
		// Each pass reuses the same group key, and slots are matched by position. So changed(key)
		// compares against the key stored for the same index on the last pass, and reordering the
		// list rebuilds every affected handler.
		for ((key, label) in options) {
			val text = rememberComposableLambda(1853266794, true, ComposableTextLambda(label, 7), composer)
			composer.startReplaceGroup(-2020500861)
			// The plain or evaluates both changed calls, so each pass records both slots; a
			// short-circuit would leave the slot count varying between passes.
			val invalid = composer.changed(selectedOption) or composer.changed(key)
			var onClick = composer.rememberedValue()
			if (invalid || onClick === Composer.Empty) {
				onClick = StateSetterLambda(key, selectedOption, expanded, 2)
				composer.updateRememberedValue(onClick)
			}
			composer.endReplaceGroup()
			DropdownMenuItem(text, onClick as () -> Unit, null, null, null, false, null, null, null, composer, 6)
		}
	}

	private fun PriorityMenu(
		scope: ExposedDropdownMenuBoxScope,
		composer: Composer, changed: Int
	) {
		// If the scope's slot (bits 0xe) is empty, it is marked 4 when the scope changed and 2
		// otherwise. For example, changed = 16 with an unchanged scope gives dirty = 18.
		var dirty = changed
		if ((dirty and 0xe) == 0) {
			dirty = dirty or if (composer.changed(scope)) 4 else 2
		}
		// Skipping needs bits 1 and 4 set and bits 0, 3 and 6 clear within 0x5b. dirty = 18
		// passes, but a changed scope gives 16 or 4 = 20, and 20 and 0x5b = 16, so it recomposes.
		if ((dirty and 0x5b) == 18 && composer.skipping) {
			composer.skipToGroupEnd()
			return
		}
		// The value is read and not used here.
		val options = TaskOptionLists.options
		// Each known key gets its own replace group around its stringResource call, so switching
		// the selection swaps groups cleanly. A key outside the three is shown unchanged, and a
		// null or non-String value makes the cast fail.
		val value: String = when (selectedOption.value as String) {
			"flexible" -> {
				composer.startReplaceGroup(401873183)
				val label = stringResource(2131889250, composer)
				composer.endReplaceGroup()
				label
			}
			"today" -> {
				composer.startReplaceGroup(401875548)
				val label = stringResource(2131889447, composer)
				composer.endReplaceGroup()
				label
			}
			"this_week" -> {
				composer.startReplaceGroup(401877952)
				val label = stringResource(2131889438, composer)
				composer.endReplaceGroup()
				label
			}
			else -> {
				composer.startReplaceGroup(401880227)
				composer.endReplaceGroup()
				selectedOption.value as String
			}
		}
		// menuAnchor, taken from the box scope, marks this field as the position the popup
		// attaches to; the field then spans the full width.
		val modifier = with(scope) { Modifier.menuAnchor() }.fillMaxWidth(1.0f)
		TextField(
			value, TaskFieldCallbacks.onPriorityValueChange, modifier, false, true, null,
			TaskFieldLabels.priorityLabel, null, null,
			rememberComposableLambda(1484367770, true, ScreenContentLambda(expanded, 9), composer),
			null, null, null, false, null, null, null, false, 0, 0, null, null, null,
			composer, 806903856, 0, 0, 8388008
		)
		// Reading the state here makes a change to it recompose this member, which opens or closes
		// the menu.
		val isExpanded = expanded.value as Boolean
		composer.startReplaceGroup(401895537)
		// No input is checked, so this dismiss handler is created at the first composition of this
		// position and reused on every later pass.
		var onDismiss = composer.rememberedValue()
		if (onDismiss === Composer.Empty) {
			onDismiss = MenuDismissLambda(expanded, 29)
			composer.updateRememberedValue(onDismiss)
		}
		composer.endReplaceGroup()
		// The content lambda renders index 1, the priority item list, with the same two states.
		// The last flag shifts dirty's scope bits up one slot. For example, dirty 18 gives (144
		// and 0x70) = 16, so 6 or 16 = 22; dirty 20 gives 32, so 38.
		scope.ExposedDropdownMenu(
			isExpanded, onDismiss as () -> Unit, null, null, false, null, 0L, 0.0f, 0.0f, null,
			rememberComposableLambda(-1228417247, true, DropdownMenuContent(selectedOption, expanded, 1), composer),
			composer,
			48,
			6 or (dirty shl 3 and 0x70)
		)
	}

	private fun FrequencyMenuItems(composer: Composer, changed: Int) {
		if ((changed and 0x51) == 16 && composer.skipping) {
			composer.skipToGroupEnd()
			return
		}
		val options = listOf(
			"daily" to stringResource(2131889254, composer),
			"weekdays" to stringResource(2131889256, composer),
			"weekly" to stringResource(2131889257, composer),
			"biweekly" to stringResource(2131889252, composer),
			"monthly" to stringResource(2131889255, composer),
			"custom" to stringResource(2131889253, composer)
		)
		// Six frequency keys; the same positional slot rules as the priority list apply, so order
		// changes rebuild handlers.
		for ((key, label) in options) {
			val text = rememberComposableLambda(-284409919, true, ComposableTextLambda(label, 8), composer)
			composer.startReplaceGroup(-1601050678)
			val invalid = composer.changed(selectedOption) or composer.changed(key)
			var onClick = composer.rememberedValue()
			if (invalid || onClick === Composer.Empty) {
				onClick = StateSetterLambda(key, selectedOption, expanded, 3)
				composer.updateRememberedValue(onClick)
			}
			composer.endReplaceGroup()
			DropdownMenuItem(text, onClick as () -> Unit, null, null, null, false, null, null, null, composer, 6)
		}
	}

	private fun FrequencyMenu(
		scope: ExposedDropdownMenuBoxScope,
		composer: Composer,
		changed: Int
	) {
		var dirty = changed
		if ((dirty and 0xe) == 0) {
			dirty = dirty or if (composer.changed(scope)) 4 else 2
		}
		if ((dirty and 0x5b) == 18 && composer.skipping) {
			composer.skipToGroupEnd()
			return
		}
		val options = TaskOptionLists.options
		// The branch order here differs from the item list, but each key maps to the same resource
		// the item list uses, so the field text matches the chosen item.
		val value: String = when (selectedOption.value as String) {
			"custom" -> {
				composer.startReplaceGroup(-2020311168)
				val label = stringResource(2131889253, composer)
				composer.endReplaceGroup()
				label
			}
			"weekly" -> {
				composer.startReplaceGroup(-2020316640)
				val label = stringResource(2131889257, composer)
				composer.endReplaceGroup()
				label
			}
			"weekdays" -> {
				composer.startReplaceGroup(-2020318462)
				val label = stringResource(2131889256, composer)
				composer.endReplaceGroup()
				label
			}
			"daily" -> {
				composer.startReplaceGroup(-2020320257)
				val label = stringResource(2131889254, composer)
				composer.endReplaceGroup()
				label
			}
			"biweekly" -> {
				composer.startReplaceGroup(-2020314814)
				val label = stringResource(2131889252, composer)
				composer.endReplaceGroup()
				label
			}
			"monthly" -> {
				composer.startReplaceGroup(-2020312959)
				val label = stringResource(2131889255, composer)
				composer.endReplaceGroup()
				label
			}
			else -> {
				composer.startReplaceGroup(-2020309559)
				composer.endReplaceGroup()
				selectedOption.value as String
			}
		}
		val modifier = with(scope) { Modifier.menuAnchor() }.fillMaxWidth(1.0f)
		TextField(
			value, TaskFieldCallbacks.onFrequencyValueChange, modifier, false, true, null,
			TaskFieldLabels.frequencyLabel, null, null,
			rememberComposableLambda(2081527793, true, ScreenContentLambda(expanded, 10), composer),
			null, null, null, false, null, null, null, false, 0, 0, null, null, null,
			composer, 806903856, 0, 0, 8388008
		)
		val isExpanded = expanded.value as Boolean
		composer.startReplaceGroup(-2020294640)
		var onDismiss = composer.rememberedValue()
		if (onDismiss === Composer.Empty) {
			// Remembered once, like the priority dismiss handler, but built as a MenuCloseLambda.
			onDismiss = MenuCloseLambda(expanded, 0)
			composer.updateRememberedValue(onDismiss)
		}
		composer.endReplaceGroup()
		// Content index 3 renders the frequency item list.
		scope.ExposedDropdownMenu(
			isExpanded, onDismiss as () -> Unit, null, null, false, null, 0L, 0.0f, 0.0f, null,
			rememberComposableLambda(1141411128, true, DropdownMenuContent(selectedOption, expanded, 3), composer),
			composer,
			48,
			6 or (dirty shl 3 and 0x70)
		)
	}

	private fun ProposalDurationMenuItems(composer: Composer, changed: Int) {
		if ((changed and 0x51) == 16 && composer.skipping) {
			composer.skipToGroupEnd()
			return
		}
		// Five duration keys in menu order.
		val options = listOf(
			"ongoing" to stringResource(2131889227, composer),
			"1month" to stringResource(2131889223, composer),
			"3months" to stringResource(2131889225, composer),
			"6months" to stringResource(2131889226, composer),
			"1year" to stringResource(2131889224, composer)
		)
		for ((key, label) in options) {
			val text = rememberComposableLambda(95836600, true, ComposableTextLambda(label, 9), composer)
			composer.startReplaceGroup(-1600929145)
			val invalid = composer.changed(selectedOption) or composer.changed(key)
			var onClick = composer.rememberedValue()
			if (invalid || onClick === Composer.Empty) {
				onClick = StateSetterLambda(key, selectedOption, expanded, 4)
				composer.updateRememberedValue(onClick)
			}
			composer.endReplaceGroup()
			DropdownMenuItem(text, onClick as () -> Unit, null, null, null, false, null, null, null, composer, 6)
		}
	}

	private fun ProposalDurationMenu(
		scope: ExposedDropdownMenuBoxScope,
		composer: Composer,
		changed: Int
	) {
		var dirty = changed
		if ((dirty and 0xe) == 0) {
			dirty = dirty or if (composer.changed(scope)) 4 else 2
		}
		if ((dirty and 0x5b) == 18 && composer.skipping) {
			composer.skipToGroupEnd()
			return
		}
		val options = TaskOptionLists.options
		// A stored key outside these five is shown as the raw key.
		val value: String = when (selectedOption.value as String) {
			"ongoing" -> {
				composer.startReplaceGroup(-2020195899)
				val label = stringResource(2131889227, composer)
				composer.endReplaceGroup()
				label
			}
			"6months" -> {
				composer.startReplaceGroup(-2020190107)
				val label = stringResource(2131889226, composer)
				composer.endReplaceGroup()
				label
			}
			"1year" -> {
				composer.startReplaceGroup(-2020188221)
				val label = stringResource(2131889224, composer)
				composer.endReplaceGroup()
				label
			}
			"3months" -> {
				composer.startReplaceGroup(-2020192059)
				val label = stringResource(2131889225, composer)
				composer.endReplaceGroup()
				label
			}
			"1month" -> {
				composer.startReplaceGroup(-2020193980)
				val label = stringResource(2131889223, composer)
				composer.endReplaceGroup()
				label
			}
			else -> {
				composer.startReplaceGroup(-2020186520)
				composer.endReplaceGroup()
				selectedOption.value as String
			}
		}
		val modifier = with(scope) { Modifier.menuAnchor() }.fillMaxWidth(1.0f)
		TextField(
			value, TaskFieldCallbacks.onDurationValueChange, modifier, false, true, null,
			TaskFieldLabels.durationLabel, null, null,
			rememberComposableLambda(1724278248, true, ScreenContentLambda(expanded, 11), composer),
			null, null, null, false, null, null, null, false, 0, 0, null, null, null,
			composer, 806903856, 0, 0, 8388008
		)
		val isExpanded = expanded.value as Boolean
		composer.startReplaceGroup(-2020171794)
		var onDismiss = composer.rememberedValue()
		if (onDismiss === Composer.Empty) {
			onDismiss = MenuCloseLambda(expanded, 1)
			composer.updateRememberedValue(onDismiss)
		}
		composer.endReplaceGroup()
		// Content index 5 renders the duration item list.
		scope.ExposedDropdownMenu(
			isExpanded, onDismiss as () -> Unit, null, null, false, null, 0L, 0.0f, 0.0f, null,
			rememberComposableLambda(215295343, true, DropdownMenuContent(selectedOption, expanded, 5), composer),
			composer,
			48,
			6 or (dirty shl 3 and 0x70)
		)
	}

	// Two decimal text fields laid out side by side in a row node.
	private fun ProposalRow(composer: Composer) {
		// The row measure policy spaces children by Dimens.spacing. With equal weights and, say, a
		// spacing of 8 dp on a 300 dp row, each field gets (300 − 8) / 2 = 146 dp.
		val measurePolicy = rowMeasurePolicy(Arrangement.spacedBy(Dimens.spacing), o0.c_2.u, composer, 6)
		val compositeKeyHash = composer.compoundKeyHash
		val localMap = composer.currentCompositionLocalMap
		val materialized = composer.materialize(Modifier)
		// The layout node can only be emitted through an Applier, so any other applier is reported
		// before a node is started.
		if (composer.applier !is Applier<*>) {
			invalidApplier()
		}
		// A new ComposeUiNode is created on first insertion and the existing one is reused
		// afterwards. Properties must be set between this start and endNode so they apply to this
		// node.
		composer.startReusableNode()
		if (composer.inserting) {
			composer.createNode(ComposeUiNode.Constructor)
		} else {
			composer.useNode()
		}
		Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
		Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
		// The composite key hash is stored in a slot and pushed to the node only on insertion or
		// when it differs from the stored one, which avoids re-applying an unchanged hash.
		if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
			composer.updateRememberedValue(compositeKeyHash)
			composer.apply(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
		}
		// The modifier is set after the measure policy and locals, so the node has both when its
		// modifier is resolved.
		Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
		val options = TaskOptionLists.options

		val firstValue = selectedOption.value as String
		// A decimal keyboard is requested for the first amount field.
		val firstKeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal)
		require(1.0f > 0.0) { "invalid weight; must be greater than zero" }
		// Both fields use weight 1 with fill enabled, so they split the row width equally after
		// spacing.
		val firstWeight = LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true)
		composer.startReplaceGroup(-1043980118)
		// The value-change handler is rebuilt only when a different selectedOption instance
		// arrives.
		val firstInvalid = composer.changed(selectedOption)
		var firstOnValueChange = composer.rememberedValue()
		if (firstInvalid || firstOnValueChange === Composer.Empty) {
			firstOnValueChange = FieldSetter(selectedOption, 3)
			composer.updateRememberedValue(firstOnValueChange)
		}
		composer.endReplaceGroup()
		TextField(
			firstValue, firstOnValueChange as (String) -> Unit, firstWeight, false, false, null,
			TaskFieldLabels.firstAmountLabel, null, null, null, null, null, null, false, null,
			firstKeyboardOptions, null, true, 0, 0, null, null, null,
			composer, 1572864, 12779520, 0, 8224696
		)

		// The second field takes its text from expanded, cast to String.
		val secondValue = expanded.value as String
		val secondKeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal)
		require(1.0f > 0.0) { "invalid weight; must be greater than zero" }
		val secondWeight = LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true)
		composer.startReplaceGroup(-1043966710)
		// Keyed on the expanded instance, mirroring the first field's handler.
		val secondInvalid = composer.changed(expanded)
		var secondOnValueChange = composer.rememberedValue()
		if (secondInvalid || secondOnValueChange === Composer.Empty) {
			secondOnValueChange = FieldSetter(expanded, 4)
			composer.updateRememberedValue(secondOnValueChange)
		}
		composer.endReplaceGroup()
		TextField(
			secondValue, secondOnValueChange as (String) -> Unit, secondWeight, false, false, null,
			TaskFieldLabels.secondAmountLabel, null, null, null, null, null, null, false, null,
			secondKeyboardOptions, null, true, 0, 0, null, null, null,
			composer, 1572864, 12779520, 0, 8224696
		)
		// Closing the node here makes both text fields its children.
		composer.endNode()
	}

	private fun TimingMenuItems(composer: Composer, changed: Int) {
		if ((changed and 0x51) == 16 && composer.skipping) {
			composer.skipToGroupEnd()
			return
		}
		// Timing uses the same three keys and resources as the priority list, each with its own
		// group keys.
		val options = listOf(
			"flexible" to stringResource(2131889250, composer),
			"today" to stringResource(2131889447, composer),
			"this_week" to stringResource(2131889438, composer)
		)
		for ((key, label) in options) {
			val text = rememberComposableLambda(-2020446671, true, ComposableTextLambda(label, 14), composer)
			composer.startReplaceGroup(1250909073)
			val invalid = composer.changed(selectedOption) or composer.changed(key)
			var onClick = composer.rememberedValue()
			if (invalid || onClick === Composer.Empty) {
				onClick = StateSetterLambda(key, selectedOption, expanded, 5)
				composer.updateRememberedValue(onClick)
			}
			composer.endReplaceGroup()
			DropdownMenuItem(text, onClick as () -> Unit, null, null, null, false, null, null, null, composer, 6)
		}
	}

	private fun TimingMenu(
		scope: ExposedDropdownMenuBoxScope,
		composer: Composer, changed: Int
	) {
		var dirty = changed
		if ((dirty and 0xe) == 0) {
			dirty = dirty or if (composer.changed(scope)) 4 else 2
		}
		if ((dirty and 0x5b) == 18 && composer.skipping) {
			composer.skipToGroupEnd()
			return
		}
		// Unknown keys are displayed unchanged.
		val value: String = when (selectedOption.value as String) {
			"flexible" -> {
				composer.startReplaceGroup(-1815350835)
				val label = stringResource(2131889250, composer)
				composer.endReplaceGroup()
				label
			}
			"today" -> {
				composer.startReplaceGroup(-1815349206)
				val label = stringResource(2131889447, composer)
				composer.endReplaceGroup()
				label
			}
			"this_week" -> {
				composer.startReplaceGroup(-1815347538)
				val label = stringResource(2131889438, composer)
				composer.endReplaceGroup()
				label
			}
			else -> {
				composer.startReplaceGroup(-1815345999)
				composer.endReplaceGroup()
				selectedOption.value as String
			}
		}
		val modifier = with(scope) { Modifier.menuAnchor() }.fillMaxWidth(1.0f)
		// Same anchor layout as the other menus, with its label taken from SecondaryFieldLabels.
		TextField(
			value, TaskFieldCallbacks.onTimingValueChange, modifier, false, true, null,
			SecondaryFieldLabels.timingLabel, null, null,
			rememberComposableLambda(-50123167, true, ScreenContentLambda(expanded, 14), composer),
			null, null, null, false, null, null, null, false, 0, 0, null, null, null,
			composer, 806903856, 0, 0, 8388008
		)
		val isExpanded = expanded.value as Boolean
		composer.startReplaceGroup(-1815331969)
		var onDismiss = composer.rememberedValue()
		if (onDismiss === Composer.Empty) {
			onDismiss = MenuCloseLambda(expanded, 5)
			composer.updateRememberedValue(onDismiss)
		}
		composer.endReplaceGroup()
		// Content index 8 renders the timing item list.
		scope.ExposedDropdownMenu(
			isExpanded, onDismiss as () -> Unit, null, null, false, null, 0L, 0.0f, 0.0f, null,
			rememberComposableLambda(8624168, true, DropdownMenuContent(selectedOption, expanded, 8), composer),
			composer,
			48,
			6 or (dirty shl 3 and 0x70)
		)
	}

	private fun PaymentTypeMenuItems(composer: Composer, changed: Int) {
		if ((changed and 0x51) == 16 && composer.skipping) {
			composer.skipToGroupEnd()
			return
		}
		// Three payment keys in menu order.
		val options = listOf(
			"paid" to stringResource(2131889187, composer),
			"trade" to stringResource(2131889191, composer),
			"payitforward" to stringResource(2131889189, composer)
		)
		for ((key, label) in options) {
			val text = rememberComposableLambda(-893442904, true, ComposableTextLambda(label, 15), composer)
			composer.startReplaceGroup(1251112303)
			val invalid = composer.changed(selectedOption) or composer.changed(key)
			var onClick = composer.rememberedValue()
			if (invalid || onClick === Composer.Empty) {
				onClick = StateSetterLambda(key, selectedOption, expanded, 6)
				composer.updateRememberedValue(onClick)
			}
			composer.endReplaceGroup()
			DropdownMenuItem(text, onClick as () -> Unit, null, null, null, false, null, null, null, composer, 6)
		}
	}

	private fun PaymentTypeMenu(
		scope: ExposedDropdownMenuBoxScope,
		composer: Composer, changed: Int
	) {
		var dirty = changed
		if ((dirty and 0xe) == 0) {
			dirty = dirty or if (composer.changed(scope)) 4 else 2
		}
		if ((dirty and 0x5b) == 18 && composer.skipping) {
			composer.skipToGroupEnd()
			return
		}
		// Each known key shows its resource string.
		val value: String = when (selectedOption.value as String) {
			"trade" -> {
				composer.startReplaceGroup(-1815148785)
				val label = stringResource(2131889191, composer)
				composer.endReplaceGroup()
				label
			}
			"paid" -> {
				composer.startReplaceGroup(-1815150450)
				val label = stringResource(2131889187, composer)
				composer.endReplaceGroup()
				label
			}
			"payitforward" -> {
				composer.startReplaceGroup(-1815146858)
				val label = stringResource(2131889189, composer)
				composer.endReplaceGroup()
				label
			}
			else -> {
				// Unknown values are shown as-is; a blank value falls back to a hint text.
				composer.startReplaceGroup(-434912059)
				var label = selectedOption.value as String
				if (label.isBlank()) {
					label = stringResource(2131889186, composer)
				}
				composer.endReplaceGroup()
				label
			}
		}
		val modifier = with(scope) { Modifier.menuAnchor() }.fillMaxWidth(1.0f)
		TextField(
			value, TaskFieldCallbacks.onPaymentTypeValueChange, modifier, false, true, null,
			SecondaryFieldLabels.paymentTypeLabel, null, null,
			rememberComposableLambda(-1493133096, true, ScreenContentLambda(expanded, 15), composer),
			null, null, null, false, null, null, null, false, 0, 0, null, null, null,
			composer, 806903856, 0, 0, 8388008
		)
		val isExpanded = expanded.value as Boolean
		composer.startReplaceGroup(-1815129153)
		var onDismiss = composer.rememberedValue()
		if (onDismiss === Composer.Empty) {
			onDismiss = MenuCloseLambda(expanded, 6)
			composer.updateRememberedValue(onDismiss)
		}
		composer.endReplaceGroup()
		// Content index 10 renders the payment item list, sharing the same selection and expanded
		// states with this anchor.
		scope.ExposedDropdownMenu(
			isExpanded, onDismiss as () -> Unit, null, null, false, null, 0L, 0.0f, 0.0f, null,
			rememberComposableLambda(-871519009, true, DropdownMenuContent(selectedOption, expanded, 10), composer),
			composer,
			48,
			6 or (dirty shl 3 and 0x70)
		)
	}
}
