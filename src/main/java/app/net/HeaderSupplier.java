/*
 * On each invoke, derives a value from a cached response's headers: kind 0 yields its parsed
 * Cache-Control directives, and any other kind yields its Content-Type parsed as a media type.
 */
package app.net;

import c9.a_2;

import okhttp3.CacheControl;
import okhttp3.MediaType;

public final class HeaderSupplier implements a_2 {
    public final int kind;
    public final CachedResponse response;

    public HeaderSupplier(CachedResponse cachedResponse, int i) {
        this.kind = i;
        this.response = cachedResponse;
    }

    @Override // c9.a_2
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CacheControl.Companion.parse(this.response.headers);
            default:
                // OkHttp header lookup ignores case; when the header is absent no parsing happens,
                // so a non-zero kind on a response without Content-Type returns null.
                String contentType = this.response.headers.get("Content-Type");
                if (contentType != null) {
                    return MediaType.Companion.parse(contentType);
                }
                return null;
        }
    }
}
