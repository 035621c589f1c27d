package app.chat2

import app.model.Message

/** Send state of a message written here: on its way, or refused. */
enum class SendStatus { SENDING, FAILED }

/** One row of the conversation: a message and, for one written here and not yet sent, its send state. */
data class ChatItem(val message: Message, val status: SendStatus?)

/** A notice shown above the conversation. */
data class Notice(val message: String)
