/*
 * Plugs the app's JsonWrapper into Retrofit. It builds the kotlinx.serialization converter factory
 * once from the wrapped Json and the given media type, then forwards every request and response
 * converter lookup to it.
 */
package app.converter

import app.serialization.JsonWrapper
import java.lang.reflect.Type
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * Retrofit converter for kotlinx.serialization bodies: hands on to retrofit's own
 * converter-kotlinx-serialization factory, built from the wrapped Json and [contentType].
 */
class KotlinxConverterFactory(
    contentType: MediaType,
    serializer: JsonWrapper,
) : Converter.Factory() {
    /**
     * Built once at construction; every lookup reuses this factory and its Json settings.
     */
    private val delegate: Converter.Factory = serializer.json.asConverterFactory(contentType)

    /**
     * If the delegate returns null, Retrofit moves on to its next registered converter factory.
     */
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<ResponseBody, *>? = delegate.responseBodyConverter(type, annotations, retrofit)

    /**
     * Request bodies are encoded with the same Json and sent with contentType.
     */
    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<*, RequestBody>? =
        delegate.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
}
