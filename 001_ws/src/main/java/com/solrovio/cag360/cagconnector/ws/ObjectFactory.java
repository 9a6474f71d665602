package com.solrovio.cag360.cagconnector.ws;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * generated in the com.solrovio.cag360.cagconnector.ws package.
 *
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * This namespace must equal the targetNamespace that the services publish, or the call and
     * callResponse root elements will not match.
     */
    private final static QName _CallResponse_QNAME = new QName("http://cagconnector.cag360.solrovio.com/", "callResponse");
    private final static QName _Call_QNAME = new QName("http://cagconnector.cag360.solrovio.com/", "call");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.solrovio.cag360.cagconnector.ws
     *
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Call }
     *
     */
    public Call createCall() {
        return new Call();
    }

    /**
     * Create an instance of {@link CallResponse }
     *
     */
    public CallResponse createCallResponse() {
        return new CallResponse();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CallResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://cagconnector.cag360.solrovio.com/", name = "callResponse")
    public JAXBElement<CallResponse> createCallResponse(CallResponse value) {
        // A null scope makes this a global element declaration rather than one local to another
        // type.
        return new JAXBElement<CallResponse>(_CallResponse_QNAME, CallResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Call }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://cagconnector.cag360.solrovio.com/", name = "call")
    public JAXBElement<Call> createCall(Call value) {
        return new JAXBElement<Call>(_Call_QNAME, Call.class, null, value);
    }

}
