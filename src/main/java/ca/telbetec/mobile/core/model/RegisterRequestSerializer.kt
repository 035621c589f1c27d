/*
 * Converts RegisterRequest to and from kotlinx.serialization formats as a structure of 13
 * elements. The first eight, email through preferred_currency, are required strings; after them
 * come the optional country, home_neighborhood_id, referral_code, is_helper and hourly_rate. The
 * descriptor from init fixes each element's index, and serialize, deserialize and childSerializers
 * address elements by those indices, so their order must match the addElement calls. serialize
 * always writes the required strings, but writes an optional element only when it differs from its
 * default or the format asks for defaults. deserialize gathers values in any order, records which
 * arrived in a 13-bit mask, and passes the mask and values to the RegisterRequest constructor.
 */
package ca.telbetec.mobile.core.model

import annotations.Serializable2
import kotlinx.serialization.ExperimentalSerializationApi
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
import app.model.RegisterRequest

@Serializable2
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object `RegisterRequest$$serializer` : GeneratedSerializer<RegisterRequest> {
  override val descriptor: SerialDescriptor

  init {
    // 13 must equal the number of addElement calls. Elements 0 to 7 are required (false) and
    // elements 8 to 12 are optional (true).
    val pluginClass = PluginGeneratedSerialDescriptor(
      "ca.telbetec.mobile.core.model.RegisterRequest", this, 13,
    )
    pluginClass.addElement("email", false)
    pluginClass.addElement("password", false)
    pluginClass.addElement("username", false)
    pluginClass.addElement("first_name", false)
    pluginClass.addElement("last_name", false)
    pluginClass.addElement("city", false)
    pluginClass.addElement("region", false)
    pluginClass.addElement("preferred_currency", false)
    // From here on every element is optional, so a missing key decodes to null, or to false for
    // is_helper.
    pluginClass.addElement("country", true)
    pluginClass.addElement("home_neighborhood_id", true)
    pluginClass.addElement("referral_code", true)
    pluginClass.addElement("is_helper", true)
    pluginClass.addElement("hourly_rate", true)

    descriptor = pluginClass
  }

  override fun serialize(encoder: Encoder, value: RegisterRequest) {
    val pluginGeneratedSerialDescriptor = descriptor
    val compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor)
    // Required strings are written unconditionally and in index order. encodeStringElement takes a
    // non-null String, so these properties cannot hold null.
    compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 0, value.email)
    compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 1, value.password)
    compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 2, value.username)
    compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 3, value.firstName)
    compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 4, value.lastName)
    compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 5, value.city)
    compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 6, value.region)
    compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 7, value.preferredCurrency)
    // A nullable optional element is skipped when null unless the format asks for defaults. With
    // Json's default settings, a request that sets the eight required strings, leaves is_helper
    // false and leaves everything else null encodes exactly those eight keys.
    if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 8) || value.country != null) {
      compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 8, String.serializer(), value.country)
    }
    if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 9) || value.homeNeighborhoodId != null) {
      compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 9, String.serializer(), value.homeNeighborhoodId)
    }
    if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 10) || value.referralCode != null) {
      compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 10, String.serializer(), value.referralCode)
    }
    // is_helper defaults to false, so it is written only when true or when defaults are requested.
    // A helper registration therefore always carries is_helper set to true.
    if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 11) || value.isHelper) {
      compositeEncoder.encodeBooleanElement(pluginGeneratedSerialDescriptor, 11, value.isHelper)
    }
    if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 12) || value.hourlyRate != null) {
      // hourly_rate uses the Double serializer, which matches index 12 in childSerializers.
      compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 12, Double.serializer(), value.hourlyRate)
    }
    compositeEncoder.endStructure(pluginGeneratedSerialDescriptor)
  }

  override fun deserialize(decoder: Decoder): RegisterRequest {
    val pluginGeneratedSerialDescriptor = descriptor
    val compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor)
    var email: String? = null
    var password: String? = null
    var username: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var city: String? = null
    var region: String? = null
    var preferredCurrency: String? = null
    var country: String? = null
    var homeNeighborhoodId: String? = null
    var referralCode: String? = null
    // isHelper starts as false, so keyed input without is_helper yields false rather than null.
    var isHelper = false
    var hourlyRate: Double? = null
    // Bit n of seenMask marks element n as read.
    var seenMask: Int

    // Sequential formats supply every element in order, so all 13 are read unconditionally.
    // seenMask then becomes 8191, which is 2 to the 13th minus 1, with bits 0 to 12 set.
    if (compositeDecoder.decodeSequentially()) {
      email = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 0)
      password = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 1)
      username = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 2)
      firstName = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 3)
      lastName = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 4)
      city = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 5)
      region = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 6)
      preferredCurrency = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 7)
      val stringSerializer = String.serializer()
      country = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 8, stringSerializer, null)
      homeNeighborhoodId = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 9, stringSerializer, null)
      referralCode = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 10, stringSerializer, null)
      isHelper = compositeDecoder.decodeBooleanElement(pluginGeneratedSerialDescriptor, 11)
      hourlyRate = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 12, Double.serializer(), null)
      seenMask = 8191
    } else {
      var readMore = true
      seenMask = 0
      // In keyed mode each element sets its own bit, 1 shl index. For example, input with only
      // email, password and is_helper gives 1 + 2 + 0x800 = 2051, and the unread required strings
      // remain null.
      while (readMore) {
        // -1 means there are no more elements. Any index above 12, or any other negative value,
        // throws UnknownFieldException.
        when (val index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor)) {
          -1 -> {
            readMore = false
          }
          0 -> {
            // Required strings are read directly with decodeStringElement, so a repeated key
            // simply overwrites the earlier value.
            email = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 0)
            seenMask = seenMask or 1
          }
          1 -> {
            password = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 1)
            seenMask = seenMask or 2
          }
          2 -> {
            username = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 2)
            seenMask = seenMask or 4
          }
          3 -> {
            firstName = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 3)
            seenMask = seenMask or 8
          }
          4 -> {
            lastName = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 4)
            seenMask = seenMask or 0x10
          }
          5 -> {
            city = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 5)
            seenMask = seenMask or 0x20
          }
          6 -> {
            region = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 6)
            seenMask = seenMask or 0x40
          }
          7 -> {
            preferredCurrency = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 7)
            seenMask = seenMask or 0x80
          }
          8 -> {
            // A nullable element passes its earlier value back as the previous value, so a
            // repeated key is decoded against it.
            country = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 8, String.serializer(), country)
            seenMask = seenMask or 0x100
          }
          9 -> {
            homeNeighborhoodId = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 9, String.serializer(), homeNeighborhoodId)
            seenMask = seenMask or 0x200
          }
          10 -> {
            referralCode = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 10, String.serializer(), referralCode)
            seenMask = seenMask or 0x400
          }
          11 -> {
            isHelper = compositeDecoder.decodeBooleanElement(pluginGeneratedSerialDescriptor, 11)
            seenMask = seenMask or 0x800
          }
          12 -> {
            hourlyRate = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 12, Double.serializer(), hourlyRate)
            seenMask = seenMask or 0x1000
          }
          else -> {
            throw UnknownFieldException(index)
          }
        }
      }
    }
    // This closes the structure before the object is built. A thrown UnknownFieldException skips
    // both this call and the constructor call.
    compositeDecoder.endStructure(pluginGeneratedSerialDescriptor)
    // The mask comes first, followed by the 13 values in index order. Any required string missing
    // from keyed input is still null at this point, and its mask bit is clear.
    return RegisterRequest(
      seenMask,
      email,
      password,
      username,
      firstName,
      lastName,
      city,
      region,
      preferredCurrency,
      country,
      homeNeighborhoodId,
      referralCode,
      isHelper,
      hourlyRate
    )
  }

  /**
   * Lists serializers in index order: eight plain String, three nullable String, Boolean, then
   * nullable Double. They must match the descriptor and the decode calls element for element.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    val stringSerializer = String.serializer()
    val nullable = stringSerializer.nullable
    val nullable2 = stringSerializer.nullable
    val nullable3 = stringSerializer.nullable
    val nullable4 = Double.serializer().nullable
    return arrayOf<KSerializer<*>>(
      stringSerializer,
      stringSerializer,
      stringSerializer,
      stringSerializer,
      stringSerializer,
      stringSerializer,
      stringSerializer,
      stringSerializer,
      nullable,
      nullable2,
      nullable3,
      Boolean.serializer(),
      nullable4
    )
  }
}
