/*
 * Presents private key data as a java.security.PrivateKey. The key bytes and security category
 * decide equality and hashing, and the category alone gives the algorithm name. Encoding combines
 * keyData with algorithmParams through AppHelpers.
 */
package app.keys2;

import app.crypto.PrivateKeyData;
import app.encoding.KeyEncodingParams;
import app.navigation.AppHelpers;
import app.ui2.ScreenComposablesKt;
import payments.ui.FieldUiKt;

import java.io.IOException;
import java.security.PrivateKey;
import java.util.Arrays;

public final class EncodedPrivateKey implements PrivateKey {
    public transient PrivateKeyData keyData;
    public transient KeyEncodingParams algorithmParams;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (obj instanceof EncodedPrivateKey) {
            EncodedPrivateKey other = (EncodedPrivateKey) obj;
            // Equal only when categories match and copies of both byte arrays match element by
            // element.
            return this.keyData.securityCategory == other.keyData.securityCategory &&
                   Arrays.equals(FieldUiKt.copyBytes(this.keyData.keyBytes), FieldUiKt.copyBytes(other.keyData.keyBytes));
        }

        return false;
    }

    @Override
    public String getAlgorithm() {
        return ScreenComposablesKt.getSecurityCategoryName(this.keyData.securityCategory);
    }

    @Override
    public byte[] getEncoded() {
        try {
            // An IOException during encoding makes this return null instead of throwing, so
            // callers must handle a null result.
            return AppHelpers.toKeyParameters(this.keyData, this.algorithmParams).getEncoded();
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public String getFormat() {
        return "PKCS#8";
    }

    @Override
    public int hashCode() {
        // Mixes the byte hash with the category; for example, a byte hash of 10 and category 3
        // give 10*37+3 = 373.
        return FieldUiKt.hashBytes(FieldUiKt.copyBytes(this.keyData.keyBytes)) * 37 + this.keyData.securityCategory;
    }
}
