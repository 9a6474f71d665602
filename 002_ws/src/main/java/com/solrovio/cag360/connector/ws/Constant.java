/*
 * Gathers the connector's shared values as public static fields: integer result codes, each paired
 * by suffix with a message text, function name strings, key strings for data entries, and fixed
 * values such as message modes, signature formats, file types and media types. The code group is
 * int and the message and function groups are String, matching the types of ConnectorData's
 * responseCode, responseMessage and functionName fields.
 */
package com.solrovio.cag360.connector.ws;

public class Constant {
	/*
	 * Code
	 */
	public static int CODE_EX = -1;
	/**
	 * Zero is the success code; the specific failures count upward from 1, apart from the negative
	 * general exception code.
	 */
	public static int CODE_SUCEESS = 0;
	public static int CODE_INVALIDFUNC = 1;
	public static int CODE_BADREQUEST = 2;
	public static int CODE_SMS_SENDERROR = 3;
	public static int CODE_GLOBALSIGNERROR = 4;
	public static int CODE_ACCESSDENIED = 5;
	public static int CODE_INVALIDPROVIDER = 6;
	public static int CODE_TRANSACTIONTIMEOUT = 7;
	public static int CODE_INVALIDAGREEMENT = 8;
	public static int CODE_INVALIDFILEFORMAT = 9;
	public static int CODE_TOMICAMSSP_RETURN_ERROR = 10;
	
	/**
	 * Codes 11 to 15 continue the numbering with no gap, so every value from -1 to 15 belongs to
	 * exactly one CODE_ constant.
	 */
	public static int CODE_MSSP_ERROR_EXPIREDTRANS = 11;
	public static int CODE_MSSP_ERROR_NOTRANSFOUND = 12;
	public static int CODE_MSSP_OUTSTANDINGTRANS = 13;
	public static int CODE_MSSP_NOCERTFOUND = 14;
	public static int CODE_MSSP_TRANSCANCELED = 15;

	/*
	 * Message
	 */
	public static String MESS_EX = "Exception";
	/**
	 * Each message shares its suffix with one CODE_ constant, and the two groups both hold 17
	 * entries, so every code has exactly one text.
	 */
	public static String MESS_SUCEESS = "Success";
	public static String MESS_INVALIDFUNC = "Invalid function";
	public static String MESS_BADREQUEST = "Bad request";
	public static String MESS_SMS_SENDERROR = "Send sms error";
	public static String MESS_GLOBALSIGNERROR = "GobalSign response error";
	public static String MESS_ACCESSDENIED = "Access denied";
	public static String MESS_INVALIDPROVIDER = "Invalid provider";
	public static String MESS_TRANSACTIONTIMEOUT = "Transaction timeout";
	public static String MESS_INVALIDAGREEMENT = "Invalid agreement";
	public static String MESS_INVALIDFILEFORMAT = "Invalid file format";
	public static String MESS_TOMICAMSSP_RETURN_ERROR = "TOMICA MSSP return error";
	public static String MESS_MSSP_ERROR_EXPIREDTRANS = "Transaction has been expired";
	public static String MESS_MSSP_ERROR_NOTRANSFOUND = "No transaction found";
	public static String MESS_MSSP_OUTSTANDINGTRANS = "Outstanding transaction";
	public static String MESS_MSSP_NOCERTFOUND = "No certificate found";
	public static String MESS_MSSP_TRANSCANCELED = "Transaction has been canceled";

	/*
	 * Function
	 */
	public static String F_SMS_OCB = "SMS_OCB";
	/**
	 * Function names are upper-case tokens, and all but one equal their field name after the F_
	 * prefix.
	 */
	public static String F_SMS_MOBIFONE = "SMS_MOBIFONE";
	public static String F_SMS = "SMS";

	public static String F_EMAIL = "EMAIL";
	public static String F_PKI_GLOBALSIGN_GETCERT = "PKI_GLOBALSIGN_GETCERT";
	public static String F_PKI_GLOBALSIGN_GETCERTINFO = "PKI_GLOBALSIGN_GETCERTINFO";
	public static String F_SIM_VT_CERTIFICATEQUERY_V2 = "SIM_VT_CERTIFICATEQUERY_V2";
	public static String F_SIM_VT_SIGNTRANSACTION_V2 = "SIM_VT_SIGNTRANSACTION_V2";
	public static String F_SIM_VT_SIGNOFFICE_V2 = "SIM_VT_SIGNOFFICE_V2";
	public static String F_SIM_VT_SIGNXML_V2 = "SIM_VT_SIGNXML_V2";
	public static String F_SIM_VT_SIGNPDF_V2 = "SIM_VT_SIGNPDF_V2";
	
