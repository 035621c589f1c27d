/*
 * Converts FriendRow, which pairs a friendship id and a FriendUserCard user with an is_family flag
 * and an optional created_at string. Decoding collects the values and a four-bit presence mask. It
 * then passes the mask and the raw values to the FriendRow constructor and does not check presence
 * in this method. Encoding always writes the id and the user, and leaves out a false flag or a
 * null timestamp unless the format asks for defaults.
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
import app.model.FriendRow
import app.model.FriendUserCard
import serialization.Serializable2

@Serializable2
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object `FriendRow$$serializer` : GeneratedSerializer<FriendRow> {
  override val descriptor: SerialDescriptor

  init {
    val generatedDescriptor = PluginGeneratedSerialDescriptor(
        "ca.telbetec.mobile.core.model.FriendRow", this, 4)
    // friendship_id and user are marked required, while is_family and created_at are optional.
    generatedDescriptor.addElement("friendship_id", false)
    generatedDescriptor.addElement("user", false)
    generatedDescriptor.addElement("is_family", true)
    generatedDescriptor.addElement("created_at", true)
    descriptor = generatedDescriptor
  }

  override fun deserialize(decoder: Decoder): FriendRow {
    val descriptor = this.descriptor
    val composite = decoder.beginStructure(descriptor)
    var friendshipId: String?
    var createdAt: String?
    var isFamily: Boolean
    var user: FriendUserCard?
    // One bit per element that was read.
    var seen: Int
    // Sequential mode reads all four elements in order, giving seen = 15.
    if (composite.decodeSequentially()) {
      friendshipId = composite.decodeStringElement(descriptor, 0)
      user = composite.decodeSerializableElement(descriptor, 1, `FriendUserCard$$serializer`, null)
      isFamily = composite.decodeBooleanElement(descriptor, 2)
      createdAt = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), null)
      seen = 15
    } else {
      var reading = true
      // Out-of-order reading starts from false and nulls. For example, input with only
      // friendship_id and user ends with seen = 3, isFamily false and createdAt null.
      isFamily = false
      friendshipId = null
      user = null
      createdAt = null
      seen = 0
      while (reading) {
        when (val index = composite.decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> reading = false
          0 -> {
            friendshipId = composite.decodeStringElement(descriptor, 0)
            seen = seen or 1
          }
          1 -> {
            // If user appears more than once, the earlier value is passed in as the previous
            // value.
            user = composite.decodeSerializableElement(descriptor, 1, `FriendUserCard$$serializer`,
                user)
            seen = seen or 2
          }
          2 -> {
            isFamily = composite.decodeBooleanElement(descriptor, 2)
            seen = seen or 4
          }
          3 -> {
            createdAt = composite.decodeNullableSerializableElement(descriptor, 3,
                String.serializer(), createdAt)
            seen = seen or 8
          }
          else -> throw UnknownFieldException(index)
        }
      }
    }
    composite.endStructure(descriptor)
    // The mask goes first to the constructor, and friendshipId or user may still be null here if
    // their elements were absent.
    return FriendRow(seen, friendshipId, user, isFamily, createdAt)
  }

  override fun serialize(encoder: Encoder, value: FriendRow) {
    val descriptor = this.descriptor
    val composite = encoder.beginStructure(descriptor)
    composite.encodeStringElement(descriptor, 0, value.friendshipId)
    composite.encodeSerializableElement(descriptor, 1, `FriendUserCard$$serializer`, value.user)
    val shouldEncodeIsFamily = composite.shouldEncodeElementDefault(descriptor, 2)
    val isFamily = value.isFamily
    // By default only true is written, because false is what an absent is_family decodes to.
    if (shouldEncodeIsFamily || isFamily) {
      composite.encodeBooleanElement(descriptor, 2, isFamily)
    }
    val shouldEncodeCreatedAt = composite.shouldEncodeElementDefault(descriptor, 3)
    val createdAt = value.createdAt
    if (shouldEncodeCreatedAt || createdAt != null) {
      composite.encodeNullableSerializableElement(descriptor, 3, String.serializer(), createdAt)
    }
    composite.endStructure(descriptor)
  }

  override fun childSerializers(): Array<KSerializer<*>> {
    val stringSerializer = String.serializer()
    val nullable = stringSerializer.nullable
    // Entries follow element order, and only created_at is wrapped as nullable.
    return arrayOf(stringSerializer, `FriendUserCard$$serializer`, Boolean.serializer(), nullable)
  }
}
