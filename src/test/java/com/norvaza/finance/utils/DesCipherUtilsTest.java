package com.norvaza.finance.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.norvaza.finance.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Both login screen families post to the same account calls, so their fields must decrypt alike:
 * DES under the app's key, the empty old password of a first password change included.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DesCipherUtilsTest {

    @Test
    public void bothScreenFamiliesSendFieldsTheServerKeyDecrypts() throws Exception {
        assertEquals("13800000001", decrypt(CryptoUtils.encrypt("13800000001")));
        assertEquals("密码demo1234", decrypt(DesCipherUtils.encrypt("密码demo1234")));
        assertEquals(CryptoUtils.encrypt("demo1234"), DesCipherUtils.encryptParam("demo1234"));
        assertEquals("", decrypt(DesCipherUtils.encryptParam("")));
    }

    private static String decrypt(String field) throws Exception {
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        byte[] key = AppConstants.DES_KEY.getBytes(StandardCharsets.UTF_8);
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, 0, 8, "DES"));
        return new String(cipher.doFinal(Base64.getDecoder().decode(field)), StandardCharsets.UTF_8);
    }
}
