/*
 * Tests LicInfoV3 on 2700-byte licences that carry a hardware binding, the encodeTDES/decodeTDES
 * round trip, and HardwareInfo.check against this machine's own MAC addresses. withHardware writes
 * the length of the hardware field as two big-endian bytes at 604 and 605, a TPM flag at 618, and
 * the field itself from 619. The last test depends on the machine: it needs a network interface
 * with a MAC, and its TPM check is skipped on machines with a TPM device node.
 */
package com.solrovio.cag360.license;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeFalse;

import java.io.File;
import java.net.NetworkInterface;
import java.util.Collections;

import org.junit.Test;

public class LicInfoV3Test {

    // Ids that no network interface can have: they are not hex
    private static final String FOREIGN_IDS = "NOT-A-MAC-01;ZZZZZZZZZZZZ";

    /**
     * The dates run from ten days ago to ten days ahead, so any refusal comes from the hardware
     * field, not the dates. A 32-byte field is written as 0x00 then 0x20.
     */
    private static byte[] withHardware(byte[] field, boolean checkTpm) {
        byte[] data = Licences.limited(2700, Licences.day(-10), Licences.day(10));
        data[604] = (byte) (field.length >> 8);
        data[605] = (byte) field.length;
        data[618] = (byte) (checkTpm ? 0x01 : 0x00);
        System.arraycopy(field, 0, data, 619, field.length);
        return data;
    }

    @Test
    public void licenceBoundToForeignHardwareIsRefused() {
        // The ids are encrypted and no TPM is required. Status 2 with the hardware message is
        // expected, and the ids are expected back in decrypted form.
        byte[] data = withHardware(LicInfoV3.encodeTDES(FOREIGN_IDS), false);
        data[147] = Licences.ENABLED; // multi validator
        // 0x0010 is 16 certificates, graded Moderate.
        data[57] = 0x00;              // certificates: 16
        data[240] = 0x10;
        // 0x0008CB is 8*256 + 203 = 2251.
        data[464] = 0x00;             // performance: 2251
        data[119] = 0x08;
        data[590] = (byte) 0xCB;

        LicInfoV3 info = new LicInfoV3(data).getLicInfo();

        assertEquals(2, info.getStatusCode());
        assertEquals("Your license is invalid. Because of invalid hardware id", info.getStatusDescription());
        assertEquals(FOREIGN_IDS, info.getHardwareInfoValue());
        assertTrue(info.isIsMultiValidator());
        assertFalse(info.isIsGeneralValidator());
        assertEquals("Moderate Production", info.getCertificateLicenseType());
        assertEquals(2251, info.getPerFormanceLicenseNo());
        assertEquals("Moderate Production", info.getPerFormanceLicenseType());
    }

    @Test
    public void malformedLicencesAreInvalid() {
        // A 13-byte hardware field is not a whole number of 8-byte cipher blocks. A 600-byte
        // licence is shorter than the 2700 bytes this format uses. Both must give status 1.
        byte[] unevenHardware = withHardware(new byte[13], false);
        byte[] wrongLength = Licences.limited(600, "01012020", "31122021");

        for (byte[] data : new byte[][]{unevenHardware, wrongLength}) {
            LicInfoV3 info = new LicInfoV3(data).getLicInfo();
            assertEquals(1, info.getStatusCode());
            assertEquals("Your license is invalid", info.getStatusDescription());
        }
    }

    @Test
    public void encodeThenDecodeGivesTheTextBack() {
        byte[] encoded = LicInfoV3.encodeTDES(FOREIGN_IDS);
        // The 25-character text is padded up to 32 bytes, four 8-byte blocks.
        assertEquals(32, encoded.length);
        assertEquals(FOREIGN_IDS, LicInfoV3.decodeTDES(encoded));

        // A text that fills its blocks gets a whole block of padding
        byte[] fullBlock = LicInfoV3.encodeTDES("12345678");
        assertEquals(16, fullBlock.length);
        assertEquals("12345678", LicInfoV3.decodeTDES(fullBlock));
    }

    @Test
    public void hardwareIdMustBeThisMachinesMacAndTpmWhenAsked() throws Exception {
        String mac = null;
        // The loop keeps the last interface with a non-empty address, written in lowercase hex.
        for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            byte[] address = ni.getHardwareAddress();
            if (address != null && address.length > 0) {
                StringBuilder sb = new StringBuilder();
                for (byte b : address) {
                    sb.append(String.format("%02x", b));
                }
                mac = sb.toString();
            }
        }
        assertNotNull("this machine has a network interface with a MAC address", mac);

        assertTrue(HardwareInfo.check(mac, false));
        // check compares case-insensitively, so the lowercase and uppercase forms both match.
        assertTrue(HardwareInfo.check(mac.toUpperCase(), false));
        assertFalse(HardwareInfo.check("ZZZZZZZZZZZZ", false));

        // On a machine with a TPM device node, check with true would pass, so the rest is skipped
        // there; elsewhere, requiring a TPM refuses even this machine's MAC.
        assumeFalse(new File("/dev/tpm0").exists() || new File("/dev/tpmrm0").exists());
        assertFalse(HardwareInfo.check(mac, true));
    }
}
