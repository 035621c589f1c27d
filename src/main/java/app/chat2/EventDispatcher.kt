/*
 * Receives values from flows and routes each one, by the constructor's kind, to a handler that
 * casts target to the object it updates. Socket events, filtered by their type, trigger reloads in
 * the chat, community, friends, mail, notifications and emergency view models. Other kinds copy a
 * value into a state flow through compare-and-set retry loops, map checkout states onto view-model
 * calls, or forward values to activities and widgets. Kinds share no state. The creator must pair
 * each kind with matching target and value types, since every cast is unchecked until it fails
 * with ClassCastException.
 */
package app.chat2

import L7.X0_2
import L7.Y0_2
import O0.K0_2
import android.os.Build
import android.view.View
import androidx.lifecycle.viewModelScope
import app.community.CommunityFeedViewModel
import app.community.CommunityPostViewModel
import app.community.FeedAutoReload
import app.context.AppContextHolder
import app.emergency.EmergencyViewModel
import app.friends.FriendsViewModel
import app.mail.MailLoad
import app.mail.MailViewModel
import app.notifications.NotificationsLoad
import app.notifications.NotificationsViewModel
import app.realtime.SocketEvent
import c7.f1_2
import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity
import com.stripe.android.payments.paymentlauncher.PaymentLauncherConfirmationActivity
import com.stripe.android.view.CardMultilineWidget
import com.stripe.android.view.PaymentAuthWebViewActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import app.address.V0_2
import s7.h1
import s7.j2_2
import s7.w2_2
import s7.x2_2

/**
 * One instance serves one kind for its whole life, and target is held as Any? and cast again on
 * every emit.
 */
