/*
 * Converts FriendRequestsEnvelope, which holds incoming and outgoing lists of FriendRequestRow
 * plus two Int counts, all optional. The list serializers come from
 * FriendRequestsEnvelope.childSerializers, which decoding, encoding and childSerializers share,
 * and each use casts them to their list type. Decoding makes no missing-field check: it hands the
 * presence mask to the constructor together with whatever values were read. Encoding leaves out an
 * empty list or a zero count unless the format asks for defaults.
 */
package app.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import app.model.FriendRequestRow
import app.model.FriendRequestsEnvelope
import serialization.Serializable2

@Serializable2
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object `FriendRequestsEnvelope$$serializer` : GeneratedSerializer<FriendRequestsEnvelope> {
  override val descriptor: SerialDescriptor

  init {
    val generatedDescriptor = PluginGeneratedSerialDescriptor(
        "ca.telbetec.mobile.core.model.FriendRequestsEnvelope", this, 4)
    generatedDescriptor.addElement("incoming", true)
    generatedDescriptor.addElement("outgoing", true)
    generatedDescriptor.addElement("incoming_count", true)
    generatedDescriptor.addElement("outgoing_count", true)
    descriptor = generatedDescriptor
  }

  @Suppress("UNCHECKED_CAST")
  override fun deserialize(decoder: Decoder): FriendRequestsEnvelope {
    val descriptor = this.descriptor
    val composite = decoder.beginStructure(descriptor)
    // Indices 0 and 1 of this shared array hold the list serializers, and the casts below depend
    // on those positions.
    val childSerializers = FriendRequestsEnvelope.childSerializers
    var outgoing: List<FriendRequestRow>?
    var incoming: List<FriendRequestRow>?
    var incomingCount: Int
    var outgoingCount: Int
    // One bit per element that was read.
    var seen: Int
    // In sequential mode all four elements are read in order, and seen becomes 15 (bits 0 to 3).
    if (composite.decodeSequentially()) {
      incoming = composite.decodeSerializableElement(descriptor, 0,
          childSerializers[0] as KSerializer<List<FriendRequestRow>>, null)
      outgoing = composite.decodeSerializableElement(descriptor, 1,
          childSerializers[1] as KSerializer<List<FriendRequestRow>>, null)
      incomingCount = composite.decodeIntElement(descriptor, 2)
      outgoingCount = composite.decodeIntElement(descriptor, 3)
      seen = 15
    } else {
      var reading = true
      // Elements that are not read leave the lists null and the counts 0. For example, input
      // carrying only incoming_count = 3 ends with seen = 4 and both lists null.
      incomingCount = 0
      seen = 0
      incoming = null
      outgoing = null
      outgoingCount = 0
      while (reading) {
        when (val index = composite.decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> reading = false
          0 -> {
            incoming = composite.decodeSerializableElement(descriptor, 0,
                childSerializers[0] as KSerializer<List<FriendRequestRow>>, incoming)
            seen = seen or 1
          }
          1 -> {
            outgoing = composite.decodeSerializableElement(descriptor, 1,
                childSerializers[1] as KSerializer<List<FriendRequestRow>>, outgoing)
            seen = seen or 2
          }
          2 -> {
            incomingCount = composite.decodeIntElement(descriptor, 2)
            seen = seen or 4
          }
          3 -> {
            outgoingCount = composite.decodeIntElement(descriptor, 3)
            seen = seen or 8
          }
          else -> throw UnknownFieldException(index)
        }
      }
    }
    composite.endStructure(descriptor)
    // The mask is the first constructor argument, so the constructor receives which elements were
    // present alongside the raw values, including null for lists that were not read.
    return FriendRequestsEnvelope(seen, incoming, outgoing, incomingCount, outgoingCount)
  }

  @Suppress("UNCHECKED_CAST")
  override fun serialize(encoder: Encoder, value: FriendRequestsEnvelope) {
    val descriptor = this.descriptor
    val composite = encoder.beginStructure(descriptor)
    val shouldEncodeIncoming = composite.shouldEncodeElementDefault(descriptor, 0)
    val childSerializers = FriendRequestsEnvelope.childSerializers
    val incoming = value.incoming
    // The test uses list equality, so any list with no elements is skipped, not only the emptyList
    // instance.
    if (shouldEncodeIncoming || incoming != emptyList<FriendRequestRow>()) {
      composite.encodeSerializableElement(descriptor, 0,
          childSerializers[0] as KSerializer<List<FriendRequestRow>>, incoming)
    }
    val shouldEncodeOutgoing = composite.shouldEncodeElementDefault(descriptor, 1)
    val outgoing = value.outgoing
    if (shouldEncodeOutgoing || outgoing != emptyList<FriendRequestRow>()) {
      composite.encodeSerializableElement(descriptor, 1,
          childSerializers[1] as KSerializer<List<FriendRequestRow>>, outgoing)
    }
    val shouldEncodeIncomingCount = composite.shouldEncodeElementDefault(descriptor, 2)
    val incomingCount = value.incomingCount
    // A zero count is not written. Decoding turns an absent count back into 0, so the value
    // survives a round trip.
    if (shouldEncodeIncomingCount || incomingCount != 0) {
      composite.encodeIntElement(descriptor, 2, incomingCount)
    }
    val shouldEncodeOutgoingCount = composite.shouldEncodeElementDefault(descriptor, 3)
    val outgoingCount = value.outgoingCount
    if (shouldEncodeOutgoingCount || outgoingCount != 0) {
      composite.encodeIntElement(descriptor, 3, outgoingCount)
    }
    composite.endStructure(descriptor)
  }

  /**
   * The list entries are reused from the shared array and the counts use the Int serializer, all
   * in element order.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    val serializers = FriendRequestsEnvelope.childSerializers
    return arrayOf(serializers[0], serializers[1], Int.serializer(), Int.serializer())
  }
}
