/*
 * Command-line driver with three modes, chosen by the first argument. cagconnector sends one text
 * to the CAGConnector service and prints the reply. gateway builds a ConnectorData from a function
 * name and KEY=VALUE pairs, calls the Gateway service, and prints the response code, message and
 * returned metadata. license reads a file and parses it with LicInfo, LicInfoV2 or LicInfoV3,
 * printing status, type, dates and remaining days, plus the certificate and performance limits for
 * versions 2 and 3. Clients are built from the WSDL URL given on the command line.
 */
package com.solrovio.cag360.example;

import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Date;

import com.solrovio.cag360.cagconnector.ws.CAGConnectorImpService;
import com.solrovio.cag360.connector.ws.ConnectorData;
import com.solrovio.cag360.connector.ws.Gateway_Service;
import com.solrovio.cag360.connector.ws.MetaData;
import com.solrovio.cag360.license.LicInfo;
import com.solrovio.cag360.license.LicInfoV2;
import com.solrovio.cag360.license.LicInfoV3;

/**
 * How a caller uses the three parts:
 * <pre>
 * cagconnector WSDL_URL TEXT
 * gateway WSDL_URL FUNCTION [KEY=VALUE ...]
 * license 1|2|3 FILE
 * </pre>
 */
public class Example {

    public static void main(String[] args) throws Exception {
        // Arguments are read by position, so each mode needs all of its listed arguments.
        switch (args[0]) {
            case "cagconnector":
                // args[1] is the WSDL URL and args[2] the text; the reply string is printed as
                // returned.
                System.out.println(new CAGConnectorImpService(new URL(args[1])).getCAGConnectorImpPort().call(args[2]));
                break;
            case "gateway":
                ConnectorData request = new ConnectorData();
                request.setFunctionName(args[2]);
                // Metadata pairs start after the URL and function name, at index 3.
                for (int i = 3; i < args.length; i++) {
                    // The limit of 2 keeps later '=' signs in the value, so "K=a=b" gives key K
                    // and value "a=b". A pair without '=' yields one element, and pair[1] then
                    // throws ArrayIndexOutOfBoundsException.
                    String[] pair = args[i].split("=", 2);
                    MetaData data = new MetaData();
                    data.setKey(pair[0]);
                    data.setValue(pair[1]);
                    request.getSData().add(data);
                }
                // Only the function name and metadata are sent; the byte data stays unset.
                ConnectorData response = new Gateway_Service(new URL(args[1])).getGatewayPort().call(request);
                System.out.println("responseCode: " + response.getResponseCode());
                System.out.println("responseMessage: " + response.getResponseMessage());
                // Returned entries are printed in the order the response lists them, one KEY=VALUE
                // per line.
                for (MetaData data : response.getSData()) {
                    System.out.println(data.getKey() + "=" + data.getValue());
                }
                break;
            case "license":
                byte[] bytes = Files.readAllBytes(Paths.get(args[2]));
                // "1" selects LicInfo and "2" LicInfoV2; any other value, not only "3", selects
                // LicInfoV3.
                if (args[1].equals("1")) {
                    LicInfo info = new LicInfo(bytes).getLicInfo();
                    printLicence(info.getStatusCode(), info.getStatusDescription(), info.getLicenseType(),
                            info.getValidFrom(), info.getValidTo(), info.getDayRemain());
                } else if (args[1].equals("2")) {
                    LicInfoV2 info = new LicInfoV2(bytes).getLicInfo();
                    printLicence(info.getStatusCode(), info.getStatusDescription(), info.getLicenseType(),
                            info.getValidFrom(), info.getValidTo(), info.getDayRemain());
                    printLimits(info.getCertificateLicenseType(), info.getCertificateLicenseNo(),
                            info.getPerFormanceLicenseType(), info.getPerFormanceLicenseNo());
                } else {
                    LicInfoV3 info = new LicInfoV3(bytes).getLicInfo();
                    printLicence(info.getStatusCode(), info.getStatusDescription(), info.getLicenseType(),
                            info.getValidFrom(), info.getValidTo(), info.getDayRemain());
                    printLimits(info.getCertificateLicenseType(), info.getCertificateLicenseNo(),
                            info.getPerFormanceLicenseType(), info.getPerFormanceLicenseNo());
                }
                break;
            default:
                System.out.println("Use: cagconnector WSDL_URL TEXT | gateway WSDL_URL FUNCTION [KEY=VALUE ...] | license 1|2|3 FILE");
        }
    }

    /**
     * Dates are printed with Date.toString, which shows them in the default time zone.
     */
    private static void printLicence(int statusCode, String statusDescription, String licenseType,
                                     Date validFrom, Date validTo, long dayRemain) {
        System.out.println("statusCode: " + statusCode);
        System.out.println("statusDescription: " + statusDescription);
        System.out.println("licenseType: " + licenseType);
        System.out.println("validFrom: " + validFrom);
        System.out.println("validTo: " + validTo);
        System.out.println("dayRemain: " + dayRemain);
    }

    /**
     * Each line shows the grade, then the number in parentheses, for example "certificate: Small
     * Production (10)".
     */
    private static void printLimits(String certificateType, int certificateNo, String performanceType, int performanceNo) {
        System.out.println("certificate: " + certificateType + " (" + certificateNo + ")");
        System.out.println("performance: " + performanceType + " (" + performanceNo + ")");
    }
}
