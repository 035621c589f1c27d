/*
 * Converts AddPaymentMethodRequest to and from kotlinx.serialization formats as a seven-element
 * structure: a required type string followed by six optional nullable fields (brand, last4,
 * exp_month, exp_year, bank_name, email). The order of addElement calls in init fixes indices 0 to
 * 6, and childSerializers, deserialize and serialize all use those indices, so reordering one list
 * without the others would pair names with the wrong types. Deserialize builds a bitmask of the
 * elements it actually read and passes it with the values to the model's constructor. Serialize
 * always writes type and writes each optional field only when it is non-null or the format asks
 * for defaults.
 */
package ca.telbetec.mobile.core.model

import annotations.Serializable2
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import model.AddPaymentMethodRequest

@Serializable2
@OptIn(InternalSerializationApi::class)
object `AddPaymentMethodRequest$$serializer` :
    GeneratedSerializer<AddPaymentMethodRequest> {
    /**
     * Element count 7 must match the seven addElement calls below and the seven entries in
     * childSerializers.
     */
    public override val descriptor: PluginGeneratedSerialDescriptor =
        PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.AddPaymentMethodRequest",
            this, 7)

    init {
        descriptor.addElement("type", isOptional = false)
        // Elements 1 to 6 are marked optional, so a payload may omit them; only type at index 0 is
        // required.
        descriptor.addElement("brand", isOptional = true)
        descriptor.addElement("last4", isOptional = true)
        descriptor.addElement("exp_month", isOptional = true)
        descriptor.addElement("exp_year", isOptional = true)
        descriptor.addElement("bank_name", isOptional = true)
        descriptor.addElement("email", isOptional = true)
    }

    /**
     * Entry order mirrors the element indices: index 0 is a non-null String, 3 and 4 are nullable
     * Int, and the rest are nullable String.
     */
    public override fun childSerializers(): Array<KSerializer<*>> =
            arrayOf(String.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            Int.serializer().nullable,
            Int.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable)

    public override fun deserialize(decoder: Decoder): AddPaymentMethodRequest {
        var compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        var type: String? = null
        var brand: String? = null
        var last4: String? = null
        var expMonth: Int? = null
        var expYear: Int? = null
        var bankName: String? = null
        var email: String? = null
        var seenMask: Int = 0
        // Sequential mode reads all seven elements in index order without asking the format which
        // one comes next.
        if (compositeDecoder.decodeSequentially()) {
            // 127 is binary 1111111, one bit per element 0 to 6, since every element is read in
            // this branch.
            seenMask = 127
            type = compositeDecoder.decodeStringElement(descriptor, 0)
            // The last argument is the previous value; it is null here because nothing has been
            // read yet.
            brand = compositeDecoder.decodeNullableSerializableElement(descriptor, 1,
                    String.serializer(), null)
            last4 = compositeDecoder.decodeNullableSerializableElement(descriptor, 2,
                    String.serializer(), null)
            expMonth = compositeDecoder.decodeNullableSerializableElement(descriptor, 3,
                    Int.serializer(), null)
            expYear = compositeDecoder.decodeNullableSerializableElement(descriptor, 4,
                    Int.serializer(), null)
            bankName = compositeDecoder.decodeNullableSerializableElement(descriptor, 5,
                    String.serializer(), null)
            email = compositeDecoder.decodeNullableSerializableElement(descriptor, 6,
                    String.serializer(), null)
        } else {
            var reading: Boolean = true
            while (reading) {
                // -1 ends the loop; indices 0 to 6 each set their own bit, 1 shl index, and any
                // other index throws UnknownFieldException.
                var index: Int = compositeDecoder.decodeElementIndex(descriptor)
                when(index) {
                    -1 -> reading = false
                    0 -> {
                        // Bits accumulate with or, so a payload with only type and email ends with
                        // mask 1 or 64 = 65, and the fields not seen stay null.
                        seenMask = seenMask or 1
                        type = compositeDecoder.decodeStringElement(descriptor, 0)
                    }
                    1 -> {
                        seenMask = seenMask or 2
                        // The current brand is passed as the previous value, which the format may
                        // use if the same key appears again.
                        brand = compositeDecoder.decodeNullableSerializableElement(descriptor, 1,
                                String.serializer(), brand)
                    }
                    2 -> {
                        seenMask = seenMask or 4
                        last4 = compositeDecoder.decodeNullableSerializableElement(descriptor, 2,
                                String.serializer(), last4)
                    }
                    3 -> {
                        seenMask = seenMask or 8
                        expMonth = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, Int.serializer(),
                                expMonth)
                    }
                    4 -> {
                        seenMask = seenMask or 16
                        expYear = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, Int.serializer(),
                                expYear)
                    }
                    5 -> {
                        seenMask = seenMask or 32
                        bankName = compositeDecoder.decodeNullableSerializableElement(descriptor, 5,
                                String.serializer(), bankName)
                    }
                    6 -> {
                        seenMask = seenMask or 64
                        email = compositeDecoder.decodeNullableSerializableElement(descriptor, 6,
                                String.serializer(), email)
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Closes the structure after the last element; skipping it would leave the format in the
        // middle of the object.
        compositeDecoder.endStructure(descriptor)
        return AddPaymentMethodRequest(seen1 = seenMask,
                type = type, brand = brand, last4 = last4, expMonth = expMonth,
                expYear = expYear, bankName = bankName, email = email)
    }

    public override fun serialize(encoder: Encoder,
            value: AddPaymentMethodRequest) {
        var compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        // type is written with no check because it is the one required element.
        compositeEncoder.encodeStringElement(descriptor, 0, value.type)
        // An optional field is written when the format is set to encode defaults or the value is
        // non-null, so with default settings a null brand is left out of the output rather than
        // written as null.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.brand != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1,
                    String.serializer(), value.brand)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.last4 != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2,
                    String.serializer(), value.last4)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.expMonth != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3,
                    Int.serializer(), value.expMonth)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.expYear != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 4,
                    Int.serializer(), value.expYear)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || value.bankName != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 5,
                    String.serializer(), value.bankName)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || value.email != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 6,
                    String.serializer(), value.email)
        }
        compositeEncoder.endStructure(descriptor)
    }
}
