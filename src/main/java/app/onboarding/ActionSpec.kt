/*
 * Runs one of many no-argument actions against a stored receiver, picked by caseIndex; most
 * actions load or refresh a view model. The short constructor derives owner class, name and
 * signature from caseIndex: 23 gives BookingFormViewModel and saveListingLocation, 27 gives
 * HelperProfileViewModel2 and load, and every other index gives SettingsViewModel and load. The
 * long constructor passes all of these through unchanged. invoke casts receiver to the type its
 * case expects, so a receiver that does not match caseIndex throws ClassCastException. Several
 * cases launch coroutines in the view model's scope instead of doing the work inline.
 */
package app.onboarding

import androidx.lifecycle.viewModelScope
import app.functions.ZeroArgFunction
import app.helpers.AuthLoadCoroutine
import app.helpers.AuthViewModel
import app.helpers.BookingFormViewModel
import app.helpers.HelperEntry
import app.helpers.HelperFilter
import app.helpers.HelperProfileViewModel2
import app.helpers.HelpersLoadCoroutine
import app.helpers.HelpersViewModel
import app.helpers.HelpersViewModel2
import app.helpers.LoadMoreHelpersCoroutine
import app.helpers.ProfileLoadCoroutine
import app.polling.NotificationHandler
import app.post.PostDetailViewModel
import app.post.ReloadPostCoroutine
import app.settings.PayoutViewModel2
import app.settings.SettingsViewModel
import app.settings.TransactionDetailViewModel
import app.settings.WalletViewModel
import app.util.launchWithState
import kotlin.jvm.internal.o_2
import kotlinx.coroutines.launch

class ActionSpec : o_2, ZeroArgFunction {

	/**
	 * Chooses the branch in invoke. It is set once by either constructor and never reassigned.
	 */
	@JvmField
	val caseIndex: Int

	/**
	 * Arity and flags are both passed as 0.
	 */
	constructor(caseIndex: Int, receiver: Any?) : super(
		0,
		0,
		when (caseIndex) {
			23 -> BookingFormViewModel::class.java
			27 -> HelperProfileViewModel2::class.java
			else -> SettingsViewModel::class.java
		},
		receiver,
		when (caseIndex) {
			23 -> "saveListingLocation"
			else -> "load"
		},
		when (caseIndex) {
			23 -> "saveListingLocation()V"
			else -> "load()V"
		},
	) {
		this.caseIndex = caseIndex
	}

	constructor(
		arity: Int,
		receiver: Any?,
		owner: Class<*>,
		name: String,
		signature: String,
		flags: Int,
		caseIndex: Int,
	) : super(arity, flags, owner, receiver, name, signature) {
		this.caseIndex = caseIndex
	}

