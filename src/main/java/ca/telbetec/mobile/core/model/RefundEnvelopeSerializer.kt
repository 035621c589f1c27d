/*
 * Converts RefundEnvelope to and from a kotlinx.serialization structure of two optional nullable
 * strings, dispute_status and error. The descriptor built in init fixes indices 0 and 1, and
 * serialize, deserialize and childSerializers all rely on them. serialize drops a null element
 * unless the format asks for defaults. deserialize accepts the two keys in either order and leaves
 * any missing one null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ca.telbetec.mobile.core.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import app.model.RefundEnvelope

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object `RefundEnvelope$$serializer` : GeneratedSerializer<RefundEnvelope> {
  override val descriptor: SerialDescriptor

  init {
    // Both elements are added as optional, so input with neither key still decodes, giving a
    // RefundEnvelope with two nulls.
    val pluginClass = PluginGeneratedSerialDescriptor(
      "ca.telbetec.mobile.core.model.RefundEnvelope", this, 2,
    )
    pluginClass.addElement("dispute_status", true)
    pluginClass.addElement("error", true)

    descriptor = pluginClass
  }

  override fun serialize(encoder: Encoder, value: RefundEnvelope) {
    val pluginGeneratedSerialDescriptor = descriptor
    val compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor)
    // With Json's default settings, an envelope with dispute_status "open" and a null error
    // encodes as {"dispute_status":"open"}, because the null error fails both checks.
    if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || value.disputeStatus != null) {
      compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, String.serializer(), value.disputeStatus)
    }
    if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || value.error != null) {
      compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, String.serializer(), value.error)
    }
    compositeEncoder.endStructure(pluginGeneratedSerialDescriptor)
  }

  override fun deserialize(decoder: Decoder): RefundEnvelope {
    val pluginGeneratedSerialDescriptor = descriptor
    val compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor)
    val decodeSequentially = compositeDecoder.decodeSequentially()
    var disputeStatus: String? = null
    var error: String? = null
    // Bit n of seenMask marks element n as read.
    var seenMask: Int
    // The sequential path reads both elements unconditionally, since the format promises them in
    // declaration order.
    if (decodeSequentially) {
      val stringSerializer = String.serializer()
      disputeStatus =
        compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, stringSerializer, null)
      error =
        compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, stringSerializer, null)
      seenMask = 3
    } else {
      var readMore = true
      seenMask = 0
      while (readMore) {
        // Keys may arrive in either order. -1 ends the loop, and any index other than 0 or 1
        // throws UnknownFieldException.
        when (val index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor)) {
          -1 -> {
            readMore = false
          }
          0 -> {
            // The earlier value is passed back, so a repeated dispute_status key is decoded
            // against what was already read.
            disputeStatus =
              compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, String.serializer(), disputeStatus)
            seenMask = seenMask or 1
          }
          1 -> {
            error =
              compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, String.serializer(), error)
            seenMask = seenMask or 2
          }
          else -> {
            throw UnknownFieldException(index)
          }
        }
      }
    }
    // This closes the structure before the envelope is built. An exception from an unknown index
    // skips both this call and the constructor.
    compositeDecoder.endStructure(pluginGeneratedSerialDescriptor)
    return RefundEnvelope(disputeStatus, error)
  }

  /**
   * Both entries are the nullable String serializer, listed in the same order as the descriptor
   * elements.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    val stringSerializer = String.serializer()
    return arrayOf<KSerializer<*>>(
      stringSerializer.nullable,
      stringSerializer.nullable
    )
  }
}