class EventDispatcher(
  val kind: Int,
  val target: Any?,
) : FlowCollector<Any?> {
  /**
   * Kinds outside 0 to 25 fall to the final else branch, which treats value as a Boolean.
   */
  override suspend fun emit(value: Any?) {
    when (kind) {
      0 -> {
        val envelope = value as SocketEvent
        val viewModel = target as ChatViewModel
        // Without an active conversation every chat event is dropped, including authenticated, so
        // no conversation is joined.
        val currentConversationId = viewModel.activeConversationId ?: return
        val type = envelope.type
        val data = envelope.data
        when (type) {
          "authenticated" -> viewModel.socket.joinConversation(currentConversationId)

          "new_message" -> {
            // Events for any conversation other than the open one are ignored; parseConversationId
            // reads the id from the envelope.
            if (ChatViewModel.parseConversationId(viewModel, envelope) != currentConversationId) return
            val fromUserId =
              runCatching {
                data.jsonObject["message"]?.jsonObject?.get("from_user_id")?.jsonPrimitive?.contentOrNull
              }.getOrNull()
            // A message from anyone else clears the typing indicator. A malformed payload yields
            // null here, which also clears it unless currentUserId is null too.
            if (fromUserId != viewModel.currentUserId.value) viewModel.isPeerTyping.value = false
            // Messages are reloaded whoever sent the message.
            viewModel.loadMessages(currentConversationId)
          }

          "typing" -> {
            if (ChatViewModel.parseConversationId(viewModel, envelope) != currentConversationId) return
            val senderId =
              runCatching {
                data.jsonObject["user_id"]?.jsonPrimitive?.contentOrNull
              }.getOrNull()
            // The user's own typing echoes are skipped. A missing or non-boolean typing field, or
            // a payload that fails to parse, counts as typing true.
            if (senderId != viewModel.currentUserId.value) {
              val typing =
                runCatching {
                  data.jsonObject["typing"]?.jsonPrimitive?.booleanOrNull ?: true
                }.getOrDefault(true)
              viewModel.isPeerTyping.value = typing
            }
          }
        }
      }

      // Null strings are skipped, and non-null ones go to p on the nested j.t object.
      1 -> (value as String?)?.let { (target as D7.N_2).j.t.p(it) }

      2 -> {
        val type = (value as SocketEvent).type
        if (
          type == "community_post_pinned" ||
            type == "community_post_created" ||
            type == "community_post_removed"
        ) {
          val currentViewModel = target as CommunityFeedViewModel
          // The generation is incremented before the reload starts, so three quick events give
          // their FeedAutoReload instances the numbers n+1, n+2 and n+3.
          val autoReloadGeneration = ++currentViewModel.autoReloadGeneration
          n9.E_2.x(
            currentViewModel.viewModelScope,
            null,
            null,
            FeedAutoReload(currentViewModel, autoReloadGeneration, null),
            3,
          )
        }
      }

      3 -> {
        val envelope = value as SocketEvent
        val type = envelope.type
        val viewModel = target as CommunityPostViewModel
        when (type) {
          "authenticated" -> {
            // The first authenticated event only joins the post room. Because hasAuthenticated is
            // set afterwards, every later one, such as after a reconnect, also reloads the post.
            // With no postId nothing is joined, but the flag still flips.
            viewModel.postId?.let { postId ->
              viewModel.socket.joinPost(postId)
              if (viewModel.hasAuthenticated) viewModel.loadPost(postId)
            }
            viewModel.hasAuthenticated = true
          }

          "community_comment_created",
          "community_poll_voted",
          "community_rsvp_changed",
          "community_post_pinned",
          "community_post_removed",
          "community_reaction_changed",
          -> {
            viewModel.postId?.let { postId ->
              val data = envelope.data.jsonObject
              val payloadPostId = data["post_id"]?.jsonPrimitive?.content
              // A post_id in the payload decides alone. Without one, the event matches when
              // target_type is post and target_id equals postId, and a community_reaction_changed
              // event always matches.
              val matchesViewedPost =
                payloadPostId?.let { it == postId }
                  ?: (
                    (
                      data["target_type"]?.jsonPrimitive?.content == "post" &&
                        data["target_id"]?.jsonPrimitive?.content == postId
                    ) || envelope.type == "community_reaction_changed"
                  )
              if (matchesViewedPost) viewModel.loadPost(postId)
            }
          }
        }
      }

      // Null values are skipped here and in kind 5.
      4 ->
        (value as F6.q_2?)?.let {
          (target as GooglePayLauncherActivity).F(it)
        }
      5 ->
        (value as F6.O_2?)?.let {
          (target as GooglePayPaymentMethodLauncherActivity).F(it)
        }
      6 -> {
        // The flag stored is the inverse of the value, so true writes false. The loop rereads and
        // rebuilds the state until compareAndSet wins, so concurrent updates are not lost; kinds 8
        // and 14 use the same pattern.
        val excludeDeletedTxs = value as Boolean
        val modalState = (target as G7.H_2).b
        while (true) {
          val current = modalState.value
          if (modalState.compareAndSet(current, G7.C_2.a(current, null, !excludeDeletedTxs, 7))) break
        }
      }

      7 -> {
        val type = (value as SocketEvent).type
        // Each of these friend events reloads both the friends list and the pending requests.
        if (type == "friend_removed" || type == "friend_request_accepted" || type == "friend_request_received") {
          val currentViewModel = target as FriendsViewModel
          currentViewModel.loadFriends()
          currentViewModel.loadRequests()
        }
      }

      8 -> {
        val newWalletId = (value as m9.b_2).l_2
        val modalState = (target as H7.A_2).d
        while (true) {
          val current = modalState.value
          if (modalState.compareAndSet(current, H7.o_2.a(current, newWalletId, null, 6))) break
        }
      }

      9 -> {
        if ((value as SocketEvent).type == "email_received") {
          val currentViewModel = target as MailViewModel
          // Only the inbox reacts to email_received; with another folder selected, neither the
          // list nor the unread count is refreshed.
          if (currentViewModel.selectedFolder.value == "inbox") {
            val folder = currentViewModel.selectedFolder.value as String
            n9.E_2.x(
              currentViewModel.viewModelScope,
              null,
              null,
              MailLoad(false, currentViewModel, folder, null),
              3,
            )
            currentViewModel.loadUnreadCount()
          }
        }
      }

      // Target is a callback that receives the value unchanged.
      10 -> (target as (y7.b_2) -> Unit).invoke(value as y7.b_2)

      11 -> {
        val type = (value as SocketEvent).type
        if (type == "notification") {
          val currentViewModel = target as NotificationsViewModel
          // The unread count refreshes on every notification, while the list reloads only when the
          // panel is open.
          currentViewModel.loadUnreadCount()
          if (currentViewModel.isPanelOpen.value as Boolean) {
            val load = NotificationsLoad(currentViewModel, null)
            Z.X_2.V(currentViewModel, currentViewModel.isLoading, currentViewModel.errorMessage, load)
          }
        }
      }

      12 -> {
        // Any Number is accepted and converted, so an Int 50 becomes 50.0f.
        val percentage = (value as Number).toFloat()
        (target as K0_2).l.N(percentage)
      }

      13 -> {
        val textInput = target as P.p_2
        // Below SDK 34 this kind does nothing.
        if (Build.VERSION.SDK_INT >= 34) {
          textInput.p().startStylusHandwriting(textInput.m as View)
        }
      }

      14 -> {
        val country = value as R6.N_2
        val modalState = (target as R6.o_2).f
        while (true) {
          val current = modalState.value
          if (modalState.compareAndSet(current, R6.q_2.a(current, country, false, false, null, 254))) break
        }
      }

      15 -> {
        when ((value as SocketEvent).type) {
          "emergency_alert" -> {
            // Falls back to the built-in English text when there is no app context or the resource
            // lookup throws, then refreshes; the resolved branch below does the same with its own
            // text.
            val view = target as EmergencyViewModel
            val safeContext = AppContextHolder.appContext
            var message = "Emergency alert received"
            if (safeContext != null) {
              try {
                message = safeContext.getString(2131886770)
              } catch (e: Throwable) {
                // keeps the default text
              }
            }
            view.statusMessage.value = message
            (target as EmergencyViewModel).refresh()
          }

          "emergency_alert_resolved" -> {
            val view = target as EmergencyViewModel
            val safeContext = AppContextHolder.appContext
            var message = "Alert resolved."
            if (safeContext != null) {
              try {
                message = safeContext.getString(2131886774)
              } catch (e: Throwable) {
                // keeps the default text
              }
            }
            view.statusMessage.value = message
            (target as EmergencyViewModel).refresh()
          }
        }
      }

      16 -> {
        val currentLevel = value as D.j_2
        // Subtypes n_2 and d_2 add one to the value read from M, while o_2, e_2 and m_2 subtract
        // one; any other subtype leaves it unchanged.
        val levelIncreased = currentLevel is D.n_2 || currentLevel is D.d_2
        val levelDecreased = currentLevel is D.o_2 || currentLevel is D.e_2 || currentLevel is D.m_2
        val manager = target as c0.d0_2
        if (levelIncreased) {
          manager.N(manager.M() + 1)
        } else if (levelDecreased) {
          manager.N(manager.M() - 1)
        }
      }

      17 -> {
        // null is sent as a marker object
        ((target as p9.u_2) as p9.t_2).o.h(value ?: r9.c_2.b)
      }

      18 -> {
        // keeps the value and stops the collection
        (target as Ref.ObjectRef<Any?>).element = value
        throw r9.a_2(this)
      }

      19 ->
        (value as r7.d_2?)?.let {
          (target as PaymentLauncherConfirmationActivity).F(it)
        }
      20 -> {
        val currentPaymentMethod = value as A7.s_2?
        val selector = target as s7.o0_2
        // A null value gives a null payment method.
        val paymentMethod = currentPaymentMethod?.i(selector.b, selector.d.invoke() as Boolean)
        val savedPaymentMethod = currentPaymentMethod as? A7.r
        // The flag is true only for a saved method whose nested l.p equals SepaDebit.
        selector.a(paymentMethod, savedPaymentMethod != null && savedPaymentMethod.l.p == f1_2.SepaDebit)
      }

      21 -> {
        // U and W lead to the same call, while X_2 and unlisted states are ignored.
        when (value as s7.c0_2) {
          s7.U ->
            (target as h1).d.e(false, "processing")

          is s7.Z_2 ->
            TODO("This can't happen. Will follow up to remodel the states better.")

          is s7.W ->
            (target as h1).d.e(false, "processing")

          s7.X_2 -> Unit
          else ->
            when (value) {
              is s7.Y_2 -> {
                val paymentMethod = (value as s7.Y_2).a
                val viewModelState = target as h1
                // p runs in both cases, and o runs first only when a payment method is present.
                if (paymentMethod != null) {
                  viewModelState.o(paymentMethod)
                  viewModelState.p()
                } else {
                  viewModelState.p()
                }
              }

              s7.a0_2 -> (target as h1).n(X0_2)
              s7.b0_2 -> (target as h1).n(Y0_2)
              s7.V -> (target as h1).p()
              else -> Unit
            }
        }
      }

      22 -> {
        // Unlike kind 21, this when has no else, so a state that matches none of the checks leaves
        // the view model untouched.
        val currentCheckoutState = value as s7.c0_2
        val checkoutViewModel = target as x2_2
        when {
          currentCheckoutState == s7.U ->
            checkoutViewModel.A(null)

          currentCheckoutState is s7.Z_2 -> {
            // The state's value is wrapped as a Link-type A7.r before being passed to o, and u is
            // then called with SheetTopWallet.
            val paymentMethod = A7.r(currentCheckoutState.a, A7.p_2.Link, 4)
            checkoutViewModel.o(paymentMethod)
            checkoutViewModel.u(checkoutViewModel.k.l.value, j2_2.SheetTopWallet)
          }

          currentCheckoutState is s7.W ->
            n9.E_2.x(
              checkoutViewModel.viewModelScope,
              checkoutViewModel.c,
              null,
              w2_2(checkoutViewModel, currentCheckoutState.a, null),
              2,
            )

          currentCheckoutState == s7.X_2 ->
            checkoutViewModel.B(j2_2.SheetTopWallet)

          // u runs with SheetBottomBuy either way; o is called first only for a non-null method.
          currentCheckoutState is s7.Y_2 -> {
            val paymentMethod = currentCheckoutState.a
            if (paymentMethod != null) {
              checkoutViewModel.o(paymentMethod)
              checkoutViewModel.u(checkoutViewModel.k.l.value, j2_2.SheetBottomBuy)
            } else {
              checkoutViewModel.u(checkoutViewModel.k.l.value, j2_2.SheetBottomBuy)
            }
          }

          currentCheckoutState == s7.a0_2 -> {
            // This branch and the next both set J to SheetBottomBuy and differ only in the value
            // written to I.
            checkoutViewModel.J = j2_2.SheetBottomBuy
            val currentState = checkoutViewModel.I
            currentState.value = A7.u_2(null)
          }

          currentCheckoutState == s7.b0_2 -> {
            checkoutViewModel.J = j2_2.SheetBottomBuy
            checkoutViewModel.I.value = A7.v_2.b
          }

          currentCheckoutState == s7.V -> checkoutViewModel.t()
        }
      }

      23 -> {
        val queryLength = (value as String).length
        val searchViewModel = target as t7.D_2
        val searchModalState = searchViewModel.h.o
        while (true) {
          val current = searchModalState.value
          val updated =
            if (queryLength == 0) {
              null
            } else {
              V0_2(2131165524, true, t7.t_2(searchViewModel, 2), 2)
            }
          if (searchModalState.compareAndSet(current, updated)) break
        }
      }

      24 -> {
        val phoneNum = value as String
        val widgetState = target as o8.a0_2?
        val callUIState = widgetState?.c
        // number is null when the widget or its c state is absent, and the safe calls below then
        // also skip forwarding.
        val number =
          callUIState?.let { state ->
            l9.j_2.T0(state.p.value as String, (state.u.m.invoke() as o8.j0_2).c())
          }

        // phoneNum is passed to t.p only when no number could be built or L0 accepts the built
        // one.
        if (number == null || l9.j_2.L0(number)) {
          widgetState?.c?.t?.p(phoneNum)
        }
      }

      25 -> {
        val cardBrandChoiceEligible = value as Boolean
        (target as CardMultilineWidget).`getCardBrandView$payments_core_release`().setCbcEligible(cardBrandChoiceEligible)
      }

      else -> {
        // true hides the binding's b view; false leaves its visibility as it was.
        val isConfirmed = value as Boolean
        if (isConfirmed) {
          val binding = (target as PaymentAuthWebViewActivity).H()
          binding.b.visibility = View.GONE
        }
      }
    }
  }
}