	/**
	 * Indices outside 0 to 28 fall through to the else branch, which expects a HelpersViewModel2.
	 */
	override fun invoke(): Any? {
		when (caseIndex) {
			0 -> {
				(receiver as CircleDetailViewModel).loadCircle()
			}
			1 -> {

				(receiver as CircleDetailViewModel).loadCircle()
			}
			2 -> {
				(receiver as CircleDetailViewModel).loadCircle()
			}
			3 -> {
				val viewModel = receiver as CircleDetailViewModel
				val circleId = viewModel.circleId
				// A blank circleId or a doneState that is already true returns without launching
				// anything. doneState is set before the launch, so repeated invokes start the
				// request once until doneState is cleared.
				if (circleId.isBlank() || viewModel.doneState.value) return Unit
				viewModel.doneState.value = true

				viewModel.viewModelScope.launch(block = CircleRequestCoroutine(viewModel, null))
			}
			4 -> {

				(receiver as CirclesViewModel).refresh()
			}
			5 -> {

				(receiver as UsersViewModel2).loadData()
			}
			6 -> {

				(receiver as NeighborhoodViewModel).loadNeighborhoods()
			}
			7 -> {

				val viewModel = receiver as UsersViewModel
				viewModel.viewModelScope.launch(block = UsersLoadCoroutine(viewModel, null))

			}
			8 -> {

				(receiver as SubscriptionViewModel).loadAll()
			}
			9 -> {

				val viewModel = receiver as VerificationViewModel
				// launchWithState receives the submitting and error-message states along with the
				// coroutine.
				launchWithState(
					viewModel,
					viewModel.mutableIsSubmitting,
					viewModel.mutableErrorMessage,
					VerificationSubmitCoroutine(viewModel, null),
				)
			}
			10 -> {

				val viewModel = receiver as VerificationViewModel
				// While an upload is in progress, the call does nothing, so a second verification
				// does not start on top of it.
				if (viewModel.mutableIsUploading.value) return Unit

				viewModel.viewModelScope.launch(block = EmailVerificationCoroutine(viewModel, null))
			}
			11 -> {

				val viewModel = receiver as VerificationViewModel
				if (viewModel.mutableIsUploading.value) return Unit

				viewModel.viewModelScope.launch(block = IdVerificationCoroutine(viewModel, null))
			}
			12 -> {

				val viewModel = receiver as PostDetailViewModel
				// Without a post id, nothing is reloaded. Otherwise the id read here is the one
				// passed to the coroutine.
				val post = viewModel.postIdState.value ?: return Unit

				viewModel.viewModelScope.launch(block = ReloadPostCoroutine(viewModel, null, post))
			}
			13 -> {

				(receiver as PayoutViewModel2).refresh()
			}
			14 -> {

				(receiver as PayoutViewModel2).refresh()
			}
			15 -> {

				(receiver as PayoutViewModel2).refresh()
			}
			16 -> {

				(receiver as TransactionDetailViewModel).loadTransaction()
			}
			17 -> {

				(receiver as SettingsViewModel).load()
			}
			18 -> {

				(receiver as SettingsViewModel).load()
			}
			19 -> {

				(receiver as WalletViewModel).refresh()
			}
			20 -> {

				(receiver as WalletViewModel).refresh()
			}
			21 -> {

				(receiver as WalletViewModel).refresh()
			}
			22 -> {

				(receiver as NotificationHandler).handle()
			}
			23 -> {

				(receiver as BookingFormViewModel).saveListingLocation()
			}
			24 -> {

				val viewModel = receiver as HelpersViewModel
				// Loading more needs all of the following: not started, not loading, and
				// refreshing true. For example, if refreshingState is false, the call returns at
				// once.
				if (viewModel.started
					|| viewModel.loadingState.value
					|| !viewModel.refreshingState.value
				) return Unit
				// Filters other than ALL or HELPERS also skip loading more.
				if (viewModel.filterState.value != HelperFilter.ALL
					&& viewModel.filterState.value != HelperFilter.HELPERS
				) return Unit
				// started blocks re-entry. generation is bumped before the launch.
				viewModel.started = true
				viewModel.generation++

				viewModel.viewModelScope.launch(block = LoadMoreHelpersCoroutine(viewModel, null))
			}
			25 -> {

				(receiver as HelpersViewModel).reload()
			}
			26 -> {

				val viewModel = receiver as HelpersViewModel
				// Resets the filters to their defaults (no expertise, minimum rating 0, first
				// page, distance sort) without starting a load.
				viewModel.expertiseState.value = emptyList()
				viewModel.minRatingState.value = 0f
				viewModel.pageState.value = 0
				viewModel.sortState.value = HelperEntry.DISTANCE
			}
			27 -> {

				val viewModel = receiver as HelperProfileViewModel2
				viewModel.viewModelScope.launch(block = ProfileLoadCoroutine(viewModel, null))
			}
			28 -> {

				val viewModel = receiver as AuthViewModel
				viewModel.viewModelScope.launch(block = AuthLoadCoroutine(viewModel, null))
			}
			else -> {
				val viewModel = receiver as HelpersViewModel2
				viewModel.viewModelScope.launch(block = HelpersLoadCoroutine(viewModel, null))
			}
		}
		// Every branch, including the early returns, yields Unit.
		return Unit
	}
}
