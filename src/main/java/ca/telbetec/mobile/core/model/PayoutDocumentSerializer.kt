/*
 * Converts PayoutDocument to and from a five-element structure keyed _id, amount, currency, status
 * and created_at, using the descriptor's indices throughout. Decoding either reads all elements in
 * order or loops over whatever keys arrive, and it marks each read index in a bit mask passed to
 * the PayoutDocument constructor. Encoding omits elements equal to their defaults unless the
 * format requests defaults. Three elements are nullable strings; amount is a Double, and currency
 * is a non-null string whose default is CAD.
 */
package ca.telbetec.mobile.core.model

import annotations.Serializable2
import model.PayoutDocument
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@Serializable2
object PayoutDocumentSerializer : GeneratedSerializer<PayoutDocument> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.PayoutDocument", this, 5).apply {
            // The wire key is _id, while the Kotlin property is id. All five elements are
            // optional.
            addElement("_id", true)
            addElement("amount", true)
            addElement("currency", true)
            addElement("status", true)
            addElement("created_at", true)
        }

    /**
     * Lines up with the descriptor by index: indices 0, 3 and 4 are nullable strings, and index 2
     * is a non-null string.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer.nullable, DoubleSerializer, StringSerializer, StringSerializer.nullable, StringSerializer.nullable)

    override fun deserialize(decoder: Decoder): PayoutDocument {
        val desc = descriptor
        val dec = decoder.beginStructure(desc)
        var id: String?
        var amount: Double
        var currency: String
        var status: String?
        var createdAt: String?
        // Bit n is set when element n was read
        var mask = 0
        if (dec.decodeSequentially()) {
            id = dec.decodeNullableSerializableElement(desc, 0, StringSerializer, null)
            amount = dec.decodeDoubleElement(desc, 1)
            currency = dec.decodeStringElement(desc, 2)
            status = dec.decodeNullableSerializableElement(desc, 3, StringSerializer, null)
            createdAt = dec.decodeNullableSerializableElement(desc, 4, StringSerializer, null)
            // Bits 0 to 4 are set, value 31.
            mask = 0b11111
        } else {
            id = null
            amount = 0.0
            // When currency is absent it stays CAD, the same value serialize skips. Unlike id,
            // status and createdAt, currency has no nullable decode path.
            currency = "CAD"
            status = null
            createdAt = null
            loop@ while (true) {
                when (val i = dec.decodeElementIndex(desc)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        // The previous value is passed in, and it is null unless the key repeats.
                        id = dec.decodeNullableSerializableElement(desc, i, StringSerializer, id)
                        mask = mask or 1
                    }
                    1 -> {
                        amount = dec.decodeDoubleElement(desc, i)
                        mask = mask or 2
                    }
                    2 -> {
                        currency = dec.decodeStringElement(desc, i)
                        mask = mask or 4
                    }
                    3 -> {
                        status = dec.decodeNullableSerializableElement(desc, i, StringSerializer, status)
                        mask = mask or 8
                    }
                    4 -> {
                        createdAt = dec.decodeNullableSerializableElement(desc, i, StringSerializer, createdAt)
                        mask = mask or 16
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        dec.endStructure(desc)
        // For example, input with only amount and currency ends with mask 2 or 4 = 6, while id,
        // status and createdAt stay null.
        return PayoutDocument(mask, id, amount, currency, status, createdAt)
    }

    override fun serialize(encoder: Encoder, value: PayoutDocument) {
        val desc = descriptor
        val enc = encoder.beginStructure(desc)
        if (enc.shouldEncodeElementDefault(desc, 0) || value.id != null) enc.encodeNullableSerializableElement(desc, 0, StringSerializer, value.id)
        // Compared with Double.compareTo against 0.0: 0.0 is skipped, while -0.0 and NaN compare
        // as different and are written.
        if (enc.shouldEncodeElementDefault(desc, 1) || value.amount.compareTo(0.0) != 0) enc.encodeDoubleElement(desc, 1, value.amount)
        // Any currency other than CAD is always written; CAD is left out unless defaults are
        // requested.
        if (enc.shouldEncodeElementDefault(desc, 2) || value.currency != "CAD") enc.encodeStringElement(desc, 2, value.currency)
        if (enc.shouldEncodeElementDefault(desc, 3) || value.status != null) enc.encodeNullableSerializableElement(desc, 3, StringSerializer, value.status)
        if (enc.shouldEncodeElementDefault(desc, 4) || value.createdAt != null) enc.encodeNullableSerializableElement(desc, 4, StringSerializer, value.createdAt)
        enc.endStructure(desc)
    }
}
