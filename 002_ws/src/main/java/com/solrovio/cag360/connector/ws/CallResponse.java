package com.solrovio.cag360.connector.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for callResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="callResponse"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="return" type="{http://connector.cag360.solrovio.com/}connectorData" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "callResponse", propOrder = {
    "_return"
})
public class CallResponse {

    // The field cannot be named return because that is a Java keyword, so the element name is
    // mapped here; renaming the field also requires updating propOrder.
    @XmlElement(name = "return")
    protected ConnectorData _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link ConnectorData }
     *     
     */
    public ConnectorData getReturn() {
        // Returns null when the response held no return element, which the schema allows.
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link ConnectorData }
     *     
     */
    public void setReturn(ConnectorData value) {
        // The value goes out under the element name return rather than the field name.
        this._return = value;
    }

}
