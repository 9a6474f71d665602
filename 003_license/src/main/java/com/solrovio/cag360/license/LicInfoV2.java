/*
 * Validates the same 600-byte license layout and also decodes per-feature switches and two numeric
 * allowances, all exposed through getters. Bytes arrive through the constructor or setLicInfo.
 * getLicInfo then checks the length, two byte signatures and the type mark, reads seventeen
 * feature flags and two counts, parses the validity dates and checks limited licenses against
 * today. Each failing step sets statusCode and statusDescription and returns this, and any
 * exception is reported as invalid. Flags and counts are stored before the date checks, so they
 * are filled in even when the license is then reported as expired, not yet valid or invalid
 * because of bad dates.
 */
package com.solrovio.cag360.license;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

public class LicInfoV2 {

    /**
     * Stays "Unlimited" unless byte 578 holds LIMITED_MARK.
     */
    private String licenseType = "Unlimited";
    /**
     * 0 means valid, 1 invalid, 2 not yet valid and 3 expired.
     */
    private int statusCode;
    private String statusDescription;
    private Date validFrom;
    private Date validTo;
    /**
     * Written only on the valid limited path, so otherwise it keeps its previous value, which is 0
     * on a new instance.
     */
    private long dayRemain;
    /**
     * Each of these flags is true only when its single byte equals ENABLED_MARK, and it is
     * reassigned whenever getLicInfo reaches the feature step.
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
    private boolean isMobileOtp;
    private boolean isCmsSigner;
    private boolean isPkcs1Signer;
    private boolean isCmsValidator;
    private boolean isPkcs1Validator;
    private boolean isDcSigner;
    private boolean isMultiSigner;
    private boolean isSignerAp;
    /**
     * Tier label derived from certificateLicenseNo; it stays null until getLicInfo reaches the
     * count step.
     */
    private String certificateLicenseType;
    private int certificateLicenseNo;
    /**
     * Tier label derived from perFormanceLicenseNo, using much wider thresholds than the
     * certificate tier.
     */
    private String perFormanceLicenseType;
    private int perFormanceLicenseNo;
    /**
     * Stored by reference, so changes the caller makes after setLicInfo are seen by the next
     * getLicInfo.
     */
    private byte[] licenseData;
    private static final byte[] VENDOR = {0x74, 0x6f, 0x6d, 0x69, 0x63, 0x61};
    private static final byte[] PROJECT = {0x63, 0x61, 0x67, 0x33, 0x36, 0x30}; //cag360
    private static final byte[] LIMITED_MARK = new byte[]{(byte) 0xAF}; //af
    private static final byte[] UNLIMITED_MARK = new byte[]{(byte) 0xFA};//fa
    /**
     * Any other byte value, including zero, leaves the matching feature disabled.
     */
    private static final byte[] ENABLED_MARK = new byte[]{(byte) 0xA3};
    /**
     * Both tiers use these same constants, so the certificate and performance labels are equal
     * strings when the two counts fall in the same band.
     */
    private static final String SMALL_PRODUCTION = "Small Production";
    private static final String MODERATE_PRODUCTION = "Moderate Production";
    private static final String HIGH_PRODUCTION = "High-end Production";

    public LicInfoV2() {

    }

