/*
 * Validates a 600-byte license and records the result in this object's fields, which the getters
 * then return. The caller passes the bytes through the constructor or setLicInfo, then calls
 * getLicInfo. That method checks, in order, the length, two fixed byte signatures, a type mark and
 * sixteen date characters, and for limited licenses it also compares today with the validity
 * window. The first check that fails sets statusCode and statusDescription and returns this. Any
 * exception is reported the same way as an invalid license.
 */
package com.solrovio.cag360.license;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

public class LicInfo {

    /**
     * This is switched to "Limited" only inside getLicInfo, when byte 578 holds LIMITED_MARK.
     */
    private String licenseType = "Unlimited";
    /**
     * 0 means valid, 1 invalid, 2 not yet valid and 3 expired; it stays 0 until getLicInfo runs.
     */
    private int statusCode;
    private String statusDescription;
    private Date validFrom;
    private Date validTo;
    /**
     * Written only on the valid limited path; a new instance leaves it at 0.
     */
    private long dayRemain;
    /**
     * The array reference is stored as given, so later changes the caller makes to it are seen by
     * getLicInfo.
     */
    private byte[] licenseData;

    /**
     * Compared with the six bytes that start at offset 100.
     */
    private static final byte[] VENDOR = {0x74, 0x6f, 0x6d, 0x69, 0x63, 0x61};
    private static final byte[] PROJECT = {0x63, 0x61, 0x67, 0x33, 0x36, 0x30}; //cag360
    /**
     * Byte 578 must equal this mark or UNLIMITED_MARK; any other value makes the license invalid.
     */
    private static final byte[] LIMITED_MARK = new byte[]{(byte) 0xAF}; //af
    private static final byte[] UNLIMITED_MARK = new byte[]{(byte) 0xFA};//fa

    public LicInfo() {
    }

    public LicInfo(byte[] licInfo) {
       this.licenseData = licInfo;
    }

