/*
 * Converts VerificationStatusSummary to and from a structure with two optional, nullable elements:
 * level, an Int at index 0, and insurance, a VerificationInsuranceStatus at index 1. Decoding
 * collects the values plus a bit mask of which elements appeared, and passes both to the model
 * constructor. Encoding leaves out null elements unless the format requests defaults. The index
 * positions in the descriptor, childSerializers, deserialize and serialize must all match.
 */
package ca.telbetec.mobile.core.model

import annotations.Serializable2
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import app.model.VerificationInsuranceStatus
import model.VerificationStatusSummary

@OptIn(InternalSerializationApi::class)
@Serializable2
object `VerificationStatusSummary$$serializer` : GeneratedSerializer<VerificationStatusSummary> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.VerificationStatusSummary", this, 2).apply {
            addElement("level", true)
            addElement("insurance", true)
        }

    /**
     * Order mirrors the descriptor: index 0 is a nullable Int and index 1 a nullable insurance
     * status.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Int.serializer().nullable,
            `VerificationInsuranceStatus$$serializer`.nullable
        )
    }

    override fun deserialize(decoder: Decoder): VerificationStatusSummary {
        var num: Int?
        val verificationInsuranceStatus: VerificationInsuranceStatus?
        val i: Int
        val descriptor2 = descriptor
        val beginStructure = decoder.beginStructure(descriptor2)
        // In sequential mode both elements are read in order, and the mask is 3, with bits 1 and 2
        // both set.
        if (beginStructure.decodeSequentially()) {
            num = beginStructure.decodeNullableSerializableElement(descriptor2, 0, Int.serializer(), null)
            verificationInsuranceStatus = beginStructure.decodeNullableSerializableElement(descriptor2, 1, `VerificationInsuranceStatus$$serializer`, null)
            i = 3
        } else {
            var z = true
            num = null
            var verificationInsuranceStatus2: VerificationInsuranceStatus? = null
            // Bit mask of the elements that were present in the input
            var i2 = 0
            // Loops until index -1 signals the end; any index other than 0 or 1 throws
            // UnknownFieldException. Input with only insurance yields a mask of 2 and a null
            // level. An explicit null for level still sets bit 1, while num stays null.
            while (z) {
                val decodeElementIndex = beginStructure.decodeElementIndex(descriptor2)
                if (decodeElementIndex == -1) {
                    z = false
                } else if (decodeElementIndex == 0) {
                    num = beginStructure.decodeNullableSerializableElement(descriptor2, 0, Int.serializer(), num)
                    i2 = i2 or 1
                } else {
                    if (decodeElementIndex != 1) {
                        throw UnknownFieldException(decodeElementIndex)
                    }
                    verificationInsuranceStatus2 = beginStructure.decodeNullableSerializableElement(descriptor2, 1, `VerificationInsuranceStatus$$serializer`, verificationInsuranceStatus2)
                    i2 = i2 or 2
                }
            }
            i = i2
            verificationInsuranceStatus = verificationInsuranceStatus2
        }
        // Must run after all reads and before the result is built, closing the structure begun
        // above.
        beginStructure.endStructure(descriptor2)
        return VerificationStatusSummary(i, num, verificationInsuranceStatus)
    }

    // Elements still holding their default value are skipped unless the format asks for defaults
    override fun serialize(encoder: Encoder, value: VerificationStatusSummary) {
        val descriptor2 = descriptor
        val beginStructure = encoder.beginStructure(descriptor2)
        val level = value.level
        // A null level is skipped unless the format encodes defaults; a level of 0 is not null, so
        // it is written.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || level != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 0, Int.serializer(), level)
        }
        val insurance = value.insurance
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || insurance != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 1, `VerificationInsuranceStatus$$serializer`, insurance)
        }
        beginStructure.endStructure(descriptor2)
    }
}
