package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.Arrays;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;

public class MacVerifierTest {
    private static final MacPrimitive HMAC = (data, length) -> {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(new byte[32], "HmacSHA256"));
        return Arrays.copyOf(mac.doFinal(data), length);
    };
    private static final byte[] DATA = "data".getBytes(StandardCharsets.UTF_8);

    @Test
    public void macVerifierComputesAndVerifiesTagsAndRefusesAWrongOne() throws Exception {
        MacVerifier verifier = new MacVerifier(HMAC, 16);
        byte[] tag = verifier.compute(DATA);
        assertEquals(16, tag.length);
        verifier.verify(tag, DATA);
        tag[0] ^= 1;
        assertThrows(GeneralSecurityException.class, () -> verifier.verify(tag, DATA));
    }

    @Test
    public void macVerifierRefusesTagsUnderTenBytes() throws Exception {
        assertThrows(InvalidAlgorithmParameterException.class, () -> new MacVerifier(HMAC, 9));
        assertEquals(10, new MacVerifier(HMAC, 10).compute(DATA).length);
    }
}
