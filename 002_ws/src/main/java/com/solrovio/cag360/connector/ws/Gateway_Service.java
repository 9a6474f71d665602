/*
 * Builds JAX-WS client proxies for the Gateway port. A static block parses the default WSDL
 * address once, when the class loads, and stores a parse failure instead of throwing it; only the
 * constructors without a URL argument reach that default and rethrow the stored failure through
 * getWsdlLocation. getGatewayPort then asks the base Service for a proxy bound to the gatewayPort
 * name.
 */
package com.solrovio.cag360.connector.ws;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "gateway", 
                  wsdlLocation = "http://192.168.1.41:9080/Connector/gateway?wsdl",
                  targetNamespace = "http://connector.cag360.solrovio.com/") 
public class Gateway_Service extends Service {

    private final static URL WSDL_LOCATION;
    private final static WebServiceException WSDL_EXCEPTION;

    /**
     * Service name used by every constructor that is not given one; the WSDL must declare a
     * service under this name.
     */
    private final static QName SERVICE = new QName("http://connector.cag360.solrovio.com/", "gateway");
    static {
        URL url = null;
        WebServiceException exception = null;
        // Catching the parse error here keeps class initialization from failing, and the error
        // surfaces later as a WebServiceException.
        try {
            url = new URL("http://192.168.1.41:9080/Connector/gateway?wsdl");
        } catch (MalformedURLException e) {
            exception = new WebServiceException(e);
        }       
        // Java requires each static final to be assigned once on every path, and after this block
        // exactly one of the two fields is non-null.
        WSDL_LOCATION = url;
        WSDL_EXCEPTION = exception;
    }

    public Gateway_Service() {
        super(getWsdlLocation(), SERVICE);
    }
    
    public Gateway_Service(WebServiceFeature ... features) {
        super(getWsdlLocation(), SERVICE, features);
    }

    public Gateway_Service(URL wsdlLocation) {
        super(wsdlLocation, SERVICE);
    }

    public Gateway_Service(URL wsdlLocation, WebServiceFeature ... features) {
        super(wsdlLocation, SERVICE, features);
    }

    public Gateway_Service(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public Gateway_Service(URL wsdlLocation, QName serviceName, WebServiceFeature ... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     *
     * @return
     *     returns Gateway
     */
    @WebEndpoint(name = "gatewayPort")
    public Gateway getGatewayPort() {
        // The port name must match a port the WSDL declares for this service, or getPort throws a
        // WebServiceException.
        return super.getPort(new QName("http://connector.cag360.solrovio.com/", "gatewayPort"), Gateway.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns Gateway
     */
    @WebEndpoint(name = "gatewayPort")
    public Gateway getGatewayPort(WebServiceFeature... features) {
        return super.getPort(new QName("http://connector.cag360.solrovio.com/", "gatewayPort"), Gateway.class, features);
    }

    // Rethrows a failure to build the default WSDL URL when the default location is needed
    private static URL getWsdlLocation() {
        if (WSDL_EXCEPTION != null) {
            throw WSDL_EXCEPTION;
        }
        return WSDL_LOCATION;
    }

}
