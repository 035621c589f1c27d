/*
 * Converts ConnectedAppsEnvelope, whose single element is a list of ConnectedAppDoc under the key
 * connected_apps, to and from a kotlinx.serialization format. serialize leaves the list out when
 * it equals Defaults.EmptyList, unless the format encodes defaults. deserialize reads the list
 * either in one sequential step or through an index loop, records a one-bit mask, and passes the
 * mask and the list to the constructor.
 */
package ca.telbetec.mobile.core.model

import markers.Serializable2
import app.model.ConnectedAppDoc
import app.model.ConnectedAppsEnvelope
import app.ui.compose3.Defaults
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@Serializable2
object `ConnectedAppsEnvelope$$serializer` : GeneratedSerializer<ConnectedAppsEnvelope> {
    override val descriptor: SerialDescriptor =
        run {
            val elementsDescriptor = PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.ConnectedAppsEnvelope", this, 1)
            elementsDescriptor.addElement("connected_apps", true)
            elementsDescriptor
        }

    override fun serialize(
        encoder: Encoder,
        `value`: ConnectedAppsEnvelope,
    ) {
        val compositeEncoder_1 = encoder.beginStructure(descriptor)
        val tmp0_serialDesc = descriptor
        val tmp1_cached = ConnectedAppsEnvelope.Companion
        // The list serializer comes from index 0 of ConnectedAppsEnvelope.childSerializers, the
        // same entry that deserialize and childSerializers use, so all three stay consistent.
        if (compositeEncoder_1.shouldEncodeElementDefault(tmp0_serialDesc, 0) ||
            `value`.connectedApps != Defaults.EmptyList
        ) {
            compositeEncoder_1.encodeSerializableElement(
                tmp0_serialDesc,
                0,
                ConnectedAppsEnvelope.childSerializers[0],
                `value`.connectedApps,
            )
        }
        compositeEncoder_1.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): ConnectedAppsEnvelope {
        val compositeDecoder_1 = decoder.beginStructure(descriptor)
        var tmp0_input = 0
        val tmp1_cached = ConnectedAppsEnvelope.childSerializers
        // If connected_apps is absent, this local stays null and the mask stays 0, so an empty
        // object produces a constructor call with (0, null).
        var local4_connectedApps = null as List<ConnectedAppDoc>?
        val tmp2_flag = compositeDecoder_1.decodeSequentially()
        if (tmp2_flag) {
            local4_connectedApps =
                compositeDecoder_1.decodeSerializableElement(
                    descriptor,
                    0,
                    tmp1_cached[0],
                    null,
                )
            tmp0_input = tmp0_input or 1
        } else {
            var tmp3_flag = true
            while (tmp3_flag) {
                val tmp4_index = compositeDecoder_1.decodeElementIndex(descriptor)
                when (tmp4_index) {
                    -1 -> {
                        tmp3_flag = false
                    }
                    0 -> {
                        // The list already read is kept as the previous value, so a repeated
                        // connected_apps key is decoded with it available. The new result replaces
                        // it, and the mask stays 1.
                        val tmp5 = local4_connectedApps
                        local4_connectedApps =
                            compositeDecoder_1.decodeSerializableElement(
                                descriptor,
                                0,
                                tmp1_cached[0],
                                tmp5,
                            )
                        tmp0_input = tmp0_input or 1
                    }
                    else -> {
                        // Any index other than 0 ends decoding with UnknownFieldException.
                        throw UnknownFieldException(tmp4_index)
                    }
                }
            }
        }
        compositeDecoder_1.endStructure(descriptor)
        return ConnectedAppsEnvelope(
            tmp0_input,
            local4_connectedApps,
        )
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val tmp0_cached = ConnectedAppsEnvelope.childSerializers
        return arrayOf(tmp0_cached[0])
    }
}
