/*
 * Builds JAX-WS client proxies for the connector contract. A static initializer parses the default
 * WSDL URL once and keeps either the URL or the parse failure. Constructors without a URL read
 * that value through __getWsdlLocation, while those given a URL bypass it. Callers construct the
 * service, then call getCAGConnectorImpPort to get a CAGConnector bound to the fixed port name.
 */
package com.solrovio.cag360.cagconnector.ws;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "CAGConnectorImpService", 
                  wsdlLocation = "http://192.168.1.41/CAGConnector/gateway?wsdl",
                  targetNamespace = "http://cagconnector.cag360.solrovio.com/") 
public class CAGConnectorImpService extends Service {

    /**
     * After class initialization exactly one of these two fields is non-null: the parsed default
     * URL, or the exception wrapping the parse error.
     */
    private final static URL CAGCONNECTORIMPSERVICE_WSDL_LOCATION;
    private final static WebServiceException CAGCONNECTORIMPSERVICE_EXCEPTION;

    private final static QName CAGCONNECTORIMPSERVICE_QNAME = new QName("http://cagconnector.cag360.solrovio.com/", "CAGConnectorImpService");
    static {
        // The failure is captured rather than thrown so class loading still succeeds. The error
        // surfaces only when a constructor that needs the default location runs.
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("http://192.168.1.41/CAGConnector/gateway?wsdl");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        CAGCONNECTORIMPSERVICE_WSDL_LOCATION = url;
        CAGCONNECTORIMPSERVICE_EXCEPTION = e;
    }

    public CAGConnectorImpService() {
        // Depends on the default WSDL URL, so this constructor throws the stored
        // WebServiceException if that URL could not be parsed.
        super(__getWsdlLocation(), CAGCONNECTORIMPSERVICE_QNAME);
    }

    public CAGConnectorImpService(WebServiceFeature... features) {
        super(__getWsdlLocation(), CAGCONNECTORIMPSERVICE_QNAME, features);
    }

    /**
     * A caller-supplied WSDL location skips the default entirely, so this and the later
     * constructors work even when the default URL failed to parse.
     */
    public CAGConnectorImpService(URL wsdlLocation) {
        super(wsdlLocation, CAGCONNECTORIMPSERVICE_QNAME);
    }

    public CAGConnectorImpService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, CAGCONNECTORIMPSERVICE_QNAME, features);
    }

    public CAGConnectorImpService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public CAGConnectorImpService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     *
     * @return
     *     returns CAGConnector
     */
    @WebEndpoint(name = "CAGConnectorImpPort")
    public CAGConnector getCAGConnectorImpPort() {
        // The port QName has to match a port declared in the WSDL, or getPort cannot build the
        // proxy.
        return super.getPort(new QName("http://cagconnector.cag360.solrovio.com/", "CAGConnectorImpPort"), CAGConnector.class);
    }

    /**
     *
     * @param features
     *     features to configure on the proxy
     * @return
     *     returns CAGConnector
     */
    @WebEndpoint(name = "CAGConnectorImpPort")
    public CAGConnector getCAGConnectorImpPort(WebServiceFeature... features) {
        return super.getPort(new QName("http://cagconnector.cag360.solrovio.com/", "CAGConnectorImpPort"), CAGConnector.class, features);
    }

    // Rethrows the failure recorded while building the default WSDL URL.
    private static URL __getWsdlLocation() {
        if (CAGCONNECTORIMPSERVICE_EXCEPTION != null) {
            throw CAGCONNECTORIMPSERVICE_EXCEPTION;
        }
        return CAGCONNECTORIMPSERVICE_WSDL_LOCATION;
    }

}
