/*
 * Parses and checks a fixed 2700-byte license blob, then exposes the results through getters.
 * getLicInfo reads single bytes at scattered fixed offsets. It checks two marker fields and a
 * license-type byte, sets the feature flags and two capacity tiers, and builds two ddMMyyyy dates.
 * It also decrypts a hardware-info string with decodeTDES, matches it against the machine through
 * HardwareInfo.check, and finally sets statusCode and statusDescription. Callers supply the bytes
 * through the constructor or setLicInfo, call getLicInfo, then read the getters, which report what
 * that call last computed. encodeTDES and decodeTDES are inverse two-key triple-DES helpers built
 * on encryptBlock and decryptBlock.
 */
package com.solrovio.cag360.license;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class LicInfoV3 {

    /**
     * Raw license bytes. getLicInfo rejects any array that is not exactly 2700 bytes long, and a
     * null array ends in its outer catch as status 1.
     */
    private byte[] licenseData;
    /**
     * Set by getLicInfo: 0 valid, 1 invalid or unreadable, 2 not yet valid or hardware mismatch, 3
     * expired.
     */
    private int statusCode;
    private String statusDescription;
    private Date validFrom;
    private Date validTo;
    /**
     * Written only when a Limited license passes every check; in all other outcomes it keeps its
     * previous value, which is 0 on a fresh instance.
     */
    private long dayRemain;
    /**
     * Starts as "Unlimited"; getLicInfo changes it to "Limited" only after the dates parse and
     * byte 578 holds LIMITED_FLAG.
     */
    private String licenseType = "Unlimited";
    /**
     * Each feature flag is true only when its own byte in the blob equals TRUE_FLAG; any other
     * value, zero included, gives false.
     */
    private boolean isPdfSigner;
    private boolean isOfficeSigner;
    private boolean isXmlSigner;
    private boolean isMrtdSigner;
    private boolean isPdfValidator;
    private boolean isOfficeValidator;
    private boolean isXmlValidator;
    private boolean isFidoValidator;
    private boolean isOathValidator;
    private boolean isMultiValidator;
    private boolean isSignatureValidator;
    private boolean isGeneralValidator;
    private boolean isMobileOtp;
    private boolean isCmsSigner;
    private boolean isPkcs1Signer;
    private boolean isCmsValidator;
    private boolean isPkcs1Validator;
    private boolean isDcSigner;
    private boolean isMultiSigner;
    private boolean isSignerAp;
    private String certificateLicenseType;
    /**
     * Raw certificate count read from the blob; certificateLicenseType above is the tier derived
     * from it.
     */
    private int certificateLicenseNo;
    private String perFormanceLicenseType;
    /**
     * Raw performance count read from the blob; perFormanceLicenseType above is the tier derived
     * from it.
     */
    private int perFormanceLicenseNo;
    /**
     * Decrypted hardware string, split on ';'; only its first three entries are ever checked.
     */
    private String hardwareInfoValue;
    /**
     * True when at least one of the first three hardware entries passes HardwareInfo.check;
     * getLicInfo enforces it only for Limited licenses.
     */
    boolean hardwareValid = false;

    /**
     * Expected content of the six bytes at offset 100, compared with Utils.check.
     */
    private static final byte[] VENDOR_NAME = {0x74, 0x6F, 0x6D, 0x69, 0x63, 0x61};
    /**
     * Expected content of the six bytes at offset 190, compared with Utils.check.
     */
    private static final byte[] PROJECT_NAME = {0x63, 0x61, 0x67, 0x33, 0x36, 0x30};
    /**
     * The only two accepted values for the license-type byte at offset 578; any other value makes
     * the license invalid.
     */
    private static final byte[] LIMITED_FLAG = {(byte) 0xAF};
    private static final byte[] UNLIMITED_FLAG = {(byte) 0xFA};
    /**
     * Value that marks a feature byte as enabled.
     */
    private static final byte[] TRUE_FLAG = {(byte) 0xA3};
    /**
     * Tier labels shared by the certificate and performance limits.
     */
    private static final String SMALL_PRODUCTION = "Small Production";
    private static final String MODERATE_PRODUCTION = "Moderate Production";
    private static final String HIGH_PRODUCTION = "High-end Production";
    
    /**
     * The byte at offset 618 is compared with CHECK_TPM; a match is passed to HardwareInfo.check
     * as true.
     */
    byte[] CHECK_TPM = {0x01};
    byte[] UNCHECK_TPM = {0x00};

    public LicInfoV3() {

    }

    /**
     * Only stores the bytes; nothing is evaluated until getLicInfo is called.
     */
    public LicInfoV3(byte[] licInfo) {
        this.licenseData = licInfo;
    }

    /**
     * Replaces the blob; results from an earlier getLicInfo remain in the fields until the next
     * call.
     */
    public void setLicInfo(byte[] licInfo) {
        this.licenseData = licInfo;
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
     * Evaluates licenseData and returns this, so the result can be read directly from the call.
     * Checks run in a fixed order: size, markers, type byte, feature flags, tiers, date bytes,
     * hardware and then dates. The first failure sets a status and returns. Any exception is
     * caught and reported as status 1, so the method itself does not throw.
     */
    public LicInfoV3 getLicInfo() {
        try {
            // The size check comes first so that every fixed single-byte offset read below falls
            // inside the array.
            if (this.licenseData.length != 2700) {
                this.statusCode = 1;
                this.statusDescription = "Your license is invalid";
                return this;
            }
            byte[] vendor = Utils.getBytes(licenseData, 100, 6);    //vendor
            boolean checkVendor = Utils.check(vendor, VENDOR_NAME);
            if (!checkVendor) {
                this.statusCode = 1;
                this.statusDescription = "Your license is invalid";
                return this;
            }

            byte[] project = Utils.getBytes(licenseData, 190, 6);   //project
            boolean checkProject = Utils.check(project, PROJECT_NAME);
            if (!checkProject) {
                this.statusCode = 1;
                this.statusDescription = "Your license is invalid";
                return this;
            }

            // Read here only to reject unknown type bytes early; the same byte is read again at
            // the end to choose the branch.
            byte[] licType = Utils.getBytes(licenseData, 578, 1);   //license type
            if (Arrays.equals(LIMITED_FLAG, licType) || Arrays.equals(UNLIMITED_FLAG, licType)) {
            } else {
                this.statusCode = 1;
                this.statusDescription = "Your license is invalid";
                return this;
            }
            // Each feature has one byte at its own offset; only an exact match with TRUE_FLAG
            // enables it.
            byte[] pdfsigner = Utils.getBytes(licenseData, 153, 1);
            byte[] officesigner = Utils.getBytes(licenseData, 534, 1);
            byte[] xmlsigner = Utils.getBytes(licenseData, 373, 1);
            byte[] mrtdsigner = Utils.getBytes(licenseData, 299, 1);
            byte[] cmssigner = Utils.getBytes(licenseData, 9, 1);
            byte[] pkcs1signer = Utils.getBytes(licenseData, 46, 1);
            byte[] pdfvalidator = Utils.getBytes(licenseData, 133, 1);
            byte[] officevalidator = Utils.getBytes(licenseData, 412, 1);
            byte[] xmlvalidator = Utils.getBytes(licenseData, 242, 1);
            byte[] fidovalidator = Utils.getBytes(licenseData, 420, 1);
            byte[] oathvalidator = Utils.getBytes(licenseData, 339, 1);
            byte[] multivalidator = Utils.getBytes(licenseData, 147, 1);
            byte[] signaturevalidator = Utils.getBytes(licenseData, 99, 1);
            byte[] generalvalidator = Utils.getBytes(licenseData, 125, 1);
            byte[] mobileotp = Utils.getBytes(licenseData, 353, 1);
            byte[] cmsvalidator = Utils.getBytes(licenseData, 34, 1);
            byte[] pkcs1validator = Utils.getBytes(licenseData, 19, 1);
            byte[] dcsigner = Utils.getBytes(licenseData, 206, 1);
            byte[] signerap = Utils.getBytes(licenseData, 67, 1);
            byte[] multisigner = Utils.getBytes(licenseData, 82, 1);
            
            //Get feature flags section
            if (Arrays.equals(cmssigner, TRUE_FLAG)) {
                this.isCmsSigner = true;
            } else {
                this.isCmsSigner = false;
            }

            if (Arrays.equals(cmsvalidator, TRUE_FLAG)) {
                this.isCmsValidator = true;
            } else {
                this.isCmsValidator = false;
            }

            if (Arrays.equals(pkcs1signer, TRUE_FLAG)) {
                this.isPkcs1Signer = true;
            } else {
                this.isPkcs1Signer = false;
            }

            if (Arrays.equals(pkcs1validator, TRUE_FLAG)) {
                this.isPkcs1Validator = true;
            } else {
                this.isPkcs1Validator = false;
            }

            if (Arrays.equals(pdfsigner, TRUE_FLAG)) {
                this.isPdfSigner = true;
            } else {
                this.isPdfSigner = false;
            }
            
            if (Arrays.equals(officesigner, TRUE_FLAG)) {
                this.isOfficeSigner = true;
            } else {
                this.isOfficeSigner = false;
            }

            if (Arrays.equals(xmlsigner, TRUE_FLAG)) {
                this.isXmlSigner = true;
            } else {
                this.isXmlSigner = false;
            }

            if (Arrays.equals(mrtdsigner, TRUE_FLAG)) {
                this.isMrtdSigner = true;
            } else {
                this.isMrtdSigner = false;
            }

            if (Arrays.equals(pdfvalidator, TRUE_FLAG)) {
                this.isPdfValidator = true;
            } else {
                this.isPdfValidator = false;
            }

            if (Arrays.equals(officevalidator, TRUE_FLAG)) {
                this.isOfficeValidator = true;
            } else {
                this.isOfficeValidator = false;
            }

            if (Arrays.equals(xmlvalidator, TRUE_FLAG)) {
                this.isXmlValidator = true;
            } else {
                this.isXmlValidator = false;
            }

            if (Arrays.equals(fidovalidator, TRUE_FLAG)) {
                this.isFidoValidator = true;
            } else {
                this.isFidoValidator = false;
            }
            
            if (Arrays.equals(oathvalidator, TRUE_FLAG)) {
                this.isOathValidator = true;
            } else {
                this.isOathValidator = false;
            }
            
            if (Arrays.equals(multivalidator, TRUE_FLAG)) {
                this.isMultiValidator = true;
            } else {
                this.isMultiValidator = false;
            }
            
            if (Arrays.equals(signaturevalidator, TRUE_FLAG)) {
                this.isSignatureValidator = true;
            } else {
                this.isSignatureValidator = false;
            }

            if (Arrays.equals(generalvalidator, TRUE_FLAG)) {
                this.isGeneralValidator = true;
            } else {
                this.isGeneralValidator = false;
            }
            
            if (Arrays.equals(mobileotp, TRUE_FLAG)) {
                this.isMobileOtp = true;
            } else {
                this.isMobileOtp = false;
            }
            
            if (Arrays.equals(dcsigner, TRUE_FLAG)) {
                this.isDcSigner = true;
            } else {
                this.isDcSigner = false;
            }
            
            if (Arrays.equals(signerap, TRUE_FLAG)) {
                this.isSignerAp = true;
            } else {
                this.isSignerAp = false;
            }
            
            if (Arrays.equals(multisigner, TRUE_FLAG)) {
                this.isMultiSigner = true;
            } else {
                this.isMultiSigner = false;
            }
            
            //Get Certificate Limitation section
            byte[] cl1 = Utils.getBytes(licenseData, 57, 1);
            byte[] cl2 = Utils.getBytes(licenseData, 240, 1);
            
            // The bytes at 57 and 240 are combined by Utils.convertToInt. Up to 15 is Small, 16 to
            // 50 is Moderate and above 50 is High-end, so a count of 30 gives Moderate Production.
            int certificateLic = Utils.convertToInt(cl1, cl2);
            
            if (certificateLic <= 15) {
                this.certificateLicenseType = SMALL_PRODUCTION;
            } else if (certificateLic <= 50) {
                this.certificateLicenseType = MODERATE_PRODUCTION;
            } else {
                this.certificateLicenseType = HIGH_PRODUCTION;
            }
            
            this.certificateLicenseNo = certificateLic;
            
            //Get Performance Limitation section
            byte[] pf1 = Utils.getBytes(licenseData, 464, 1);
            byte[] pf2 = Utils.getBytes(licenseData, 119, 1);
            byte[] pf3 = Utils.getBytes(licenseData, 590, 1);
            
            // The bytes at 464, 119 and 590 are combined by Utils.convertToInt. Up to 2250 is
            // Small, 2251 to 4500 is Moderate and above that is High-end, so 4500 is still
            // Moderate and 4501 is High-end.
            int performanceLic = Utils.convertToInt(pf1, pf2, pf3);
            
            if (performanceLic <= 2250) {
                this.perFormanceLicenseType = SMALL_PRODUCTION;
            } else if (performanceLic <= 4500) {
                this.perFormanceLicenseType = MODERATE_PRODUCTION;
            } else {
                this.perFormanceLicenseType = HIGH_PRODUCTION;
            }
            
            this.perFormanceLicenseNo = performanceLic;
            
            //date
            byte[] fromDay1 = Utils.getBytes(licenseData, 137, 1); // valid from
            // Each date byte holds one character; they are joined below in day, day, month, month,
            // four-year-digit order to match the ddMMyyyy pattern.
            byte[] fromDay2 = Utils.getBytes(licenseData, 189, 1);
            byte[] fromMonth1 = Utils.getBytes(licenseData, 393, 1);
            byte[] fromMonth2 = Utils.getBytes(licenseData, 351, 1);
            byte[] fromYear1 = Utils.getBytes(licenseData, 217, 1);
            byte[] fromYear2 = Utils.getBytes(licenseData, 557, 1);
            byte[] fromYear3 = Utils.getBytes(licenseData, 289, 1);
            byte[] fromYear4 = Utils.getBytes(licenseData, 505, 1);
            
            byte[] toDay1 = Utils.getBytes(licenseData, 444, 1); // valid to
            byte[] toDay2 = Utils.getBytes(licenseData, 196, 1);
            byte[] toMonth1 = Utils.getBytes(licenseData, 268, 1);
            byte[] toMonth2 = Utils.getBytes(licenseData, 148, 1);
            byte[] toYear1 = Utils.getBytes(licenseData, 372, 1);
            byte[] toYear2 = Utils.getBytes(licenseData, 330, 1);
            byte[] toYear3 = Utils.getBytes(licenseData, 536, 1);
            byte[] toYear4 = Utils.getBytes(licenseData, 106, 1);
            
            // This rejects only when all sixteen date bytes fail Utils.seeAbleChar. If even one
            // passes, execution continues, and a bad digit string instead fails in sdf.parse and
            // lands in the outer catch as status 1.
            if (!Utils.seeAbleChar(fromDay1[0]) && !Utils.seeAbleChar(fromDay2[0]) && !Utils.seeAbleChar(fromMonth1[0]) && !Utils.seeAbleChar(fromMonth2[0])
                    && !Utils.seeAbleChar(fromYear1[0]) && !Utils.seeAbleChar(fromYear2[0]) && !Utils.seeAbleChar(fromYear3[0]) && !Utils.seeAbleChar(fromYear4[0])
                    && !Utils.seeAbleChar(toDay1[0]) && !Utils.seeAbleChar(toDay2[0]) && !Utils.seeAbleChar(toMonth1[0]) && !Utils.seeAbleChar(toMonth2[0])
                    && !Utils.seeAbleChar(toYear1[0]) && !Utils.seeAbleChar(toYear2[0]) && !Utils.seeAbleChar(toYear3[0]) && !Utils.seeAbleChar(toYear4[0])) {
                this.statusCode = 1;
                this.statusDescription = "Your license is invalid";
                return this;
            }
            
            //hardware info
                byte[] bHilen1 = Utils.getBytes(licenseData, 604, 1);
                byte[] bHilen2 = Utils.getBytes(licenseData, 605, 1);

                // The bytes at 604 and 605 give the length of the encrypted hardware value
                // starting at 619; decodeTDES yields a value only if this length is a non-zero
                // multiple of 8.
                int hardwareInfoLen = Utils.convertToInt(bHilen1, bHilen2);
                
                byte[] tpm = Utils.getBytes(licenseData, 618, 1);
                boolean isCheckTPM = false;
                
                if (Arrays.equals(CHECK_TPM, tpm)) {
                    isCheckTPM = true;
                }

                // The hardware block is read and decrypted before the dates are parsed and
                // whatever the license type, but its result is used only in the Limited branch.
                byte[] bHivalue = Utils.getBytes(licenseData, 619, hardwareInfoLen); 

                // decodeTDES returns null for a length that is not a multiple of 8 and for any
                // decryption or decoding exception, which is treated here as an invalid license.
                hardwareInfoValue = decodeTDES(bHivalue);
                
                if (hardwareInfoValue == null) {
                    this.statusCode = 1;
                    this.statusDescription = "Your license is invalid";
                    return this;
                }
                
                // With fewer than three parts, the missing index throws inside its own try, and
                // that check simply stays false.
                String hardwareInfoValueArr[] = hardwareInfoValue.split(";");
                
                boolean check1 = false;
                boolean check2 = false;
                boolean check3 = false;
                
                // Each entry has its own try, so an exception from one entry does not prevent the
                // others from being checked.
                try {
                    check1 = HardwareInfo.check(hardwareInfoValueArr[0], isCheckTPM);
                } catch (Exception ex){}
                
                try {
                    check2 = HardwareInfo.check(hardwareInfoValueArr[1], isCheckTPM);
                } catch (Exception ex){}
                
                try {
                    check3 = HardwareInfo.check(hardwareInfoValueArr[2], isCheckTPM);
                } catch (Exception ex){}
                
                // Non-short-circuit OR over results already computed: one matching entry out of
                // three is enough.
                hardwareValid = check1 | check2 | check3;
                System.out.println("Final status of hardware license: "+hardwareValid);
                
            // new String without a charset decodes each byte with the platform default charset.
            String dateFrom = new String(fromDay1).concat(new String(fromDay2)).concat(new String(fromMonth1)).concat(new String(fromMonth2))
                    .concat(new String(fromYear1)).concat(new String(fromYear2)).concat(new String(fromYear3)).concat(new String(fromYear4));
            String dateTo = new String(toDay1).concat(new String(toDay2)).concat(new String(toMonth1)).concat(new String(toMonth2))
                    .concat(new String(toYear1)).concat(new String(toYear2)).concat(new String(toYear3)).concat(new String(toYear4));
            SimpleDateFormat sdf = new SimpleDateFormat("ddMMyyyy");
            validFrom = sdf.parse(dateFrom);
            validTo = sdf.parse(dateTo);
            // Formatting and reparsing the current time drops the time of day, so the day
            // differences below compare midnight with midnight.
            Date currentDate = sdf.parse(sdf.format(Calendar.getInstance().getTime()));
            
            // Same byte as the earlier type check, so it is already known to be either
            // LIMITED_FLAG or UNLIMITED_FLAG.
            licType = Utils.getBytes(licenseData, 578, 1);
            if (Arrays.equals(licType, LIMITED_FLAG)) {
                licenseType = "Limited";
                // A negative difference means the start date is still ahead, which gives status 2.
                long diffFrom = Utils.getDifferenceDays(validFrom, currentDate);
                if (diffFrom < 0) {
                    this.statusCode = 2;
                    this.statusDescription = "Your license is not valid yet";
                    return this;
                }
                // A result of zero or less gives status 3, so a difference of zero already counts
                // as expired.
                long diffTo = Utils.getDifferenceDays(currentDate, validTo);
                if (diffTo <= 0) {
                    this.statusCode = 3;
                    this.statusDescription = "Your license is expired";
                    return this;
                }
                // The hardware check comes after the date checks, so an expired license on
                // non-matching hardware reports expired. This failure shares status code 2 with
                // the not-yet-valid case.
                if(hardwareValid == false) {
                    this.statusCode = 2;
                    this.statusDescription = "Your license is invalid. Because of invalid hardware id";
                    return this;
                }
                
                this.statusCode = 0;
                this.statusDescription = "Your license is valid";
                // Recomputes the same value as diffTo, so dayRemain is always positive here.
                this.dayRemain = Utils.getDifferenceDays(currentDate, validTo);
                return this;

            } else {
                // Unlimited licenses are reported valid without consulting the date range or
                // hardwareValid, and dayRemain is not written.
                this.statusCode = 0;
                this.statusDescription = "Your license is valid";
                return this;
            }

        } catch (Exception ex) {
            // Reached by a null or short blob, unparseable dates and any other unexpected
            // exception; all of them are reported as status 1.
            ex.printStackTrace();
            this.statusCode = 1;
            this.statusDescription = "Your license is invalid";
            return this;
        }
    }
    
    /**
     * The feature getters return what the last getLicInfo computed; the setters override a value
     * without touching licenseData.
     */
    public boolean isIsPdfSigner() {
        return isPdfSigner;
    }
    
    public void setIsPdfSigner(boolean isPdfSigner) {
        this.isPdfSigner = isPdfSigner;
    }
    
    public boolean isIsOfficeSigner() {
        return isOfficeSigner;
    }
    
    public void setIsOfficeSigner(boolean isOfficeSigner) {
        this.isOfficeSigner = isOfficeSigner;
    }
    
    public boolean isIsXmlSigner() {
        return isXmlSigner;
    }
    
    public void setIsXmlSigner(boolean isXmlSigner) {
        this.isXmlSigner = isXmlSigner;
    }
    
    public boolean isIsMrtdSigner() {
        return isMrtdSigner;
    }
    
    public void setIsMrtdSigner(boolean isMrtdSigner) {
        this.isMrtdSigner = isMrtdSigner;
    }
    
    public boolean isIsPdfValidator() {
        return isPdfValidator;
    }
    
    public void setIsPdfValidator(boolean isPdfValidator) {
        this.isPdfValidator = isPdfValidator;
    }
    
    public boolean isIsOfficeValidator() {
        return isOfficeValidator;
    }
    
    public void setIsOfficeValidator(boolean isOfficeValidator) {
        this.isOfficeValidator = isOfficeValidator;
    }
    
    public boolean isIsXmlValidator() {
        return isXmlValidator;
    }
    
    public void setIsXmlValidator(boolean isXmlValidator) {
        this.isXmlValidator = isXmlValidator;
    }
    
    public boolean isIsFidoValidator() {
        return isFidoValidator;
    }

    public void setIsFidoValidator(boolean isFidoValidator) {
        this.isFidoValidator = isFidoValidator;
    }

    public boolean isIsOathValidator() {
        return isOathValidator;
    }
    
    public void setIsOathValidator(boolean isOathValidator) {
        this.isOathValidator = isOathValidator;
    }
    
    public boolean isIsMultiValidator() {
        return isMultiValidator;
    }
    
    public void setIsMultiValidator(boolean isMultiValidator) {
        this.isMultiValidator = isMultiValidator;
    }
    
    public boolean isIsSignatureValidator() {
        return isSignatureValidator;
    }
    
    public void setIsSignatureValidator(boolean isSignatureValidator) {
        this.isSignatureValidator = isSignatureValidator;
    }
    
    public boolean isIsGeneralValidator() {
        return isGeneralValidator;
    }
    
    public void setIsGeneralValidator(boolean isGeneralValidator) {
        this.isGeneralValidator = isGeneralValidator;
    }
    
    public boolean isIsCmsSigner() {
        return isCmsSigner;
    }
    
    public void setIsCmsSigner(boolean isCmsSigner) {
        this.isCmsSigner = isCmsSigner;
    }
    
    public boolean isIsPkcs1Signer() {
        return isPkcs1Signer;
    }
    
    public void setIsPkcs1Signer(boolean isPkcs1Signer) {
        this.isPkcs1Signer = isPkcs1Signer;
    }
    
    public boolean isIsCmsValidator() {
        return isCmsValidator;
    }
    
    public void setIsCmsValidator(boolean isCmsValidator) {
        this.isCmsValidator = isCmsValidator;
    }
    
    public boolean isIsPkcs1Validator() {
        return isPkcs1Validator;
    }
    
    public void setIsPkcs1Validator(boolean isPkcs1Validator) {
        this.isPkcs1Validator = isPkcs1Validator;
    }
    
    
    public boolean isIsMobileOtp() {
        return isMobileOtp;
    }
    
    public void setIsMobileOtp(boolean isMobileOtp) {
        this.isMobileOtp = isMobileOtp;
    }

    /**
     * Holds one of the three tier labels, or null before a successful tier step.
     */
    public String getCertificateLicenseType() {
        return certificateLicenseType;
    }
    
    public void setCertificateLicenseType(String certificateLicenseType) {
        this.certificateLicenseType = certificateLicenseType;
    }

    public String getPerFormanceLicenseType() {
        return perFormanceLicenseType;
    }

    public void setPerFormanceLicenseType(String perFormanceLicenseType) {
        this.perFormanceLicenseType = perFormanceLicenseType;
    }

    public int getCertificateLicenseNo() {
        return certificateLicenseNo;
    }

    public void setCertificateLicenseNo(int certificateLicenseNo) {
        this.certificateLicenseNo = certificateLicenseNo;
    }

    public int getPerFormanceLicenseNo() {
        return perFormanceLicenseNo;
    }

    public void setPerFormanceLicenseNo(int perFormanceLicenseNo) {
        this.perFormanceLicenseNo = perFormanceLicenseNo;
    }

    public boolean isIsDcSigner() {
        return isDcSigner;
    }

    public void setIsDcSigner(boolean isDcSigner) {
        this.isDcSigner = isDcSigner;
    }

    public boolean isIsMultiSigner() {
        return isMultiSigner;
    }

    public void setIsMultiSigner(boolean isMultiSigner) {
        this.isMultiSigner = isMultiSigner;
    }
    
    public boolean isIsSignerAp() {
        return isSignerAp;
    }

    public void setIsSignerAp(boolean isSignerAp) {
        this.isSignerAp = isSignerAp;
    }

    /**
     * Plaintext produced by decodeTDES during getLicInfo, or null if decryption failed.
     */
    public String getHardwareInfoValue() {
        return hardwareInfoValue;
    }

    public void setHardwareInfoValue(String hardwareInfoValue) {
        this.hardwareInfoValue = hardwareInfoValue;
    }

    /**
     * Splits the input into 8-byte blocks, decrypts each block on its own with decryptBlock, joins
     * them and strips the padding counted by the last byte. Null input or a length that is not a
     * multiple of 8 returns null. Empty input also ends as null, because reading the last byte
     * throws and the catch returns the unset result.
     */
    public static String decodeTDES(byte[] encSOPIN) {
        String result = null;
        try {
            if (encSOPIN == null)
                return null;
            byte[] rawSO = encSOPIN;
            if (rawSO.length % 8 != 0)
                return null;

            int length = rawSO.length;
            int numBlock = length / 8;
            byte[][] block = new byte[numBlock][8];
            byte[][] bt = new byte[numBlock][8];
            for (int i = 0; i < numBlock; i++) {
                System.arraycopy(rawSO, i * 8, block[i], 0, 8);
            }
            for (int i = 0; i < numBlock; i++) {
                bt[i] = decryptBlock(block[i]);
            }
            byte[] decRawSO = new byte[length];
            Arrays.fill(decRawSO, (byte) 0);

            for (int i = 0; i < numBlock; i++) {
                System.arraycopy(bt[i], 0, decRawSO, i * 8, 8);
            }
            // the last byte holds the padding length; strip the padding
            int last_byte = decRawSO[length - 1];
            // For example, 16 decrypted bytes ending in 5 leave an 11-byte prefix, which is
            // decoded as UTF-8.
            byte[] temp = new byte[length - last_byte];
            System.arraycopy(decRawSO, 0, temp, 0, length - last_byte);
            result = new String(temp, "UTF-8");
        } catch (Exception ex) {
            ex.printStackTrace();
            return result;
        }
        return result;
    }

    /**
     * Inverse of decodeTDES: pads the UTF-8 bytes to a multiple of 8, then encrypts each 8-byte
     * block on its own with encryptBlock. An empty string returns null, and a null string throws
     * inside the try and also returns null.
     */
    public static byte[] encodeTDES(String SoPin) {
        byte[] encSOPIN = null;
        try {
            if (SoPin.compareTo("") == 0) {
                return null;
            }
            byte[] rawSo = null;

            rawSo = SoPin.getBytes("UTF-8");

            // At least one padding byte is always added. Five bytes become 8 with a pad value of
            // 3, and eight bytes become 16 with a full block of 8s, so decodeTDES can always read
            // the pad count from the last byte.
            int length = rawSo.length + (8 - rawSo.length % 8), numBlock = length / 8;
            byte[] dataSO = new byte[length];
            // The whole buffer is filled with the pad count first, then the text overwrites its
            // front, leaving the pad value only in the tail.
            Arrays.fill(dataSO, (byte) (dataSO.length - rawSo.length));
            System.arraycopy(rawSo, 0, dataSO, 0, rawSo.length);
            byte[][] block = new byte[numBlock][8];
            for (int i = 0; i < numBlock; i++) {
                System.arraycopy(dataSO, i * 8, block[i], 0, 8);
            }
            byte[][] bt = new byte[numBlock][8];
            for (int i = 0; i < numBlock; i++) {
                // Blocks are encrypted independently, so identical 8-byte plaintext blocks produce
                // identical ciphertext blocks.
                bt[i] = encryptBlock(block[i]);
            }

            encSOPIN = new byte[length];
            for (int i = 0; i < numBlock; i++) {
                System.arraycopy(bt[i], 0, encSOPIN, i * 8, 8);
            }

        } catch (Exception e) {
            e.printStackTrace();
            return encSOPIN;
        }
        return encSOPIN;
    }

    /**
     * Triple DES on one block: encrypt with the first key, decrypt with the second, then encrypt
     * with the first again. A block that is not 8 bytes long returns null.
     */
    private static byte[] encryptBlock(byte[] block) throws Exception {
        if (block.length != 8) {
            return null;
        }

        String key1 = "KEY1PLHD";
        SecretKeySpec keySpec1 = new SecretKeySpec(key1.getBytes("UTF-8"), "DES");
        SecretKey myDesKey1 = keySpec1;

        String key2 = "KEY2PLHD";
        SecretKeySpec keySpec2 = new SecretKeySpec(key2.getBytes("UTF-8"), "DES");
        SecretKey myDesKey2 = keySpec2;

        Cipher desCipher1;

        // Create the cipher 
        desCipher1 = Cipher.getInstance("DES/ECB/NoPadding");

        // Initialize the cipher for encryption
        desCipher1.init(Cipher.ENCRYPT_MODE, myDesKey1);

        // Encrypt with the first key
        byte[] step1 = desCipher1.doFinal(block);

        // desCipher1 is used again for the third step; after doFinal a Cipher returns to the state
        // set by init, so the same key and encrypt mode apply.
        Cipher desCipher2;

        // Create the cipher 
        desCipher2 = Cipher.getInstance("DES/ECB/NoPadding");

        // Initialize the cipher for decryption
        desCipher2.init(Cipher.DECRYPT_MODE, myDesKey2);

        // Decrypt with the second key
        byte[] step2 = desCipher2.doFinal(step1);

        // Encrypt again with the first key
        byte[] step3 = desCipher1.doFinal(step2);

        return step3;
    }

    /*ブロックの単位のdecrypt*/
    private static byte[] decryptBlock(byte[] block) throws Exception {
        // Reverses encryptBlock step by step: decrypt with the first key, encrypt with the second,
        // then decrypt with the first again. A block that is not 8 bytes long returns null.
        if (block.length != 8) {
            return null;
        }

        String key1 = "KEY1PLHD";
        SecretKeySpec keySpec1 = new SecretKeySpec(key1.getBytes("UTF-8"), "DES");
        SecretKey myDesKey1 = keySpec1;

        String key2 = "KEY2PLHD";
        SecretKeySpec keySpec2 = new SecretKeySpec(key2.getBytes("UTF-8"), "DES");
        SecretKey myDesKey2 = keySpec2;
        Cipher desCipher1;

        // Create the cipher 
        desCipher1 = Cipher.getInstance("DES/ECB/NoPadding");

        // Initialize the cipher for decryption
        desCipher1.init(Cipher.DECRYPT_MODE, myDesKey1);

        // Decrypt with the first key
        byte[] step1 = desCipher1.doFinal(block);

        // As in encryptBlock, desCipher1 keeps its decrypt-mode initialization after the first
        // doFinal and is reused for the final step.
        Cipher desCipher2;

        // Create the cipher 
        desCipher2 = Cipher.getInstance("DES/ECB/NoPadding");

        // Initialize the cipher for encryption
        desCipher2.init(Cipher.ENCRYPT_MODE, myDesKey2);

        // Encrypt with the second key
        byte[] step2 = desCipher2.doFinal(step1);
        // Decrypt again with the first key
        byte[] step3 = desCipher1.doFinal(step2);
        return step3;
    }
}
