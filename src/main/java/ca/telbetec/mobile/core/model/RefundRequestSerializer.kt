/*
 * Converts RefundRequest, which has a single required string element named reason, to and from
 * kotlinx.serialization formats. serialize always writes the reason. deserialize reads the reason
 * either in sequence or by key, then passes the value and a one-bit mask recording whether it was
 * found to the RefundRequest constructor.
 */
package ca.telbetec.mobile.core.model

import annotations.Serializable2
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import app.model.RefundRequest

@Serializable2
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object `RefundRequest$$serializer` : GeneratedSerializer<RefundRequest> {
  override val descriptor: SerialDescriptor

  init {
    val pluginClass = PluginGeneratedSerialDescriptor(
      "ca.telbetec.mobile.core.model.RefundRequest", this, 1,
    )
    // false makes reason required, and serialize writes it on every call with no default check.
    pluginClass.addElement("reason", false)

    descriptor = pluginClass
  }

  override fun serialize(encoder: Encoder, value: RefundRequest) {
    val pluginGeneratedSerialDescriptor = descriptor
    val compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor)
    compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 0, value.reason)
    compositeEncoder.endStructure(pluginGeneratedSerialDescriptor)
  }

  override fun deserialize(decoder: Decoder): RefundRequest {
    val pluginGeneratedSerialDescriptor = descriptor
    val compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor)
    val decodeSequentially = compositeDecoder.decodeSequentially()
    // Bit 0 of seenMask marks the reason as read.
    var seenMask = 1
    // This stays null only on the keyed path, when the input has no reason key.
    var reason: String?
    if (decodeSequentially) {
      // The sequential path reads the reason unconditionally and leaves seenMask at its starting
      // value of 1.
      reason = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 0)
    } else {
      reason = null
      var readMore = true
      // The mask is reset to 0 so it shows whether the keyed loop actually found a reason. For
      // example, input {} leaves seenMask at 0 and reason null.
      seenMask = 0
      while (readMore) {
        when (val index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor)) {
          -1 -> {
            readMore = false
          }
          0 -> {
            reason = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 0)
            seenMask = 1
          }
          else -> {
            throw UnknownFieldException(index)
          }
        }
      }
    }
    compositeDecoder.endStructure(pluginGeneratedSerialDescriptor)
    // The mask goes first, so the constructor receives 0 or 1 together with a reason that may be
    // null.
    return RefundRequest(seenMask, reason)
  }

  override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf<KSerializer<*>>(
      String.serializer()
    )
  }
}
