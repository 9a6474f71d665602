/*
 * Declares the SOAP port of the gateway service, whose single operation, call, takes one
 * ConnectorData and returns one. JAX-WS wraps the argument in a Call element and the result in a
 * CallResponse element, so the param and return names here must agree with those classes'
 * mappings.
 */
package com.solrovio.cag360.connector.ws;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.Action;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(targetNamespace = "http://connector.cag360.solrovio.com/", name = "gateway")
@XmlSeeAlso({ObjectFactory.class})
public interface Gateway {

    // The empty targetNamespace on the result and the parameter leaves the return and param child
    // elements unqualified inside wrappers that are in the service namespace.
    @WebMethod
    @Action(input = "http://connector.cag360.solrovio.com/gateway/callRequest", output = "http://connector.cag360.solrovio.com/gateway/callResponse")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "call", targetNamespace = "http://connector.cag360.solrovio.com/", className = "com.solrovio.cag360.connector.ws.Call")
    @ResponseWrapper(localName = "callResponse", targetNamespace = "http://connector.cag360.solrovio.com/", className = "com.solrovio.cag360.connector.ws.CallResponse")
    public ConnectorData call(
        @WebParam(name = "param", targetNamespace = "")
        ConnectorData param
    );
}