    public void setLicInfo(byte[] data) {
        this.licenseData = data;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusDescription() {
        return statusDescription;
    }

    public Date getValidFrom() {
        return validFrom;
    }

    public Date getValidTo() {
        return validTo;
    }

    public long getDayRemain() {
        return dayRemain;
    }

    public String getLicenseType() {
        return licenseType;
    }

    /**
     * Returns this so the call chains into the getters, e.g. new
     * LicInfo(bytes).getLicInfo().getStatusCode(). A null licenseData throws at the length check
     * and lands in the catch, which gives status 1.
     */
    public LicInfo getLicInfo() {
        try {
            // Checking license length
            if (licenseData.length != 600) {
                statusCode = 1;
                statusDescription = "Your license is invalid";
                return this;
            }

            // Checking the vendor
            byte[] vendor = Utils.getBytes(licenseData, 100, 6);
            if (!Utils.check(vendor, VENDOR)) {
                statusCode = 1;
                statusDescription = "Your license is invalid";
                return this;
            }

            // Checking the project
            byte[] project = Utils.getBytes(licenseData, 190, 6);
            if (!Utils.check(project, PROJECT)) {
                statusCode = 1;
                statusDescription = "Your license is invalid";
                return this;
            }

            // Checking the license type
            if (!Arrays.equals(LIMITED_MARK, Utils.getBytes(licenseData, 578, 1)) && !Arrays.equals(UNLIMITED_MARK, Utils.getBytes(licenseData, 578, 1))) {
                statusCode = 1;
                statusDescription = "Your license is invalid";
                return this;
            }

            // Each date is spread over the blob one character per byte. d1, d2, m1, m2 and y1 to
            // y4 form the start date, and d3, d4, m3, m4 and y5 to y8 form the end date, both in
            // ddMMyyyy order.
            byte[] d1 = Utils.getBytes(licenseData, 137, 1);
            byte[] d2 = Utils.getBytes(licenseData, 189, 1);
            byte[] m1 = Utils.getBytes(licenseData, 393, 1);
            byte[] m2 = Utils.getBytes(licenseData, 351, 1);
            byte[] y1 = Utils.getBytes(licenseData, 217, 1);
            byte[] y2 = Utils.getBytes(licenseData, 557, 1);
            byte[] y3 = Utils.getBytes(licenseData, 289, 1);
            byte[] y4 = Utils.getBytes(licenseData, 505, 1);
            byte[] d3 = Utils.getBytes(licenseData, 444, 1);
            byte[] d4 = Utils.getBytes(licenseData, 196, 1);
            byte[] m3 = Utils.getBytes(licenseData, 268, 1);
            byte[] m4 = Utils.getBytes(licenseData, 148, 1);
            byte[] y5 = Utils.getBytes(licenseData, 372, 1);
            byte[] y6 = Utils.getBytes(licenseData, 330, 1);
            byte[] y7 = Utils.getBytes(licenseData, 536, 1);
            byte[] y8 = Utils.getBytes(licenseData, 106, 1);

            if (!Utils.seeAbleChar(d1[0]) && !Utils.seeAbleChar(d2[0]) &&
                    !Utils.seeAbleChar(m1[0]) && !Utils.seeAbleChar(m2[0]) &&
                    !Utils.seeAbleChar(y1[0]) && !Utils.seeAbleChar(y2[0]) &&
                    !Utils.seeAbleChar(y3[0]) && !Utils.seeAbleChar(y4[0]) &&
                    !Utils.seeAbleChar(d3[0]) && !Utils.seeAbleChar(d4[0]) &&
                    !Utils.seeAbleChar(m3[0]) && !Utils.seeAbleChar(m4[0]) &&
                    !Utils.seeAbleChar(y5[0]) && !Utils.seeAbleChar(y6[0]) &&
                    !Utils.seeAbleChar(y7[0]) && !Utils.seeAbleChar(y8[0])) {
                statusCode = 1;
                statusDescription = "Your license is invalid";
                return this;
            }
            // Each one-byte array is decoded with the platform default charset. For example, bytes
            // for "1", "5", "0", "6" followed by four year digits give the 15th of June of that
            // year.
            String dF = new String(d1).concat(new String(d2)).concat(new String(m1)).concat(new String(m2))
                    .concat(new String(y1)).concat(new String(y2)).concat(new String(y3)).concat(new String(y4));
            String dT = new String(d3).concat(new String(d4)).concat(new String(m3)).concat(new String(m4))
                    .concat(new String(y5)).concat(new String(y6)).concat(new String(y7)).concat(new String(y8));
            // SimpleDateFormat is lenient by default, so a day of 32 rolls into the next month
            // instead of throwing. A non-numeric string throws ParseException, which the catch
            // below reports as invalid.
            SimpleDateFormat sf = new SimpleDateFormat("ddMMyyyy");
            validFrom = sf.parse(dF);
            validTo = sf.parse(dT);
            // Checking date
            // Get current date
            Date n = sf.parse(sf.format(Calendar.getInstance().getTime()));
            // Get license type mark
            byte[] m = Utils.getBytes(licenseData, 578, 1);
            // For limited license
            if (Arrays.equals(m, LIMITED_MARK)) {
                licenseType = "Limited";
                // A negative difference from validFrom to today means the window has not opened
                // yet.
                if (Utils.getDifferenceDays(validFrom, n) < 0) {
                    statusCode = 2;
                    statusDescription = "Your license is not valid yet";
                    return this;
                } else if (Utils.getDifferenceDays(n, validTo) <= 0) {
                    statusCode = 3;
                    statusDescription = "Your license is expired";
                    return this;
                }
                statusCode = 0;
                statusDescription = "Your license is valid";
                // Same call and arguments as the expiry test above, so on this path the value is
                // above zero.
                dayRemain = Utils.getDifferenceDays(n, validTo);
                return this;
            }
        } catch (Exception e) {
            statusCode = 1;
            statusDescription = "Your license is invalid";
            return this;
        }
        // Only the unlimited mark reaches this line. Its dates must still parse, but they are
        // never compared with today.
        statusCode = 0;
        statusDescription = "Your license is valid";
        return this;
    }

}
