/*
 * Reads float attributes from a vector XML parser and accumulates the configuration bits that the
 * values read depend on.
 */
package app.vector

import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import app.graphics.VectorBuffer
import app.res.ParserAttributes
import org.xmlpull.v1.XmlPullParser

internal data class AndroidVectorParser(
    val xmlParser: XmlPullParser,
    var config: Int,
) {
    val tempBuffer: VectorBuffer = VectorBuffer(3, false).also { it.floatData = FloatArray(64) }

    constructor(xmlParser: XmlResourceParser) : this(xmlParser, 0)

    fun readFloatAttribute(
        attrs: TypedArray,
        name: String,
        resourceId: Int,
        defaultValue: Float,
    ): Float {
        var res: Float = defaultValue

        // The TypedArray is read only when the XML names the attribute; otherwise the default is
        // returned, though its configurations are still recorded.
        if (ParserAttributes.hasAttribute(xmlParser, name)) {
            res = attrs.getFloat(resourceId, defaultValue)
        }

        addChangingConfigurations(attrs.changingConfigurations)

        return res
    }

    fun addChangingConfigurations(configs: Int) {
        // Bits accumulate by OR, so config 0x1 followed by 0x4 gives 0x5.
        config = configs or config
    }
}
