/*
 * Writes feature flags and limit numbers into an expired 600-byte Limited licence and checks what
 * LicInfoV2 reads and how it grades the limits. Flags sit at single offsets and count only when
 * they hold ENABLED. The certificate count is two big-endian bytes at 57 and 240. The performance
 * count is three bytes at 464, 119 and 590, highest first.
 */
package com.solrovio.cag360.license;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LicInfoV2Test {

    @Test
    public void expiredLicenceReadsFlagsAndLimits() {
        byte[] data = Licences.limited(600, "01012020", "31122021");
        data[153] = Licences.ENABLED; // pdf signer
        data[373] = Licences.ENABLED; // xml signer
        data[19] = Licences.ENABLED;  // pkcs1 validator
        // A nonzero byte other than ENABLED still reads as off, as the false check for the office
        // signer shows.
        data[534] = 0x01;             // office signer, not the enabled mark
        data[57] = 0x00;              // certificates: 10
        data[240] = 0x0A;
        // 0x01A5E0 is 1*65536 + 165*256 + 224 = 108000.
        data[464] = 0x01;             // performance: 0x01A5E0 = 108000
        data[119] = (byte) 0xA5;
        data[590] = (byte) 0xE0;

        LicInfoV2 info = new LicInfoV2(data).getLicInfo();

        assertEquals(3, info.getStatusCode());
        assertEquals("Your license is expired", info.getStatusDescription());
        assertTrue(info.isIsPdfSigner());
        assertTrue(info.isIsXmlSigner());
        assertTrue(info.isIsPkcs1Validator());
        assertFalse(info.isIsOfficeSigner());
        assertFalse(info.isIsCmsSigner());
        assertEquals(10, info.getCertificateLicenseNo());
        assertEquals("Small Production", info.getCertificateLicenseType());
        // At 108000 performance is still graded Moderate, while the next test's 108001 is
        // High-end, so 108000 is the top of the Moderate range.
        assertEquals(108000, info.getPerFormanceLicenseNo());
        assertEquals("Moderate Production", info.getPerFormanceLicenseType());
    }

    @Test
    public void limitsAboveTheModerateBoundsAreHighEnd() {
        byte[] data = Licences.limited(600, "01012020", "31122021");
        // 0x0033 is 51 certificates, graded High-end, while 10 above is graded Small.
        data[57] = 0x00;              // certificates: 51
        data[240] = 0x33;
        data[464] = 0x01;             // performance: 108001
        data[119] = (byte) 0xA5;
        // 0x01A5E1 is one more than the previous test's value, 108001.
        data[590] = (byte) 0xE1;

        LicInfoV2 info = new LicInfoV2(data).getLicInfo();

        assertEquals("High-end Production", info.getCertificateLicenseType());
        assertEquals(108001, info.getPerFormanceLicenseNo());
        assertEquals("High-end Production", info.getPerFormanceLicenseType());
    }
}
