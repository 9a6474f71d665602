package com.solrovio.cag360.cagconnector.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for call complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "call", propOrder = {
    "param"
})
public class Call {

    // Field access binds this field directly as the single param child element; null leaves the
    // element out.
    protected String param;

    /**
     * Gets the value of the param property.
     *
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getParam() {
        return param;
    }

    /**
     * Sets the value of the param property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setParam(String value) {
        this.param = value;
    }

}
