/**
 * Sets the service namespace as the default for the XML types and global elements of this
 * package's JAXB classes.
 */
@XmlSchema(namespace = "http://connector.cag360.solrovio.com/")
package com.solrovio.cag360.connector.ws;

import javax.xml.bind.annotation.XmlSchema;
