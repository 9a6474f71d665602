package com.solrovio.cag360.connector.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for connectorData complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="connectorData"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="functionName" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="responseCode" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="responseMessage" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="sData" type="{http://connector.cag360.solrovio.com/}metaData" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="bData" type="{http://www.w3.org/2001/XMLSchema}base64Binary"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "connectorData", propOrder = {
    "functionName",
    "responseCode",
    "responseMessage",
    "sData",
    "bData"
})
public class ConnectorData {

    // Required here only shapes the schema; JAXB does not reject a null value when marshalling.
    @XmlElement(required = true)
    protected String functionName;
    // A primitive, so an absent element unmarshals as 0, which is the same value as CODE_SUCEESS
    // in Constant.
    protected int responseCode;
    @XmlElement(required = true)
    protected String responseMessage;
    // Created lazily by getSData, so a payload with zero sData elements still yields an empty list
    // instead of null.
    @XmlElement
    protected List<MetaData> sData;
    // Serialized as base64Binary, so the byte count grows by about a third on the wire, for
    // example 3 bytes become 4 characters.
    @XmlElement(required = true)
    protected byte[] bData;

    /**
     * Gets the value of the functionName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFunctionName() {
        return functionName;
    }

    /**
     * Sets the value of the functionName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFunctionName(String value) {
        this.functionName = value;
    }

    /**
     * Gets the value of the responseCode property.
     * 
     */
    public int getResponseCode() {
        return responseCode;
    }

    /**
     * Sets the value of the responseCode property.
     * 
     */
    public void setResponseCode(int value) {
        this.responseCode = value;
    }

    /**
     * Gets the value of the responseMessage property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResponseMessage() {
        return responseMessage;
    }

    /**
     * Sets the value of the responseMessage property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResponseMessage(String value) {
        this.responseMessage = value;
    }

    /**
     * Gets the value of the sData property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the sData property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSData().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link MetaData }
     * 
     * 
     */
    public List<MetaData> getSData() {
        // Lazy creation means callers never see null and can add to the list directly; this is
        // also why there is no setter.
        if (sData == null) {
            sData = new ArrayList<MetaData>();
        }
        // The live list is returned, so any change through it is marshalled with this object.
        return this.sData;
    }

    /**
     * Gets the value of the bData property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getBData() {
        // Returned as is, without a copy, so changes to the array show up in this object.
        return bData;
    }

    /**
     * Sets the value of the bData property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setBData(byte[] value) {
        // The array is stored without copying; the caller must not modify it afterwards.
        this.bData = value;
    }

}
