/*
 * Reads and writes a GuaranteePoolEnvelope, whose single element "pool" holds a GuaranteePool that
 * may be null and is handled by the GuaranteePool$$serializer object. The descriptor built in init
 * lists that one element, and both deserialize and serialize address it as index 0. Decoding keeps
 * a one-bit seenMask and passes it, with the decoded pool, to the GuaranteePoolEnvelope
 * constructor. Encoding leaves out a null pool unless the format asks for default values.
 */
@file:OptIn(InternalSerializationApi::class)

package ca.telbetec.mobile.core.model

import P8.d_2
import model.GuaranteePool
import model.GuaranteePoolEnvelope
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@d_2
object `GuaranteePoolEnvelope$$serializer` : GeneratedSerializer<GuaranteePoolEnvelope> {
    override val descriptor: SerialDescriptor
    
    init {
        val pluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.GuaranteePoolEnvelope", this, 1)
        // The true flag registers "pool" as optional in the descriptor.
        pluginGeneratedSerialDescriptor.addElement("pool", true)
        descriptor = pluginGeneratedSerialDescriptor
    }
    
    override fun deserialize(decoder: Decoder): GuaranteePoolEnvelope {
        val descriptor2 = descriptor
        val beginStructure = decoder.beginStructure(descriptor2)
        // Starts at 1 because the sequential branch always reads the element. The keyed branch
        // resets it to 0 and sets bit 0 only when "pool" is actually met.
        var seenMask = 1
        var pool: GuaranteePool? = null
        if (beginStructure.decodeSequentially()) {
            pool = beginStructure.decodeNullableSerializableElement(descriptor2, 0, `GuaranteePool$$serializer`, null)
        } else {
            var decoding = true
            seenMask = 0
            while (decoding) {
                val decodeElementIndex = beginStructure.decodeElementIndex(descriptor2)
                // -1 marks the end of the structure. Any index other than 0 has no element in this
                // descriptor, so it throws.
                if (decodeElementIndex == -1) {
                    decoding = false
                } else if (decodeElementIndex != 0) {
                    throw UnknownFieldException(decodeElementIndex)
                } else {
                    pool = beginStructure.decodeNullableSerializableElement(descriptor2, 0, `GuaranteePool$$serializer`, pool)
                    seenMask = 1
                }
            }
        }
        beginStructure.endStructure(descriptor2)
        return GuaranteePoolEnvelope(seenMask, pool)
    }
    
    override fun serialize(encoder: Encoder, value: GuaranteePoolEnvelope) {
        val descriptor2 = descriptor
        val beginStructure = encoder.beginStructure(descriptor2)
        val shouldEncodeElementDefault: Boolean = beginStructure.shouldEncodeElementDefault(descriptor2, 0)
        val pool = value.pool
        // A null pool is skipped unless the format wants default values encoded, so with a format
        // that omits defaults, a null pool writes no element.
        if (shouldEncodeElementDefault || pool != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 0, `GuaranteePool$$serializer`, pool)
        }
        beginStructure.endStructure(descriptor2)
    }
    
    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()
    
    /**
     * The nullable wrapper matches the nullable pool element at index 0.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(`GuaranteePool$$serializer`.nullable)
}
