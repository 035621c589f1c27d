/*
 * Converts CreateDirectInvoiceRequest to and from any kotlinx.serialization format with elements
 * description, amount_cents and currency at indices 0 to 2. deserialize reads them in fixed order
 * or through an index loop, collecting a presence bit mask that is passed with the values to the
 * CreateDirectInvoiceRequest constructor; serialize always writes description and amount_cents.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ca.telbetec.mobile.core.model

import annotations.Serializable2
import model.CreateDirectInvoiceRequest
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Request body carrying `amount_cents` as a Long.
 *
 * `currency` defaults to `"CAD"` and is only written when it differs from that default
 * or defaults are encoded.
 */
@Serializable2
object `CreateDirectInvoiceRequest$$serializer` : GeneratedSerializer<CreateDirectInvoiceRequest> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.CreateDirectInvoiceRequest", this, 3).apply {
        addElement("description", false)
        // Required like description, so serialize writes it unconditionally.
        addElement("amount_cents", false)
        addElement("currency", true)
      }

  override fun deserialize(decoder: Decoder): CreateDirectInvoiceRequest {
    val dec = decoder.beginStructure(descriptor)
    var description: String?
    var amountCents: Long
    var currency: String?
    // Bit n is set once element n has been decoded
    var bitMask0: Int
    // The sequential path reads all three elements in index order and marks them all present (7).
    if (dec.decodeSequentially()) {
      description = dec.decodeStringElement(descriptor, 0)
      amountCents = dec.decodeLongElement(descriptor, 1)
      currency = dec.decodeStringElement(descriptor, 2)
      bitMask0 = 7
    } else {
      description = null
      // amountCents is a non-null Long, so it starts at 0L; if amount_cents never arrives it stays
      // 0L and its mask bit (2) stays clear.
      amountCents = 0L
      currency = null
      bitMask0 = 0
      var decoding = true
      while (decoding) {
        val i = dec.decodeElementIndex(descriptor)
        when {
          // Index -1 ends the loop; any other unknown index throws UnknownFieldException.
          i == -1 -> decoding = false
          i == 0 -> {
              description = dec.decodeStringElement(descriptor, 0)
              bitMask0 = bitMask0 or 1
            }
          i == 1 -> {
              amountCents = dec.decodeLongElement(descriptor, 1)
              bitMask0 = bitMask0 or 2
            }
          i == 2 -> {
              currency = dec.decodeStringElement(descriptor, 2)
              bitMask0 = bitMask0 or 4
            }
          else -> throw UnknownFieldException(i)
        }
      }
    }
    dec.endStructure(descriptor)
    // Example: input with description and amount_cents but no currency yields mask 1|2 = 3, with
    // currency null.
    return CreateDirectInvoiceRequest(bitMask0, description, amountCents, currency)
  }

  override fun serialize(encoder: Encoder, value: CreateDirectInvoiceRequest) {
    val enc = encoder.beginStructure(descriptor)
    enc.encodeStringElement(descriptor, 0, value.description)
    enc.encodeLongElement(descriptor, 1, value.amountCents)
    // E.g. currency "USD" is always written, while "CAD" is written only if the encoder encodes
    // defaults.
    if (enc.shouldEncodeElementDefault(descriptor, 2) || value.currency != "CAD") {
      enc.encodeStringElement(descriptor, 2, value.currency)
    }
    enc.endStructure(descriptor)
  }

  override fun childSerializers(): Array<KSerializer<*>> {
    // Serializers listed in descriptor index order: String, Long, String.
    return arrayOf(StringSerializer, LongSerializer, StringSerializer)
  }
}
