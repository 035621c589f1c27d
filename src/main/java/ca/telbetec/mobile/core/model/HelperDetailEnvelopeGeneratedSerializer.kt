/*
 * Reads and writes a HelperDetailEnvelope, a structure with one element "helper" holding a
 * HelperDocument, which is passed to the HelperDocument$$serializer object. Unlike "pool" in the
 * guarantee envelope, "helper" is registered as required, is read and written with a non-null
 * serializer, and is always encoded. Decoding records in a one-bit mask whether the element was
 * met, and that mask goes with the value to the HelperDetailEnvelope constructor.
 */
@file:OptIn(InternalSerializationApi::class)

package ca.telbetec.mobile.core.model

import P8.d_2
import model.HelperDetailEnvelope
import model.HelperDocument
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@d_2
object `HelperDetailEnvelope$$serializer` : GeneratedSerializer<HelperDetailEnvelope> {
    override val descriptor: SerialDescriptor
    
    init {
        val pluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.HelperDetailEnvelope", this, 1)
        // The false flag registers "helper" as not optional.
        pluginGeneratedSerialDescriptor.addElement("helper", false)
        descriptor = pluginGeneratedSerialDescriptor
    }
    
    override fun deserialize(decoder: Decoder): HelperDetailEnvelope {
        val descriptor2 = descriptor
        val beginStructure = decoder.beginStructure(descriptor2)
        // Bit 0 stands for helper. The sequential branch always reads it, so the mask starts at 1
        // and is reset to 0 only for the keyed loop.
        var seenMask = 1
        var helper: HelperDocument? = null
        if (beginStructure.decodeSequentially()) {
            helper = beginStructure.decodeSerializableElement(descriptor2, 0, `HelperDocument$$serializer`, null)
        } else {
            var decoding = true
            seenMask = 0
            while (decoding) {
                val decodeElementIndex = beginStructure.decodeElementIndex(descriptor2)
                if (decodeElementIndex == -1) {
                    decoding = false
                } else if (decodeElementIndex != 0) {
                    // Any index other than 0 or the end marker -1 throws UnknownFieldException.
                    throw UnknownFieldException(decodeElementIndex)
                } else {
                    helper = beginStructure.decodeSerializableElement(descriptor2, 0, `HelperDocument$$serializer`, helper)
                    seenMask = 1
                }
            }
        }
        beginStructure.endStructure(descriptor2)
        // When the keyed loop never meets index 0, helper is still null and the mask is 0 as they
        // reach the constructor.
        return HelperDetailEnvelope(seenMask, helper)
    }
    
    override fun serialize(encoder: Encoder, value: HelperDetailEnvelope) {
        val descriptor2 = descriptor
        val beginStructure = encoder.beginStructure(descriptor2)
        // The element is written unconditionally, with no shouldEncodeElementDefault check, unlike
        // the optional elements in the other serializers.
        beginStructure.encodeSerializableElement(descriptor2, 0, `HelperDocument$$serializer`, value.helper)
        beginStructure.endStructure(descriptor2)
    }
    
    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()
    
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(`HelperDocument$$serializer`)
}
