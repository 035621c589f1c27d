/*
 * Converts PaymentsConfigResponse to and from a three-element structure keyed enabled,
 * publishable_key and stripe_version. It follows the same pattern of descriptor indices, a
 * presence bit mask on decode and default-skipping on encode. The descriptor, childSerializers and
 * both methods must agree on index order: 0 is the Boolean, and 1 and 2 are strings.
 */
package ca.telbetec.mobile.core.model

import annotations.Serializable2
import model.PaymentsConfigResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@Serializable2
object PaymentsConfigResponseSerializer : GeneratedSerializer<PaymentsConfigResponse> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.PaymentsConfigResponse", this, 3).apply {
            // All three elements are optional in input, and their order sets indices 0 to 2.
            addElement("enabled", true)
            addElement("publishable_key", true)
            addElement("stripe_version", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(BooleanSerializer, StringSerializer, StringSerializer)

    override fun deserialize(decoder: Decoder): PaymentsConfigResponse {
        val desc = descriptor
        val dec = decoder.beginStructure(desc)
        var enabled: Boolean
        var publishableKey: String
        var stripeVersion: String
        // Bit n is set when element n was read
        var mask = 0
        if (dec.decodeSequentially()) {
            enabled = dec.decodeBooleanElement(desc, 0)
            publishableKey = dec.decodeStringElement(desc, 1)
            stripeVersion = dec.decodeStringElement(desc, 2)
            // Bits 0 to 2 are set, value 7.
            mask = 0b111
        } else {
            // Placeholders for omitted keys. For example, input holding only publishable_key
            // leaves enabled false and stripeVersion empty, and ends with mask 2.
            enabled = false
            publishableKey = ""
            stripeVersion = ""
            loop@ while (true) {
                when (val i = dec.decodeElementIndex(desc)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        enabled = dec.decodeBooleanElement(desc, i)
                        mask = mask or 1
                    }
                    1 -> {
                        publishableKey = dec.decodeStringElement(desc, i)
                        mask = mask or 2
                    }
                    2 -> {
                        stripeVersion = dec.decodeStringElement(desc, i)
                        mask = mask or 4
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        dec.endStructure(desc)
        // The constructor's argument order differs from element order: enabled, which is index 0,
        // comes last, after the two strings.
        return PaymentsConfigResponse(mask, publishableKey, stripeVersion, enabled)
    }

    override fun serialize(encoder: Encoder, value: PaymentsConfigResponse) {
        val desc = descriptor
        val enc = encoder.beginStructure(desc)
        // False, the empty string and the empty string count as the defaults. When defaults are
        // not requested, a disabled config with no key and no version therefore encodes as an
        // empty structure.
        if (enc.shouldEncodeElementDefault(desc, 0) || value.enabled) enc.encodeBooleanElement(desc, 0, value.enabled)
        if (enc.shouldEncodeElementDefault(desc, 1) || value.publishableKey != "") enc.encodeStringElement(desc, 1, value.publishableKey)
        if (enc.shouldEncodeElementDefault(desc, 2) || value.stripeVersion != "") enc.encodeStringElement(desc, 2, value.stripeVersion)
        enc.endStructure(desc)
    }
}
