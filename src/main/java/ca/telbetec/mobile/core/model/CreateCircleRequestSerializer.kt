/*
 * Converts CreateCircleRequest to and from any kotlinx.serialization format using a descriptor of
 * three elements: name, description and privacy. deserialize reads them in fixed order when the
 * decoder allows, otherwise in arrival order, and passes the values plus a bit mask of the
 * elements it saw to the CreateCircleRequest constructor; serialize skips description when null
 * and privacy when "private" unless the encoder asks for defaults.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ca.telbetec.mobile.core.model

import annotations.Serializable2
import model.CreateCircleRequest
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@Serializable2
object `CreateCircleRequest$$serializer` : GeneratedSerializer<CreateCircleRequest> {
  /**
   * The element indices set here (0 name, 1 description, 2 privacy) are the ones deserialize,
   * serialize and childSerializers rely on; the boolean marks name as required and the other two
   * as optional.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.CreateCircleRequest", this, 3).apply {
        addElement("name", false)
        addElement("description", true)
        addElement("privacy", true)
      }

  override fun deserialize(decoder: Decoder): CreateCircleRequest {
    val dec = decoder.beginStructure(descriptor)
    var name: String?
    var description: String?
    var privacy: String?
    // Bit n is set once element n has been decoded
    var bitMask0: Int
    // Sequential mode reads every index in order with no per-key lookup, so all three bits are
    // marked set (7 = 1|2|4).
    if (dec.decodeSequentially()) {
      name = dec.decodeStringElement(descriptor, 0)
      description = dec.decodeNullableSerializableElement(descriptor, 1, StringSerializer, null)
      privacy = dec.decodeStringElement(descriptor, 2)
      bitMask0 = 7
    } else {
      name = null
      description = null
      privacy = null
      bitMask0 = 0
      // Elements that never arrive keep null here; a key repeated in the input overwrites the
      // earlier value.
      var decoding = true
      while (decoding) {
        val i = dec.decodeElementIndex(descriptor)
        when {
          // -1 is the decoder's end-of-structure signal.
          i == -1 -> decoding = false
          i == 0 -> {
              name = dec.decodeStringElement(descriptor, 0)
              bitMask0 = bitMask0 or 1
            }
          i == 1 -> {
              description = dec.decodeNullableSerializableElement(descriptor, 1, StringSerializer, description)
              bitMask0 = bitMask0 or 2
            }
          i == 2 -> {
              privacy = dec.decodeStringElement(descriptor, 2)
              bitMask0 = bitMask0 or 4
            }
          else -> throw UnknownFieldException(i)
        }
      }
    }
    dec.endStructure(descriptor)
    // Example: input holding only name and privacy gives mask 1|4 = 5, with description still
    // null.
    return CreateCircleRequest(bitMask0, name, description, privacy)
  }

  override fun serialize(encoder: Encoder, value: CreateCircleRequest) {
    val enc = encoder.beginStructure(descriptor)
    enc.encodeStringElement(descriptor, 0, value.name)
    if (enc.shouldEncodeElementDefault(descriptor, 1) || value.description != null) {
      enc.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.description)
    }
    // E.g. privacy "public" is always written, while "private" is written only when the encoder
    // encodes defaults.
    if (enc.shouldEncodeElementDefault(descriptor, 2) || value.privacy != "private") {
      enc.encodeStringElement(descriptor, 2, value.privacy)
    }
    enc.endStructure(descriptor)
  }

  /**
   * Order must match the descriptor's element indices.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    val stringSer = StringSerializer
    return arrayOf(
      stringSer, // name
      stringSer.nullable, // description
      stringSer, // privacy
    )
  }
}
