/*
 * Encodes and decodes AgreementCapEditRequest as a structure with one double element named
 * "max_spend". Encoding writes maxSpend at index 0. Decoding reads it directly when the decoder
 * allows sequential decoding. Otherwise it loops over element indices until DECODE_DONE. Either
 * way it passes the value and a presence bitmask to the AgreementCapEditRequest constructor.
 */
package ca.telbetec.mobile.core.model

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

@OptIn(InternalSerializationApi::class)
object `AgreementCapEditRequest$$serializer` : GeneratedSerializer<AgreementCapEditRequest> {
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.AgreementCapEditRequest", this, 1).apply {
      // The false flag marks max_spend as not optional.
      addElement("max_spend", false)
    }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Double.serializer())

  override fun serialize(encoder: Encoder, value: AgreementCapEditRequest) {
    val desc = descriptor
    val composite = encoder.beginStructure(desc)
    composite.encodeDoubleElement(desc, 0, value.maxSpend)
    composite.endStructure(desc)
  }

  override fun deserialize(decoder: Decoder): AgreementCapEditRequest {
    val desc = descriptor
    val composite = decoder.beginStructure(desc)
    // Bit 0 is set once max_spend has been read
    var seen = 1
    val maxSpend: Double
    if (composite.decodeSequentially()) {
      maxSpend = composite.decodeDoubleElement(desc, 0)
    } else {
      var value = 0.0
      // In this mode the key may be missing, so the mask starts cleared; input {} leaves seen at 0
      // and value at 0.0.
      seen = 0
      var reading = true
      while (reading) {
        when (val index = composite.decodeElementIndex(desc)) {
          CompositeDecoder.DECODE_DONE -> reading = false
          0 -> {
            value = composite.decodeDoubleElement(desc, 0)
            seen = 1
          }
          else -> throw UnknownFieldException(index)
        }
      }
      maxSpend = value
    }
    composite.endStructure(desc)
    // For {"max_spend": 12.5} this builds AgreementCapEditRequest(12.5, 1).
    return AgreementCapEditRequest(maxSpend, seen)
  }
}
