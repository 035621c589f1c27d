/*
 * Converts HelperRolesResponse to and from six elements that pair a boolean flag with a status
 * string for each of three roles: emergency helper, captain and mentor. Even indices hold the
 * flags and odd indices hold the statuses. That interleaving must match across the descriptor,
 * both decode paths, the encode calls and childSerializers. Decoding sets one mask bit per element
 * read and hands the mask with the values to the constructor. Encoding omits a false flag and a
 * status equal to "inactive" unless the format asks for defaults.
 */
package ca.telbetec.mobile.core.model

import P8.d_2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import model.HelperRolesResponse

@d_2
object HelperRolesResponseSerializer : GeneratedSerializer<HelperRolesResponse> {
    /**
     * All six elements are optional, so a response may carry any subset of the role fields.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.HelperRolesResponse", this, 6).apply { ->
        addElement("emergency_helper", true)
        addElement("emergency_helper_status", true)
        addElement("captain", true)
        addElement("captain_status", true)
        addElement("mentor", true)
        addElement("mentor_status", true)
    }

    override fun deserialize(decoder: Decoder): HelperRolesResponse {
        val dec: CompositeDecoder  = decoder.beginStructure(descriptor)
        var loopIndex = -1
        // Bit n is set once element n has been read
        var mask = 0
        // Flags start false and statuses null; an element absent from the input keeps its starting
        // value and leaves its mask bit clear.
        var bv0 = false
        var bv2 = false
        var bv4 = false
        var b1: String? = null
        var b3: String? = null
        var b5: String? = null
        // In sequential mode every element is present and in order, so each is read directly and
        // mask becomes 63, the six low bits set.
        if(dec.decodeSequentially()){ 
            bv0 = dec.decodeBooleanElement(descriptor,0)
            b1 = dec.decodeStringElement(descriptor,1)
            bv2 = dec.decodeBooleanElement(descriptor,2)
            b3 = dec.decodeStringElement(descriptor,3)
            bv4 = dec.decodeBooleanElement(descriptor,4)
            b5 = dec.decodeStringElement(descriptor,5)
            mask = 63
        }
        else{ 
            var xch: Boolean = true
            while(xch){ 
                // For keyed input each index read sets bit 1 shl index; a response with only
                // captain and captain_status gives 4 or 8, mask 12, and any undeclared index
                // throws.
                loopIndex = dec.decodeElementIndex(descriptor)
                when (loopIndex) { 
                    0 -> {
                        bv0 = dec.decodeBooleanElement(descriptor,0)
                        mask = mask or 1
                    }
                    1 -> {
                        // decodeStringElement returns a non-null string, so a status variable is
                        // still null only when its element never appears in the input.
                        b1 = dec.decodeStringElement(descriptor,1)
                        mask = mask or 2
                    }
                    2 -> {
                        bv2 = dec.decodeBooleanElement(descriptor,2)
                        mask = mask or 4
                    }
                    3 -> {
                        b3 = dec.decodeStringElement(descriptor,3)
                        mask = mask or 8
                    }
                    4 -> {
                        bv4 = dec.decodeBooleanElement(descriptor,4)
                        mask = mask or 16
                    }
                    5 -> {
                        b5 = dec.decodeStringElement(descriptor,5)
                        mask = mask or 32
                    }
                    CompositeDecoder.DECODE_DONE -> {
                        xch = false
                    }
                    else -> {
                        throw UnknownFieldException(loopIndex)
                    }
                }
            }
        }
        dec.endStructure(descriptor)
        return HelperRolesResponse(mask, bv0, b1, bv2, b3, bv4, b5)
    }

    override fun serialize(encoder: Encoder, value: HelperRolesResponse) {
        val output: CompositeEncoder = encoder.beginStructure(descriptor) 
        val localDesc = descriptor
        // A flag is skipped when false and written when true; with captain true and captainStatus
        // "inactive", only captain is emitted unless the format forces defaults.
        if (output.shouldEncodeElementDefault(localDesc, 0) || value.emergencyHelper )
            output.encodeBooleanElement(localDesc,0,value.emergencyHelper)
        // The status is compared to "inactive" by value, so any other status string is written
        // even when defaults are not requested.
        if (output.shouldEncodeElementDefault(localDesc, 1) || value.emergencyHelperStatus != "inactive" )
            output.encodeStringElement(localDesc,1,value.emergencyHelperStatus)
        if (output.shouldEncodeElementDefault(localDesc, 2) || value.captain )
            output.encodeBooleanElement(localDesc,2,value.captain)
        if (output.shouldEncodeElementDefault(localDesc, 3) || value.captainStatus != "inactive" )
            output.encodeStringElement(localDesc,3,value.captainStatus)
        if (output.shouldEncodeElementDefault(localDesc, 4) || value.mentor )
            output.encodeBooleanElement(localDesc,4,value.mentor)
        if (output.shouldEncodeElementDefault(localDesc, 5) || value.mentorStatus != "inactive" )
            output.encodeStringElement(localDesc,5,value.mentorStatus)
        output.endStructure(descriptor)
    }

    /**
     * Serializers alternate Boolean and String to line up with the element indices declared in the
     * descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Boolean.serializer(),
        String.serializer(),
        Boolean.serializer(),
        String.serializer(),
        Boolean.serializer(),
        String.serializer()
    )
}
