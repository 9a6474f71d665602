/*
 * Publishes a ReversingGateway as a JAX-WS endpoint on a free local port, builds a client from
 * that endpoint's own WSDL and checks that one call carries a string there and back. The port is
 * found first, the endpoint is published, and it is stopped in finally.
 */
package com.solrovio.cag360.cagconnector.ws;

import static org.junit.Assert.assertEquals;

import java.net.ServerSocket;
import java.net.URL;

import javax.jws.WebService;
import javax.xml.ws.Endpoint;

import org.junit.Test;

public class CAGConnectorImpServiceTest {

    /**
     * The service name, port name and namespace set what the published WSDL declares, and the
     * client looks up its port by those names.
     */
    @WebService(serviceName = "CAGConnectorImpService", portName = "CAGConnectorImpPort",
            targetNamespace = "http://cagconnector.cag360.solrovio.com/",
            endpointInterface = "com.solrovio.cag360.cagconnector.ws.CAGConnector")
    public static class ReversingGateway implements CAGConnector {

        @Override
        public String call(String param) {
            // Reversing makes the answer differ from the request, so the test shows the server's
            // result returned rather than the argument.
            return new StringBuilder(param).reverse().toString();
        }
    }

    @Test
    public void callReturnsTheGatewaysAnswer() throws Exception {
        int port;
        // Port 0 lets the system pick a free port; the socket is closed before publishing so the
        // endpoint can bind it.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        String address = "http://127.0.0.1:" + port + "/CAGConnector/gateway";
        Endpoint endpoint = Endpoint.publish(address, new ReversingGateway());
        try {
            // The client reads the WSDL from the running endpoint at ?wsdl, so this must come
            // after publish.
            CAGConnector connector = new CAGConnectorImpService(new URL(address + "?wsdl")).getCAGConnectorImpPort();
            // The angle brackets and slash must come back unchanged after passing through XML.
            assertEquals("cba >x/<", connector.call("</x> abc"));
        } finally {
            endpoint.stop();
        }
    }
}
