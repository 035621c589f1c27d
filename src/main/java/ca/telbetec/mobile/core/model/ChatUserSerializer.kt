/*
 * Converts ChatUser values to and from kotlinx.serialization formats as four optional, nullable
 * string elements: _id, display_name, username and photo_url. The descriptor fixes their index
 * order. Serialize writes each non-null field by index. Deserialize reads the elements either in
 * one fixed pass or by index until the end, then builds ChatUser from the four values. The
 * file-level suppression lets the code reference library members the compiler would otherwise flag
 * as not visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ca.telbetec.mobile.core.model

import app.model.ChatUser
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

@OptIn(kotlinx.serialization.InternalSerializationApi::class)
object ChatUserSerializer : kotlinx.serialization.internal.GeneratedSerializer<ChatUser> {
  /**
   * The count 4 must match the four addElement calls, and the true flag lets an input omit each
   * element. Passing this lets the descriptor take its element descriptors from childSerializers.
   */
  override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
      kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.ChatUser", this, 4).apply {
      addElement("_id", true)
      addElement("display_name", true)
      addElement("username", true)
      addElement("photo_url", true)
      }

  override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: ChatUser) {
    encoder.encodeStructure(descriptor) {
      // A null field is skipped unless the encoder asks for defaults; for example, id = "u1" with
      // the other fields null writes only _id.
      if(shouldEncodeElementDefault(descriptor, 0) || value.id != null) encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.id)
      if(shouldEncodeElementDefault(descriptor, 1) || value.displayName != null) encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.displayName)
      if(shouldEncodeElementDefault(descriptor, 2) || value.username != null) encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.username)
      if(shouldEncodeElementDefault(descriptor, 3) || value.photoUrl != null) encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.photoUrl)
    }
  }

  override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): ChatUser {
    return decoder.decodeStructure(descriptor) {
      var seen0 = 0
      var local0: String? = null
      var local1: String? = null
      var local2: String? = null
      var local3: String? = null
      // Sequential mode supplies the elements in descriptor order without keys; otherwise the loop
      // asks the decoder for each next index.
      if(decodeSequentially()) {
        // Sequential decoding reads every element in order, so all are marked as seen
        local0 = decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
        local1 = decodeNullableSerializableElement(descriptor, 1, String.serializer(), null)
        local2 = decodeNullableSerializableElement(descriptor, 2, String.serializer(), null)
        local3 = decodeNullableSerializableElement(descriptor, 3, String.serializer(), null)
        seen0 = 0xF
      } else {
        while(true) {
          when(val index = decodeElementIndex(descriptor)) {
            0 -> {
                  // With a string serializer, a repeated key replaces the earlier value; the bit
                  // records that index 0 was read.
                  local0 = decodeNullableSerializableElement(descriptor, 0, String.serializer(), local0)
                  seen0 = seen0 or 0x1
                }
            1 -> {
                  local1 = decodeNullableSerializableElement(descriptor, 1, String.serializer(), local1)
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
            // Any other index, such as one outside 0..3, throws UnknownFieldException.
            CompositeDecoder.DECODE_DONE -> break
            else -> throw kotlinx.serialization.UnknownFieldException(index)
          }
        }
      }
      // seen0 is not passed on; an absent element leaves its local at null, so ChatUser receives
      // null for it.
      ChatUser(
      local0,
      local1,
      local2,
      local3
      )
    }
  }

  /**
   * Each entry is nullable because every element may hold null.
   */
  override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
    return arrayOf(
          String.serializer().nullable,
          String.serializer().nullable,
          String.serializer().nullable,
          String.serializer().nullable
    )
  }
}
