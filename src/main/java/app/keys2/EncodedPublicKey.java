/*
 * Presents public key data as a java.security.PublicKey. Equality and hashing use the key bytes
 * and security category, the algorithm name comes from the category, and encoding goes through
 * CommonUtils.toKeyInfo.
 */
package app.keys2;

import app.crypto.PublicKeyData;
import app.ui2.ScreenComposablesKt;
import app.util.CommonUtils;
import payments.ui.FieldUiKt;

import java.io.IOException;
import java.security.PublicKey;
import java.util.Arrays;

public final class EncodedPublicKey implements PublicKey {
    public transient PublicKeyData keyData;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof EncodedPublicKey) {
            EncodedPublicKey other = (EncodedPublicKey) obj;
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
            // Returns null instead of throwing when encoding fails with an IOException.
            return CommonUtils.toKeyInfo(this.keyData).getEncoded();
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public String getFormat() {
        return "X.509";
    }

    @Override
    public int hashCode() {
        // Uses the same formula as the private key wrapper: the byte hash times 37, plus the
        // category.
        return FieldUiKt.hashBytes(FieldUiKt.copyBytes(this.keyData.keyBytes)) * 37 + this.keyData.securityCategory;
    }
}
