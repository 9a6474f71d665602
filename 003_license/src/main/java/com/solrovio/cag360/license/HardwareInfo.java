package com.solrovio.cag360.license;

import java.io.File;
import java.net.NetworkInterface;
import java.util.Enumeration;

public class HardwareInfo {

    /**
     * These are Linux device paths only. Where neither exists, hasTpm is false.
     */
    private static final String[] TPM_DEVICES = {"/dev/tpm0", "/dev/tpmrm0"};

    // True when hardwareId is the MAC address (twelve hex digits) of one of this machine's network
    // interfaces and, when checkTpm is set, the machine has a TPM device
    public static boolean check(String hardwareId, boolean checkTpm) throws Exception {
        // The TPM test comes first, so a machine without a TPM is refused before any interface is
        // read.
        if (checkTpm && !hasTpm()) {
            return false;
        }
        Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
        while (interfaces.hasMoreElements()) {
            byte[] mac = interfaces.nextElement().getHardwareAddress();
            // Interfaces without a hardware address, or with one that cannot be read, give null.
            if (mac == null) {
                continue;
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : mac) {
                // Negative bytes print as two unsigned hex digits, for example (byte) 0xA5 gives
                // A5. No separators are added, so hardwareId must not contain colons.
                sb.append(String.format("%02X", b));
            }
            if (sb.toString().equalsIgnoreCase(hardwareId)) {
                return true;
            }
        }
        return false;
    }

    private static boolean hasTpm() {
        for (String device : TPM_DEVICES) {
            if (new File(device).exists()) {
                return true;
            }
        }
        return false;
    }
}
