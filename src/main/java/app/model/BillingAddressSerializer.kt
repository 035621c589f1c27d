/*
 * Converts BillingAddress to and from kotlinx.serialization formats as six optional, nullable
 * string elements. The descriptor's element order fixes the index each value uses in
 * childSerializers, deserialize and serialize, so adding or moving an element means changing all
 * of them together. Decoding tracks in a six-bit mask which elements were present and passes it to
 * the constructor with the values. Encoding omits null elements unless the format asks for
 * defaults.
 */
package app.model

import annotations.Serializable2
import app.model.BillingAddress
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@Serializable2
object BillingAddressSerializer : GeneratedSerializer<BillingAddress> {
    /**
     * The 6 must match the number of addElement calls, and true makes each element optional so
     * input may omit it.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.BillingAddress",
                BillingAddressSerializer, 6).apply {
            addElement("line1", true)
            addElement("line2", true)
            addElement("city", true)
            addElement("state", true)
            // postal_code is the name that appears in encoded data. It is tied to the postalCode
            // property only because the decode and encode calls also use index 4.
            addElement("postal_code", true)
            addElement("country", true)
        }

    /**
     * One nullable String serializer per index, in descriptor order.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
        )
    }

    override fun deserialize(decoder: Decoder): BillingAddress {
        // Every field starts null, which is also the value an absent element leaves behind.
        var line1: String? = null
        var line2: String? = null
        var city: String? = null
        var state: String? = null
        var postalCode: String? = null
        var country: String? = null
        val descriptor = this.descriptor
        val inputStream = decoder.beginStructure(descriptor)
        // A sequential format supplies all six elements in order, so each is read once and the
        // mask 0b111111 marks all six as present.
        if (inputStream.decodeSequentially()) {
            line1 = inputStream.decodeNullableSerializableElement(descriptor, 0, String.serializer(), line1)
            line2 = inputStream.decodeNullableSerializableElement(descriptor, 1, String.serializer(), line2)
            city = inputStream.decodeNullableSerializableElement(descriptor, 2, String.serializer(), city)
            state = inputStream.decodeNullableSerializableElement(descriptor, 3, String.serializer(), state)
            postalCode = inputStream.decodeNullableSerializableElement(descriptor, 4, String.serializer(), postalCode)
            country = inputStream.decodeNullableSerializableElement(descriptor, 5, String.serializer(), country)
            inputStream.endStructure(descriptor)
            return BillingAddress(0b111111, line1, line2, city, state, postalCode,
                    country)
        } else {
            // bit n is set once element n has been read
            var seen = 0
            // Elements may come in any order here. -1 ends the loop, and any index above 5 raises
            // UnknownFieldException.
            while (true) {
                val index = inputStream.decodeElementIndex(descriptor)
                when (index) {
                    -1 -> break
                    0 -> {
                        line1 = inputStream.decodeNullableSerializableElement(descriptor, 0, String.serializer(), line1)
                        seen = seen or 0b1
                    }
                    1 -> {
                        line2 = inputStream.decodeNullableSerializableElement(descriptor, 1, String.serializer(), line2)
                        seen = seen or 0b10
                    }
                    2 -> {
                        city = inputStream.decodeNullableSerializableElement(descriptor, 2, String.serializer(), city)
                        seen = seen or 0b100
                    }
                    3 -> {
                        state = inputStream.decodeNullableSerializableElement(descriptor, 3, String.serializer(), state)
                        seen = seen or 0b1000
                    }
                    4 -> {
                        postalCode = inputStream.decodeNullableSerializableElement(descriptor, 4, String.serializer(), postalCode)
                        // Bit n of seen stands for element n. Input holding only city and
                        // postal_code gives 0b100 or 0b10000 = 0b10100, and the other four fields
                        // stay null.
                        seen = seen or 0b10000
                    }
                    5 -> {
                        country = inputStream.decodeNullableSerializableElement(descriptor, 5, String.serializer(), country)
                        seen = seen or 0b100000
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            inputStream.endStructure(descriptor)
            return BillingAddress(seen, line1, line2, city, state, postalCode, country)
        }
    }

    /**
     * A field is written only when it is non-null or defaults are requested, which matches the
     * null start value in deserialize. A null field therefore comes back null whether or not it
     * was written.
     */
    override fun serialize(encoder: Encoder, value: BillingAddress) {
        val descriptor = this.descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        val elOutput = compositeEncoder
        val first: kotlin.Boolean
        val line1 = value.`line1`
        first = elOutput.shouldEncodeElementDefault(descriptor, 0)
        if (first || (null != line1)) {
            elOutput.encodeNullableSerializableElement(descriptor, 0, String.serializer(), line1)
        }
        val line2 = value.`line2`
        if (elOutput.shouldEncodeElementDefault(descriptor, 1) || (null != line2)) {
            elOutput.encodeNullableSerializableElement(descriptor, 1, String.serializer(), line2)
        }
        val city = value.`city`
        if (elOutput.shouldEncodeElementDefault(descriptor, 2) || (null != city)) {
            elOutput.encodeNullableSerializableElement(descriptor, 2, String.serializer(), city)
        }
        val state = value.`state`
        if (elOutput.shouldEncodeElementDefault(descriptor, 3) || (null != state)) {
            elOutput.encodeNullableSerializableElement(descriptor, 3, String.serializer(), state)
        }
        val postalCode = value.`postalCode`
        if (elOutput.shouldEncodeElementDefault(descriptor, 4) || (null != postalCode)) {
            elOutput.encodeNullableSerializableElement(descriptor, 4, String.serializer(), postalCode)
        }
        val country = value.`country`
        // A null country is written only when shouldEncodeElementDefault returns true, because
        // otherwise the null check fails.
        if (elOutput.shouldEncodeElementDefault(descriptor, 5) || (null != country)) {
            elOutput.encodeNullableSerializableElement(descriptor, 5, String.serializer(), country)
        }
        compositeEncoder.endStructure(descriptor)
    }
}
