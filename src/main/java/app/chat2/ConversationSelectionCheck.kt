/*
 * Scrolls a lazy list to its last message. loading serves as a flag that records whether the first
 * jump has already happened.
 */
package app.chat2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.model.MessageDocument

class ConversationSelectionCheck(
    val repository: LazyListState,
    val messages: MutableState<List<MessageDocument>>,
    val loading: MutableState<Boolean>,
    val selectedId: MutableState<String?>,
    val forceFlag: State<Boolean>
) {
    // Jumps to the newest message on first load; afterwards animates only when
    // the last sender matches or scrolling is forced.
    internal suspend fun run() {
        // An empty list returns before loading is read, so the first jump waits for a non-empty
        // list.
        if (messages.value.isEmpty()) {
            return
        }
        val value: Boolean = loading.value
        if (value) {
            val lastOrNull: MessageDocument? = messages.value.lastOrNull()
            val v: Boolean = lastOrNull?.fromUserId == selectedId.value
            if (!forceFlag.value && !v) {
                return
            }
            repository.animateScrollToItem(messages.value.size - 1)
        } else {
            // loading is set only after the jump returns, so a cancelled scroll leaves it false
            // and the next run jumps again.
            repository.scrollToItem(messages.value.size - 1)
            loading.value = true
        }
    }
}
