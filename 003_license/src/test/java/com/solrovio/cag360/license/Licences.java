package com.solrovio.cag360.license;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Builds licence bytes for the tests: the vendor, project, type mark and the scattered date
 * characters at the offsets that LicInfo, LicInfoV2 and LicInfoV3 read. None of them passes.
 */
final class Licences {

    private static final byte[] VENDOR = {0x74, 0x6f, 0x6d, 0x69, 0x63, 0x61};
    private static final byte[] PROJECT = {0x63, 0x61, 0x67, 0x33, 0x36, 0x30};
    /**
     * The eight ddMMyyyy characters go to these offsets in this order. FROM[0] takes the first
     * digit of the day.
     */
    private static final int[] FROM = {137, 189, 393, 351, 217, 557, 289, 505};
    private static final int[] TO = {444, 196, 268, 148, 372, 330, 536, 106};

    static final int TYPE = 578;
    static final byte LIMITED = (byte) 0xAF;
    static final byte ENABLED = (byte) 0xA3;

    private Licences() {
    }

    /** A limited licence of the given length valid from one ddMMyyyy date to another. */
    static byte[] limited(int length, String from, String to) {
        // Unset bytes stay zero, so flags, limits and the hardware field are off or 0 unless a
        // test sets them.
        byte[] data = new byte[length];
        System.arraycopy(VENDOR, 0, data, 100, VENDOR.length);
        System.arraycopy(PROJECT, 0, data, 190, PROJECT.length);
        data[TYPE] = LIMITED;
        for (int i = 0; i < 8; i++) {
            // Exactly eight characters are read, and each is cast to one byte, so dates must be
            // ASCII.
            data[FROM[i]] = (byte) from.charAt(i);
            data[TO[i]] = (byte) to.charAt(i);
        }
        return data;
    }

    /** Today moved by the given number of days, as ddMMyyyy. */
    static String day(int offset) {
        Calendar c = Calendar.getInstance();
        // Calendar.add rolls over month and year ends. Dates use the system zone, as
        // Utils.getDifferenceDays does.
        c.add(Calendar.DATE, offset);
        return new SimpleDateFormat("ddMMyyyy").format(c.getTime());
    }
}
