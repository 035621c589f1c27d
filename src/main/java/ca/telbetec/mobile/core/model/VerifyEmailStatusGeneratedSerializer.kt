/*
 * Converts VerifyEmailStatus to and from three optional, nullable elements: queued and verified as
 * booleans at indices 0 and 1, and user_id as a string at index 2. The decoder reads either in
 * fixed order or by index, records in a bit mask which elements arrived, and builds the model from
 * the mask and the values. The encoder skips null elements unless defaults are requested. The
 * descriptor, childSerializers, deserialize and serialize all rely on this same index order.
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
import model.VerifyEmailStatus

@OptIn(InternalSerializationApi::class)
@Serializable2
object `VerifyEmailStatus$$serializer` : GeneratedSerializer<VerifyEmailStatus> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.VerifyEmailStatus", this, 3).apply {
            addElement("queued", true)
            addElement("verified", true)
            addElement("user_id", true)
        }

    /**
     * One Boolean serializer serves both flag elements, and the order follows the descriptor
     * indices.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val booleanSerializer = Boolean.serializer()
        return arrayOf(
            booleanSerializer.nullable,
            booleanSerializer.nullable,
            String.serializer().nullable
        )
    }

    override fun deserialize(decoder: Decoder): VerifyEmailStatus {
        val str: String?
        val bool: Boolean?
        val bool2: Boolean?
        val i: Int
        val descriptor2 = descriptor
        val beginStructure = decoder.beginStructure(descriptor2)
        // Sequential reading assumes all three elements are present in order, so the mask is 7,
        // with bits 1, 2 and 4 set.
        if (beginStructure.decodeSequentially()) {
            val booleanSerializer = Boolean.serializer()
            val bool3 = beginStructure.decodeNullableSerializableElement(descriptor2, 0, booleanSerializer, null)
            val bool4 = beginStructure.decodeNullableSerializableElement(descriptor2, 1, booleanSerializer, null)
            bool = bool3
            bool2 = bool4
            str = beginStructure.decodeNullableSerializableElement(descriptor2, 2, String.serializer(), null)
            i = 7
        } else {
            var z = true
            // Bit mask of the elements that were present in the input
            var i2 = 0
            var bool5: Boolean? = null
            var bool6: Boolean? = null
            var str2: String? = null
            // Runs until -1 marks the end of the structure; unknown indices throw
            // UnknownFieldException. Input carrying only verified and user_id produces a mask of 2
            // | 4 = 6 and leaves queued null.
            while (z) {
                val decodeElementIndex = beginStructure.decodeElementIndex(descriptor2)
                if (decodeElementIndex == -1) {
                    z = false
                } else if (decodeElementIndex == 0) {
                    bool5 = beginStructure.decodeNullableSerializableElement(descriptor2, 0, Boolean.serializer(), bool5)
                    i2 = i2 or 1
                } else if (decodeElementIndex == 1) {
                    bool6 = beginStructure.decodeNullableSerializableElement(descriptor2, 1, Boolean.serializer(), bool6)
                    i2 = i2 or 2
                } else {
                    if (decodeElementIndex != 2) {
                        throw UnknownFieldException(decodeElementIndex)
                    }
                    str2 = beginStructure.decodeNullableSerializableElement(descriptor2, 2, String.serializer(), str2)
                    i2 = i2 or 4
                }
            }
            str = str2
            bool = bool5
            bool2 = bool6
            i = i2
        }
        beginStructure.endStructure(descriptor2)
        // After the mask, the arguments follow descriptor order: queued, verified, user id.
        return VerifyEmailStatus(i, bool, bool2, str)
    }

    // Elements still holding their default value are skipped unless the format asks for defaults
    override fun serialize(encoder: Encoder, value: VerifyEmailStatus) {
        val descriptor2 = descriptor
        val beginStructure = encoder.beginStructure(descriptor2)
        val queued = value.queued
        // False is not null, so a queued flag of false is still written; only null is omitted when
        // defaults are not encoded.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || queued != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 0, Boolean.serializer(), queued)
        }
        val verified = value.verified
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || verified != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 1, Boolean.serializer(), verified)
        }
        val userId = value.userId
        // A null user id is left out of the output entirely, so the key is absent rather than
        // null, unless the format encodes defaults.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 2) || userId != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 2, String.serializer(), userId)
        }
        beginStructure.endStructure(descriptor2)
    }
}
