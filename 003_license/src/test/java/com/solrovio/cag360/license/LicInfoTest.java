/*
 * Builds licences with Licences and checks the status LicInfo reports for each. The tests expect 1
 * for an invalid licence, 2 when the licence is not valid yet and 3 when it is expired. They also
 * check the type and the dates read from the scattered date positions.
 */
package com.solrovio.cag360.license;

import static org.junit.Assert.assertEquals;

import java.text.SimpleDateFormat;

import org.junit.Test;

public class LicInfoTest {

    @Test
    public void expiredLicenceReadsItsScatteredDates() throws Exception {
        // A 600-byte Limited licence whose dates both lie in the past is expected to give status
        // 3.
        LicInfo info = new LicInfo(Licences.limited(600, "01022020", "31122021")).getLicInfo();

        assertEquals(3, info.getStatusCode());
        assertEquals("Your license is expired", info.getStatusDescription());
        assertEquals("Limited", info.getLicenseType());
        // Parsing ddMMyyyy gives midnight in the default time zone, so the dates read from the
        // licence are expected at the start of their days.
        SimpleDateFormat sf = new SimpleDateFormat("ddMMyyyy");
        assertEquals(sf.parse("01022020"), info.getValidFrom());
        assertEquals(sf.parse("31122021"), info.getValidTo());
    }

    @Test
    public void malformedLicencesAreInvalid() {
        // Each array differs from a well-formed licence in one way. The length is 601 instead of
        // 600, byte 100 is the first vendor byte, byte 195 is the last project byte, the type mark
        // is cleared, or the dates are made of NUL characters that cannot parse. Each must give
        // status 1.
        byte[] wrongLength = Licences.limited(601, "01012020", "31122021");
        byte[] wrongVendor = Licences.limited(600, "01012020", "31122021");
        wrongVendor[100]++;
        byte[] wrongProject = Licences.limited(600, "01012020", "31122021");
        wrongProject[195]++;
        byte[] wrongType = Licences.limited(600, "01012020", "31122021");
        wrongType[Licences.TYPE] = 0x00;
        byte[] noDates = Licences.limited(600, "\0\0\0\0\0\0\0\0", "\0\0\0\0\0\0\0\0");

        for (byte[] data : new byte[][]{wrongLength, wrongVendor, wrongProject, wrongType, noDates}) {
            LicInfo info = new LicInfo(data).getLicInfo();
            assertEquals(1, info.getStatusCode());
            assertEquals("Your license is invalid", info.getStatusDescription());
        }
    }

    @Test
    public void licenceIsOutsideItsDatesFromTomorrowAndOnItsLastDay() {
        // A licence starting tomorrow gives 2.
        LicInfo notYet = new LicInfo(Licences.limited(600, Licences.day(1), Licences.day(30))).getLicInfo();
        assertEquals(2, notYet.getStatusCode());
        assertEquals("Your license is not valid yet", notYet.getStatusDescription());

        // A licence whose last day is today already gives 3, so the end date itself counts as
        // expired.
        LicInfo endsToday = new LicInfo(Licences.limited(600, Licences.day(-30), Licences.day(0))).getLicInfo();
        assertEquals(3, endsToday.getStatusCode());
    }
}
