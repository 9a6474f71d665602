package com.solrovio.cag360.connector.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for call complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="call"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="param" type="{http://connector.cag360.solrovio.com/}connectorData" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "call", propOrder = {
    "param"
})
public class Call {

    // Left null when the request carries no param element, since the schema allows it to be
    // absent; callers must handle a missing payload.
    protected ConnectorData param;

    /**
     * Gets the value of the param property.
     * 
     * @return
     *     possible object is
     *     {@link ConnectorData }
     *     
     */
    public ConnectorData getParam() {
        // May return null, as unmarshalling only fills this field when a param element was
        // present.
        return param;
    }

    /**
     * Sets the value of the param property.
     * 
     * @param value
     *     allowed object is
     *     {@link ConnectorData }
     *     
     */
    public void setParam(ConnectorData value) {
        // Passing null makes the marshalled call element empty, which the schema permits with
        // minOccurs of zero.
        this.param = value;
    }

}
