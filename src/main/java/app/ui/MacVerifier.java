package app.ui;

import com.google.errorprone.annotations.Immutable;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

@Immutable
public class MacVerifier implements MessageAuthenticator {
    public final MacPrimitive cipher;
    public final int tagSize;

    public MacVerifier(MacPrimitive cipher, int tagSize) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        this.cipher = cipher;
        this.tagSize = tagSize;
        if (tagSize < 10) {
            throw new InvalidAlgorithmParameterException(TextDecoder.decode(""));
        }
        this.cipher.computeMac(new byte[0], tagSize);
    }

    @Override
    public byte[] compute(byte[] data) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        return this.cipher.computeMac(data, tagSize);
    }

    @Override
    public void verify(byte[] tag, byte[] data) throws GeneralSecurityException {
        if (!MessageDigest.isEqual(this.cipher.computeMac(data, this.tagSize), tag)) {
            throw new GeneralSecurityException(TextDecoder.decode(""));
        }
    }
}
