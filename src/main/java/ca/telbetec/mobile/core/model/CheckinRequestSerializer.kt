/*
 * Converts CheckinRequest values to and from kotlinx.serialization formats, with lat and lng as
 * required doubles and photo_url and notes as optional nullable strings. Serialize always writes
 * both coordinates, and writes the strings only when they are non-null or when the encoder asks
 * for defaults. Deserialize collects the four elements and a bitmask of the ones it read, then
 * hands both to the CheckinRequest constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ca.telbetec.mobile.core.model

import app.model.CheckinRequest
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

@OptIn(kotlinx.serialization.InternalSerializationApi::class)
object CheckinRequestSerializer : kotlinx.serialization.internal.GeneratedSerializer<CheckinRequest> {
  override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
      kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.CheckinRequest", this, 4).apply {
      // The false flag marks lat and lng as required, unlike the two string elements after them.
      addElement("lat", false)
      addElement("lng", false)
      addElement("photo_url", true)
      addElement("notes", true)
      }

  override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: CheckinRequest) {
    encoder.encodeStructure(descriptor) {
      // Coordinates have no default check, so a value of 0.0 is still written.
      encodeDoubleElement(descriptor, 0, value.lat)
      encodeDoubleElement(descriptor, 1, value.lng)
      if(shouldEncodeElementDefault(descriptor, 2) || value.photoUrl != null) encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.photoUrl)
      if(shouldEncodeElementDefault(descriptor, 3) || value.notes != null) encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.notes)
    }
  }

  override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): CheckinRequest {
    return decoder.decodeStructure(descriptor) {
      var seen0 = 0
      // 0.0 only fills in for an absent coordinate; bits 0x1 and 0x2 of seen0 tell whether lat and
      // lng were actually read.
      var local0: Double = 0.0
      var local1: Double = 0.0
      var local2: String? = null
      var local3: String? = null
      if(decodeSequentially()) {
        // Sequential decoding reads every element in order, so all are marked as seen
        local0 = decodeDoubleElement(descriptor, 0)
        local1 = decodeDoubleElement(descriptor, 1)
        local2 = decodeNullableSerializableElement(descriptor, 2, String.serializer(), null)
        local3 = decodeNullableSerializableElement(descriptor, 3, String.serializer(), null)
        seen0 = 0xF
      } else {
        while(true) {
          when(val index = decodeElementIndex(descriptor)) {
            0 -> {
                  // A primitive double takes no previous value, so a repeated key overwrites the
                  // earlier one.
                  local0 = decodeDoubleElement(descriptor, 0)
                  seen0 = seen0 or 0x1
                }
            1 -> {
                  local1 = decodeDoubleElement(descriptor, 1)
                  seen0 = seen0 or 0x2
                }
            2 -> {
                  local2 = decodeNullableSerializableElement(descriptor, 2, String.serializer(), local2)
                  seen0 = seen0 or 0x4
                }
            3 -> {
                  local3 = decodeNullableSerializableElement(descriptor, 3, String.serializer(), local3)
                  seen0 = seen0 or 0x8
                }
            CompositeDecoder.DECODE_DONE -> break
            else -> throw kotlinx.serialization.UnknownFieldException(index)
          }
        }
      }
      // The mask comes first: for input with lat, lng and notes it is 0x1 + 0x2 + 0x8 = 0xB,
      // lacking 0x4 for photo_url.
      CheckinRequest(
      seen0, local0,
      local1,
      local2,
      local3
      )
    }
  }

  /**
   * The doubles are not wrapped in nullable, which matches the non-null encoding of lat and lng.
   */
  override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
    return arrayOf(
          Double.serializer(),
          Double.serializer(),
          String.serializer().nullable,
          String.serializer().nullable
    )
  }
}
