/*
 * Declares the remote SOAP contract: one string parameter in, one string result out. Callers
 * obtain an implementation from the service class's getCAGConnectorImpPort.
 */
package com.solrovio.cag360.cagconnector.ws;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(targetNamespace = "http://cagconnector.cag360.solrovio.com/", name = "CAGConnector")
@XmlSeeAlso({ObjectFactory.class})
public interface CAGConnector {

    // The request is wrapped in a call element and the reply in a callResponse element. Param and
    // the result are unqualified because their namespace is empty.
    @WebMethod
    @RequestWrapper(localName = "call", targetNamespace = "http://cagconnector.cag360.solrovio.com/", className = "com.solrovio.cag360.cagconnector.ws.Call")
    @ResponseWrapper(localName = "callResponse", targetNamespace = "http://cagconnector.cag360.solrovio.com/", className = "com.solrovio.cag360.cagconnector.ws.CallResponse")
    @WebResult(targetNamespace = "")
    public java.lang.String call(
        @WebParam(name = "param", targetNamespace = "")
        java.lang.String param
    );
}
