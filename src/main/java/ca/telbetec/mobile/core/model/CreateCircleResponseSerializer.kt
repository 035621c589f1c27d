/*
 * Converts CreateCircleResponse to and from any kotlinx.serialization format. deserialize reads
 * the single circle_id string either directly, when the decoder reads sequentially, or through an
 * index loop, and hands the value plus a one-bit presence mask to the CreateCircleResponse
 * constructor; serialize always writes the field.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ca.telbetec.mobile.core.model

import annotations.Serializable2
import model.CreateCircleResponse
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Serializer for [CreateCircleResponse]; its only element is the required `circle_id`.
 */
@Serializable2
object `CreateCircleResponse$$serializer` : GeneratedSerializer<CreateCircleResponse> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.CreateCircleResponse", this, 1).apply {
        addElement("circle_id", false)
      }

  override fun deserialize(decoder: Decoder): CreateCircleResponse {
    val dec = decoder.beginStructure(descriptor)
    var circleId: String?
    // Bit n is set once element n has been decoded
    var bitMask0: Int
    // Sequential decoders deliver element 0 without lookup, so its bit is set outright.
    if (dec.decodeSequentially()) {
      circleId = dec.decodeStringElement(descriptor, 0)
      bitMask0 = 1
    } else {
      // If the input lacks circle_id, circleId stays null and the mask stays 0.
      circleId = null
      bitMask0 = 0
      var decoding = true
      while (decoding) {
        val i = dec.decodeElementIndex(descriptor)
        // The decoder returns -1 once the structure is exhausted; any index other than 0 throws
        // UnknownFieldException.
        when {
          i == -1 -> decoding = false
          i == 0 -> {
              circleId = dec.decodeStringElement(descriptor, 0)
              bitMask0 = bitMask0 or 1
            }
          else -> throw UnknownFieldException(i)
        }
      }
    }
    dec.endStructure(descriptor)
    return CreateCircleResponse(bitMask0, circleId)
  }

  override fun serialize(encoder: Encoder, value: CreateCircleResponse) {
    val enc = encoder.beginStructure(descriptor)
    enc.encodeStringElement(descriptor, 0, value.circleId)
    enc.endStructure(descriptor)
  }

  override fun childSerializers(): Array<KSerializer<*>> {
    // Single entry matching element 0.
    return arrayOf(StringSerializer)
  }
}
