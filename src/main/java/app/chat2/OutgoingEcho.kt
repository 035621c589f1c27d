/*
 * Pairs a message document with its EchoState.
 */
package app.chat2

import app.model.MessageDocument

data class OutgoingEcho(val doc: MessageDocument, val state: EchoState)
