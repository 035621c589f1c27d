/*
 * Converts VerificationProvidersResponse to and from a kotlinx.serialization structure with three
 * optional elements: providers, insurance_partners and status, at indices 0 to 2. The descriptor
 * fixes the names and indices, and deserialize and serialize address every element by those same
 * indices, so all three must stay in step. Decoding opens the structure and fills the values,
 * either in fixed order or by looping over the indices the format reports. It then closes the
 * structure and passes a presence mask plus the values to the model constructor.
 */
package ca.telbetec.mobile.core.model

import annotations.Serializable2
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import model.VerificationProvidersResponse
import model.VerificationStatusSummary

@OptIn(InternalSerializationApi::class)
@Serializable2
object `VerificationProvidersResponse$$serializer` : GeneratedSerializer<VerificationProvidersResponse> {
    /**
     * Passing this lets the descriptor take element types from childSerializers. Each element is
     * added as optional, so the descriptor itself does not reject input that lacks one.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.VerificationProvidersResponse", this, 3).apply {
            addElement("providers", true)
            addElement("insurance_partners", true)
            addElement("status", true)
        }

    /**
     * Entries must follow descriptor indices. The two list serializers are reused from the model's
     * childSerializers array, while status uses the nullable summary serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val kSerializers = VerificationProvidersResponse.childSerializers
        return arrayOf(
            kSerializers[0],
            kSerializers[1],
            `VerificationStatusSummary$$serializer`.nullable
        )
    }

    // The list element types come from the model's own child serializers, so the lists are
    // typed as List<Nothing> here, which fits any list parameter of the model.
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): VerificationProvidersResponse {
        val list: List<Nothing>?
        val list2: List<Nothing>?
        val i: Int
        val verificationStatusSummary: VerificationStatusSummary?
        val descriptor2 = descriptor
        val beginStructure = decoder.beginStructure(descriptor2)
        val kSerializerArr = VerificationProvidersResponse.childSerializers
        // When the format promises every element in index order, no index loop is needed, and the
        // mask is 7 (1 | 2 | 4), with all three bits set.
        if (beginStructure.decodeSequentially()) {
            list = beginStructure.decodeSerializableElement(descriptor2, 0, kSerializerArr[0], null) as List<Nothing>
            list2 = beginStructure.decodeSerializableElement(descriptor2, 1, kSerializerArr[1], null) as List<Nothing>
            verificationStatusSummary = beginStructure.decodeNullableSerializableElement(descriptor2, 2, `VerificationStatusSummary$$serializer`, null)
            i = 7
        } else {
            var z = true
            // Bit mask of the elements that were present in the input
            var i2 = 0
            var verificationStatusSummary2: VerificationStatusSummary? = null
            var list3: List<Nothing>? = null
            var list4: List<Nothing>? = null
            // Repeats until decodeElementIndex reports -1, meaning no elements remain. An index
            // outside 0 to 2 throws UnknownFieldException. For input holding only status, the loop
            // sets bit 4 once, leaving a mask of 4 and both lists null.
            while (z) {
                val decodeElementIndex = beginStructure.decodeElementIndex(descriptor2)
                if (decodeElementIndex == -1) {
                    z = false
                } else if (decodeElementIndex == 0) {
                    // The value read so far is passed back as the previous value, so a repeated
                    // key is decoded with the earlier result in hand rather than from null.
                    list4 = beginStructure.decodeSerializableElement(descriptor2, 0, kSerializerArr[0], list4) as List<Nothing>
                    i2 = i2 or 1
                } else if (decodeElementIndex == 1) {
                    list3 = beginStructure.decodeSerializableElement(descriptor2, 1, kSerializerArr[1], list3) as List<Nothing>
                    i2 = i2 or 2
                } else {
                    if (decodeElementIndex != 2) {
                        throw UnknownFieldException(decodeElementIndex)
                    }
                    verificationStatusSummary2 = beginStructure.decodeNullableSerializableElement(descriptor2, 2, `VerificationStatusSummary$$serializer`, verificationStatusSummary2)
                    i2 = i2 or 4
                }
            }
            i = i2
            verificationStatusSummary = verificationStatusSummary2
            list = list4
            list2 = list3
        }
        // Closes the structure opened above; every element read must fall between the two calls.
        beginStructure.endStructure(descriptor2)
        // The mask comes first, followed by the values in descriptor order: providers, insurance
        // partners, status.
        return VerificationProvidersResponse(i, list, list2, verificationStatusSummary)
    }

    // Elements still holding their default value are skipped unless the format asks for defaults
    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: VerificationProvidersResponse) {
        val descriptor2 = descriptor
        val beginStructure = encoder.beginStructure(descriptor2)
        val kSerializerArr = VerificationProvidersResponse.childSerializers
        val providers = value.providers
        // Inequality with emptyList is structural, so any empty list counts as the default and is
        // left out, while a list with even one entry is written.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || providers != emptyList<Any?>()) {
            beginStructure.encodeSerializableElement(descriptor2, 0, kSerializerArr[0] as KSerializer<Any?>, providers)
        }
        val insurancePartners = value.insurancePartners
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || insurancePartners != emptyList<Any?>()) {
            beginStructure.encodeSerializableElement(descriptor2, 1, kSerializerArr[1] as KSerializer<Any?>, insurancePartners)
        }
        val status = value.status
        // A null status is omitted unless defaults are requested, in which case an explicit null
        // is written through the nullable encoder call.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 2) || status != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 2, `VerificationStatusSummary$$serializer`, status)
        }
        beginStructure.endStructure(descriptor2)
    }
}
