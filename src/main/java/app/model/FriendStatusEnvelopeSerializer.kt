/*
 * Converts FriendStatusEnvelope, which has a required status string, an optional is_family flag
 * and an optional request_id. Decoding gathers the values and a three-bit mask, then throws a
 * missing-field error if status was not read, which is what lets the non-null assertion on status
 * hold. Encoding always writes status. It writes the flag only when true and the id only when
 * non-null, unless the format asks for defaults.
 */
package app.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import app.model.FriendStatusEnvelope
import serialization.Serializable2

@Serializable2
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object `FriendStatusEnvelope$$serializer` : GeneratedSerializer<FriendStatusEnvelope> {
  override val descriptor: SerialDescriptor

  init {
    val generatedDescriptor = PluginGeneratedSerialDescriptor(
        "ca.telbetec.mobile.core.model.FriendStatusEnvelope", this, 3)
    // Only status is required, and its index 0 corresponds to bit 1 in the check after decoding.
    generatedDescriptor.addElement("status", false)
    generatedDescriptor.addElement("is_family", true)
    generatedDescriptor.addElement("request_id", true)
    descriptor = generatedDescriptor
  }

  override fun deserialize(decoder: Decoder): FriendStatusEnvelope {
    val descriptor = this.descriptor
    val composite = decoder.beginStructure(descriptor)
    var status: String?
    var isFamily: Boolean
    var requestId: String?
    // One bit per element that was read.
    var seen: Int
    // Sequential mode reads all three elements in order and sets seen = 7.
    if (composite.decodeSequentially()) {
      status = composite.decodeStringElement(descriptor, 0)
      isFamily = composite.decodeBooleanElement(descriptor, 1)
      requestId = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), null)
      seen = 7
    } else {
      var reading = true
      // When reading out of order, absent elements keep these starting values. For example, input
      // with only is_family gives seen = 2.
      isFamily = false
      status = null
      requestId = null
      seen = 0
      while (reading) {
        when (val index = composite.decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> reading = false
          0 -> {
            status = composite.decodeStringElement(descriptor, 0)
            seen = seen or 1
          }
          1 -> {
            isFamily = composite.decodeBooleanElement(descriptor, 1)
            seen = seen or 2
          }
          2 -> {
            requestId = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(),
                requestId)
            seen = seen or 4
          }
          else -> throw UnknownFieldException(index)
        }
      }
    }
    composite.endStructure(descriptor)
    // The constructor takes its arguments in element order. The
    // mask bits still refer to element indices.
    if ((seen and 1) != 1) throwMissingFieldException(seen, 1, descriptor)
    // With seen = 2 from that example, 2 and 1 = 0, so the check above throws and this line is
    // never reached. Otherwise status was set by decodeStringElement, so !! cannot fail.
    return FriendStatusEnvelope(status!!, isFamily, requestId)
  }

  override fun serialize(encoder: Encoder, value: FriendStatusEnvelope) {
    val descriptor = this.descriptor
    val composite = encoder.beginStructure(descriptor)
    composite.encodeStringElement(descriptor, 0, value.status)
    val shouldEncodeIsFamily = composite.shouldEncodeElementDefault(descriptor, 1)
    val isFamily = value.isFamily
    // false is skipped because an absent is_family decodes as false, so the value survives a round
    // trip.
    if (shouldEncodeIsFamily || isFamily) {
      composite.encodeBooleanElement(descriptor, 1, isFamily)
    }
    val shouldEncodeRequestId = composite.shouldEncodeElementDefault(descriptor, 2)
    val requestId = value.requestId
    // A null requestId is left out, and decoding turns an absent request_id back into null.
    if (shouldEncodeRequestId || requestId != null) {
      composite.encodeNullableSerializableElement(descriptor, 2, String.serializer(), requestId)
    }
    composite.endStructure(descriptor)
  }

  override fun childSerializers(): Array<KSerializer<*>> {
    val stringSerializer = String.serializer()
    val nullable = stringSerializer.nullable
    // Entries follow element order: String, Boolean, then nullable String.
    return arrayOf(stringSerializer, Boolean.serializer(), nullable)
  }
}
