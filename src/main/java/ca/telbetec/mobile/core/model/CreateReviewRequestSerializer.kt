/*
 * Converts CreateReviewRequest to and from any kotlinx.serialization format with a required Int
 * rating plus comment and attributes, the latter delegating to `ReviewAttributes$$serializer`.
 * deserialize reads the elements in fixed order or through an index loop and passes the values
 * with a presence bit mask to the CreateReviewRequest constructor; serialize always writes rating
 * and omits a null comment or attributes unless defaults are encoded.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ca.telbetec.mobile.core.model

import annotations.Serializable2
import model.CreateReviewRequest
import app.model.ReviewAttributes
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * `rating` is required; `comment` and `attributes` are optional and nullable.
 */
@Serializable2
object `CreateReviewRequest$$serializer` : GeneratedSerializer<CreateReviewRequest> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.CreateReviewRequest", this, 3).apply {
        addElement("rating", false)
        addElement("comment", true)
        addElement("attributes", true)
      }

  override fun deserialize(decoder: Decoder): CreateReviewRequest {
    val dec = decoder.beginStructure(descriptor)
    var rating: Int
    var comment: String?
    var attributes: ReviewAttributes?
    // Bit n is set once element n has been decoded
    var bitMask0: Int
    // Sequential decoders deliver all three elements in index order, so all bits are set (7).
    if (dec.decodeSequentially()) {
      rating = dec.decodeIntElement(descriptor, 0)
      comment = dec.decodeNullableSerializableElement(descriptor, 1, StringSerializer, null)
      attributes = dec.decodeNullableSerializableElement(descriptor, 2, `ReviewAttributes$$serializer`, null)
      bitMask0 = 7
    } else {
      // rating is a non-null Int and starts at 0; if rating never arrives it stays 0 with its mask
      // bit (1) clear.
      rating = 0
      comment = null
      attributes = null
      bitMask0 = 0
      var decoding = true
      while (decoding) {
        val i = dec.decodeElementIndex(descriptor)
        when {
          // -1 ends the loop; any other unknown index throws UnknownFieldException.
          i == -1 -> decoding = false
          i == 0 -> {
              rating = dec.decodeIntElement(descriptor, 0)
              bitMask0 = bitMask0 or 1
            }
          i == 1 -> {
              comment = dec.decodeNullableSerializableElement(descriptor, 1, StringSerializer, comment)
              bitMask0 = bitMask0 or 2
            }
          i == 2 -> {
              // attributes is decoded as a nested ReviewAttributes structure, with the value
              // decoded so far passed as the previous value.
              attributes = dec.decodeNullableSerializableElement(descriptor, 2, `ReviewAttributes$$serializer`, attributes)
              bitMask0 = bitMask0 or 4
            }
          else -> throw UnknownFieldException(i)
        }
      }
    }
    dec.endStructure(descriptor)
    // Example: input with rating and attributes but no comment gives mask 1|4 = 5, with comment
    // null.
    return CreateReviewRequest(bitMask0, rating, comment, attributes)
  }

  override fun serialize(encoder: Encoder, value: CreateReviewRequest) {
    val enc = encoder.beginStructure(descriptor)
    enc.encodeIntElement(descriptor, 0, value.rating)
    if (enc.shouldEncodeElementDefault(descriptor, 1) || value.comment != null) {
      enc.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.comment)
    }
    // Null attributes are skipped unless defaults are encoded, in which case an explicit null is
    // written.
    if (enc.shouldEncodeElementDefault(descriptor, 2) || value.attributes != null) {
      enc.encodeNullableSerializableElement(descriptor, 2, `ReviewAttributes$$serializer`, value.attributes)
    }
    enc.endStructure(descriptor)
  }

  /**
   * Entries follow descriptor index order; the two optional elements are wrapped as nullable.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    val stringSer = StringSerializer
    return arrayOf(
      IntSerializer, // rating
      stringSer.nullable, // comment
      `ReviewAttributes$$serializer`.nullable, // attributes
    )
  }
}