	public static String F_SIM_TOMICAMSSP_SIGREQUEST = "SIM_TOMICAMSSP_SIGREQUEST";
	public static String F_SIM_TOMICAMSSP_STAREQUEST = "SIM_TOMICAMSSP_STAREQUEST";
	
	/**
	 * The value differs from the field name here, so a search for the string "EXTERNALFILE" finds
	 * this constant under F_FILEREMOTE.
	 */
	public static String F_FILEREMOTE = "EXTERNALFILE";

	/*
	 * Data keys
	 */
	public static String K_MOBILENO = "MobileNo";
	public static String K_CONTENT = "Content";
	public static String K_CSR = "Csr";
	public static String K_COMMONNAME = "CommonName";
	public static String K_YEAR = "Year";
	public static String K_EMAIL = "Email";
	public static String K_SUBJECT = "Subject";
	public static String K_STATUS = "Status";
	/**
	 * The value differs from the field name here, as it also does for K_DISPLAYDATA, so a key must
	 * be looked up by its string and not by its field name.
	 */
	public static String K_PICKUPPASSWORD = "PickPassword";
	public static String K_CERTIFICATE = "Certificate";
	public static String K_ORDERID = "OrderId";
	public static String K_ORDERSTATUS = "OrderStatus";
	public static String K_PRODUCTCODE = "ProductCode";
	public static String K_CERTIFICATESTATUS = "CertificateStatus";
	public static String K_SERVICEID = "ServiceId";
	public static String K_PROVIDER = "Provider";
	public static String K_REQUESTID = "RequestId";
	public static String K_SIGNATURE = "Signature";
	public static String K_DISPLAYDATA = "DataToDisplay";
	public static String K_MESSAGEMODE = "MessageMode";
	public static String K_APTRANSID = "ApTransID";
	public static String K_MSSPTRANSID = "MsspTransID";
	
	/**
	 * File keys form a separate group whose field names pair with the C_FILETYPE_, C_FILEHOST_ and
	 * C_MINETYPE_ values further down.
	 */
	public static String K_FILEID = "FileId";
	public static String K_FILETYPE = "FileType";
	public static String K_FILEMINETYPE = "FileMineType";
	public static String K_FILEDISPLAYVALUE = "FileDisplayValue";
	public static String K_FILENAME = "FileName";
	public static String K_FILEACTION = "FileAction";

	public static String K_SIGNATUREFORMAT = "SignatureFormat";
	/*
	 * Constant
	 */
	public static String C_PROVIDER_VT = "VIETTEL";
	/**
	 * Sync and Async are the only two message mode values defined here, and the two signature
	 * formats follow the same pattern of one constant per choice.
	 */
	public static String C_MESSAGEMODE_SYN = "Sync";
	public static String C_MESSAGEMODE_ASYN = "Async";
	public static String C_SIG_PKCS7 = "PKCS#7";
	public static String C_SIG_PKCS1 = "PKCS#1";

	/**
	 * A single lowercase token stands for office files, while the media types below tell the older
	 * and the newer office formats apart.
	 */
	public static String C_FILETYPE_XML = "xml";
	public static String C_FILETYPE_OFFICE = "doc";
	public static String C_FILETYPE_PDF = "pdf";

	public static String C_FILEHOST_FILENET = "FileNet";
	
	/**
	 * Standard media type strings; for documents, spreadsheets and presentations there is one type
	 * for the older binary format and one for the XML-based format.
	 */
	public static String C_MINETYPE_PDF = "application/pdf";
	public static String C_MINETYPE_DOC = "application/msword";
	public static String C_MINETYPE_DOCX = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
	public static String C_MINETYPE_XLS = "application/vnd.ms-excel";
	public static String C_MINETYPE_XLSX = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
	public static String C_MINETYPE_PPT = "application/vnd.ms-powerpoint";
	public static String C_MINETYPE_PPTX = "application/vnd.openxmlformats-officedocument.presentationml.presentation";
	public static String C_MINETYPE_XML = "application/xml";
}
