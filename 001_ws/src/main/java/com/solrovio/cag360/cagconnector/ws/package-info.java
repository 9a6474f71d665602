/**
 * Sets the default XML namespace for the JAXB types in this package.
 */
@XmlSchema(namespace = "http://cagconnector.cag360.solrovio.com/")
package com.solrovio.cag360.cagconnector.ws;

import javax.xml.bind.annotation.XmlSchema;