    public LicInfoV2(byte[] licInfo) {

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
     * Returns this for chaining into the getters. A null licenseData throws at the length check
     * and is caught as status 1. The first failing step wins, so a bad length, signature or type
     * mark leaves the flags and counts from any earlier call as they were.
     */
    public LicInfoV2 getLicInfo() {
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

            // Get certification feature license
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
            byte[] mobileotp = Utils.getBytes(licenseData, 353, 1);
            byte[] cmsvalidator = Utils.getBytes(licenseData, 34, 1);
            byte[] pkcs1validator = Utils.getBytes(licenseData, 19, 1);
            byte[] dcsigner = Utils.getBytes(licenseData, 206, 1);
            byte[] signerap = Utils.getBytes(licenseData, 67, 1);
            byte[] multisigner = Utils.getBytes(licenseData, 82, 1);


            // Each if/else assigns the flag both ways, so a value set earlier through a setter is
            // replaced on every parse that gets this far.
            if (Arrays.equals(cmssigner, ENABLED_MARK)) {
                isCmsSigner = true;
            } else {
                isCmsSigner = false;
            }
            if (Arrays.equals(cmsvalidator, ENABLED_MARK)) {
                isCmsValidator = true;
            } else {
                isCmsValidator = false;
            }
            if (Arrays.equals(pkcs1signer, ENABLED_MARK)) {
                isPkcs1Signer = true;
            } else {
                isPkcs1Signer = false;
            }
            if (Arrays.equals(pkcs1validator, ENABLED_MARK)) {
                isPkcs1Validator = true;
            } else {
                isPkcs1Validator = false;
            }
            if (Arrays.equals(pdfsigner, ENABLED_MARK)) {
                isPdfSigner = true;
            } else {
                isPdfSigner = false;
            }
            if (Arrays.equals(officesigner, ENABLED_MARK)) {
                isOfficeSigner = true;
            } else {
                isOfficeSigner = false;
            }
            if (Arrays.equals(xmlsigner, ENABLED_MARK)) {
                isXmlSigner = true;
            } else {
                isXmlSigner = false;
            }
            if (Arrays.equals(mrtdsigner, ENABLED_MARK)) {
                isMrtdSigner = true;
            } else {
                isMrtdSigner = false;
            }
            if (Arrays.equals(pdfvalidator, ENABLED_MARK)) {
                isPdfValidator = true;
            } else {
                isPdfValidator = false;
            }
            if (Arrays.equals(officevalidator, ENABLED_MARK)) {
                isOfficeValidator = true;
            } else {
                isOfficeValidator = false;
            }
            if (Arrays.equals(xmlvalidator, ENABLED_MARK)) {
                isXmlValidator = true;
            } else {
                isXmlValidator = false;
            }
            if (Arrays.equals(fidovalidator, ENABLED_MARK)) {
                isFidoValidator = true;
            } else {
                isFidoValidator = false;
            }
            if (Arrays.equals(oathvalidator, ENABLED_MARK)) {
                isOathValidator = true;
            } else {
                isOathValidator = false;
            }
            if (Arrays.equals(mobileotp, ENABLED_MARK)) {
                isMobileOtp = true;
            } else {
                isMobileOtp = false;
            }
            if (Arrays.equals(dcsigner, ENABLED_MARK)) {
                isDcSigner = true;
            } else {
                isDcSigner = false;
            }
            if (Arrays.equals(signerap, ENABLED_MARK)) {
                isSignerAp = true;
            } else {
                isSignerAp = false;
            }
            if (Arrays.equals(multisigner, ENABLED_MARK)) {
                isMultiSigner = true;
            } else {
                isMultiSigner = false;
            }

            // Get certificate license number
            byte[] cl1 = Utils.getBytes(licenseData,57,1);
            byte[] cl2 = Utils.getBytes(licenseData,240,1);
            int certificateLic = Utils.convertToInt(cl1,cl2);
            if (certificateLic <= 10){
                certificateLicenseType = SMALL_PRODUCTION;
            } else if (certificateLic <=50) {
                certificateLicenseType = MODERATE_PRODUCTION;
            }else {
                certificateLicenseType = HIGH_PRODUCTION;
            }
            certificateLicenseNo = certificateLic;

            // Get performance license type
            byte[] pf1 = Utils.getBytes(licenseData,464,1);
            byte[] pf2 = Utils.getBytes(licenseData,119,1);
            byte[] pf3 = Utils.getBytes(licenseData,590,1);
            int performanceLic = Utils.convertToInt(pf1,pf2,pf3);

            if (performanceLic <= 18000){
                perFormanceLicenseType = SMALL_PRODUCTION;
            } else if (performanceLic <= 108000) {
                perFormanceLicenseType = MODERATE_PRODUCTION;
            }else {
                perFormanceLicenseType = HIGH_PRODUCTION;
            }
            perFormanceLicenseNo = performanceLic;

            // Start-date characters are d1, d2, m1, m2 and y1 to y4, and end-date characters are
            // d3, d4, m3, m4 and y5 to y8, each read as one byte in ddMMyyyy order.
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
            // "1", "5", "0", "6" plus four year digits give the 15th of June of that year.
            String dF = new String(d1).concat(new String(d2)).concat(new String(m1)).concat(new String(m2))
                    .concat(new String(y1)).concat(new String(y2)).concat(new String(y3)).concat(new String(y4));
            String dT = new String(d3).concat(new String(d4)).concat(new String(m3)).concat(new String(m4))
                    .concat(new String(y5)).concat(new String(y6)).concat(new String(y7)).concat(new String(y8));
            // Lenient by default, so day 32 rolls into the next month instead of throwing.
            // Non-numeric text throws ParseException, which is reported as invalid.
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
                // A negative difference from validFrom to today means the window has not opened.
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
                // Same call and arguments as the expiry test, so the value is above zero here.
                dayRemain = Utils.getDifferenceDays(n, validTo);
                return this;
            }
        } catch (Exception e) {
            // Exceptions can occur after the flags and counts are written, so those fields may
            // hold decoded values while the status says invalid.
            statusCode = 1;
            statusDescription = "Your license is invalid";
            return this;
        }
        // Only the unlimited mark gets here. Its dates must parse but are never compared with
        // today.
        statusCode = 0;
        statusDescription = "Your license is valid";
        return this;
    }

    /**
     * The isIs prefix comes from fields that already start with "is"; under JavaBeans naming, this
     * getter exposes a property named isPdfSigner.
     */
    public boolean isIsPdfSigner() {
        return isPdfSigner;
    }

    /**
     * Each setter changes only this object, and the next getLicInfo call that reaches the feature
     * step overwrites the value from the license bytes.
     */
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
     * Returns the label chosen from the count; it is not recomputed if setCertificateLicenseNo
     * changes the number later.
     */
    public String getCertificateLicenseType() {
        return certificateLicenseType;
    }

    /**
     * The tier label and the count have separate setters, so setting one does not update the
     * other.
     */
    public void setCertificateLicenseType(String certificateLicenseType) {
        this.certificateLicenseType = certificateLicenseType;
    }

    public String getPerFormanceLicenseType() {
        return perFormanceLicenseType;
    }

    public void setPerFormanceLicenseType(String perFormanceLicenseType) {
        this.perFormanceLicenseType = perFormanceLicenseType;
    }

    /**
     * Holds the raw value from Utils.convertToInt before it is mapped to a tier.
     */
    public int getCertificateLicenseNo() {
        return certificateLicenseNo;
    }

    public void setCertificateLicenseNo(int certificateLicenseNo) {
        this.certificateLicenseNo = certificateLicenseNo;
    }

    /**
     * Raw three-byte performance count, kept alongside the label in perFormanceLicenseType.
     */
    public int getPerFormanceLicenseNo() {
        return perFormanceLicenseNo;
    }

    public void setPerFormanceLicenseNo(int perFormanceLicenseNo) {
        this.perFormanceLicenseNo = perFormanceLicenseNo;
    }

    /**
     * Decoded from byte 206; the flags below come from bytes 82 and 67.
     */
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

    /**
     * Like the other setters, this is overwritten by the next full parse.
     */
    public void setIsSignerAp(boolean isSignerAp) {
        this.isSignerAp = isSignerAp;
    }
}
