package com.solrovio.cag360.license;

import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.Date;

public class Utils {

    // Copy of length bytes of data starting at offset
    public static byte[] getBytes(byte[] data, int offset, int length) {
        byte[] result = new byte[length];
        // Throws when offset plus length runs past the end of data, or when length is negative.
        System.arraycopy(data, offset, result, 0, length);
        return result;
    }

    public static boolean check(byte[] a, byte[] b) {
        return Arrays.equals(a, b);
    }

    // One unsigned big-endian number from one-byte parts, the first part the highest
    public static int convertToInt(byte[]... parts) {
        int result = 0;
        for (byte[] part : parts) {
            // Only the first byte of each part counts. & 0xFF stops sign extension. Parts 0x01,
            // 0xA5, 0xE0 give 108000. Five or more parts overflow int.
            result = (result << 8) | (part[0] & 0xFF);
        }
        return result;
    }

    // Whole days from 'from' to 'to', negative when 'to' is earlier
    public static long getDifferenceDays(Date from, Date to) {
        ZoneId zone = ZoneId.systemDefault();
        // Compares calendar dates in the system zone, so 23:59 to 00:01 the next day counts as one
        // day.
        return ChronoUnit.DAYS.between(from.toInstant().atZone(zone).toLocalDate(), to.toInstant().atZone(zone).toLocalDate());
    }

    // Printable ASCII character
    public static boolean seeAbleChar(byte b) {
        return b >= 0x20 && b <= 0x7E;
    }
}
