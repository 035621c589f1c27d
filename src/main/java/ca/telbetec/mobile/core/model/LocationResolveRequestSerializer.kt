/*
 * Converts LocationResolveRequest to and from any kotlinx.serialization format as a structure of
 * four optional elements: postal_code, country, lat and lng. The descriptor fixes element indices
 * 0 to 3. deserialize, serialize and childSerializers must all follow that same order. Decoding
 * reads either every element in order or whichever indices the decoder reports. Encoding writes
 * only non-null fields unless the format asks for defaults.
 */
@file:OptIn(InternalSerializationApi::class)
// PluginGeneratedSerialDescriptor and the primitive serializers are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ca.telbetec.mobile.core.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import app.model.LocationResolveRequest

object `LocationResolveRequest$$serializer` : GeneratedSerializer<LocationResolveRequest> {
    /**
     * Every element is registered as optional (second argument true), so input that leaves out any
     * of the four keys still decodes, with the missing field left null.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.LocationResolveRequest", this, 4).apply {
        addElement("postal_code", true)
        addElement("country", true)
        addElement("lat", true)
        addElement("lng", true)
    }

    override fun deserialize(decoder: Decoder): LocationResolveRequest {
        val descriptor = descriptor
        val decoder = decoder.beginStructure(descriptor)
        var `value` = true
        // Bit mask of the elements present in the input
        var seen = 0
        var postal_code: String? = null
        var country: String? = null
        var lat: Double? = null
        var lng: Double? = null
        // Formats that report sequential decoding hand over all four elements in descriptor order,
        // so no index lookup is needed and all four bits are set at once.
        val decodeSequentially = decoder.decodeSequentially()
        if (decodeSequentially) {
            postal_code = decoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer, null)
            country = decoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer, null)
            lat = decoder.decodeNullableSerializableElement(descriptor, 2, DoubleSerializer, null)
            lng = decoder.decodeNullableSerializableElement(descriptor, 3, DoubleSerializer, null)
            seen = 0xF
        } else {
            while (`value`) {
                // Otherwise the decoder names each element by index until DECODE_DONE, so keys may
                // arrive in any order; the value decoded so far is passed as the previous value in
                // case an index repeats.
                when (val index = decoder.decodeElementIndex(descriptor)) {
                    DECODE_DONE -> `value` = false
                    0 -> {
                        postal_code = decoder.decodeNullableSerializableElement(descriptor, index, StringSerializer, postal_code)
                        seen = seen or 0x1
                    }
                    1 -> {
                        country = decoder.decodeNullableSerializableElement(descriptor, index, StringSerializer, country)
                        seen = seen or 0x2
                    }
                    2 -> {
                        lat = decoder.decodeNullableSerializableElement(descriptor, index, DoubleSerializer, lat)
                        seen = seen or 0x4
                    }
                    3 -> {
                        lng = decoder.decodeNullableSerializableElement(descriptor, index, DoubleSerializer, lng)
                        seen = seen or 0x8
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Closes the structure opened by beginStructure before the object is built; the four
        // values go to the constructor in descriptor order.
        decoder.endStructure(descriptor)
        return LocationResolveRequest(postal_code, country, lat, lng)
    }

    override fun serialize(encoder: Encoder, value: LocationResolveRequest) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        // Each field is written only when it is non-null or shouldEncodeElementDefault asks for
        // defaults; for example, a request with only lat = 45.5 and lng = -73.6 is written as just
        // those two elements.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.postalCode != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.postalCode)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.country != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.country)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.lat != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, DoubleSerializer, value.lat)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.lng != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, DoubleSerializer, value.lng)
        }
        composite.endStructure(descriptor)
    }

    /**
     * Same order and types as the descriptor's elements: indices 0 and 1 are nullable strings, 2
     * and 3 nullable doubles.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer.nullable,
        StringSerializer.nullable,
        DoubleSerializer.nullable,
        DoubleSerializer.nullable,
    )
}
