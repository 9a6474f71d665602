/*
 * Checks that a ConnectorData request, with its function name, ordered metadata list and byte
 * data, crosses a JAX-WS endpoint and comes back intact. TimingOutGateway echoes the request's
 * fields into a new object and sets a fixed timeout code and message. The test publishes it on a
 * free local port, calls it through a Gateway_Service client built from the live WSDL, and
 * compares every field. The endpoint is stopped in finally, so the port is freed even when an
 * assertion fails.
 */
package com.solrovio.cag360.connector.ws;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.net.ServerSocket;
import java.net.URL;
import java.util.List;

import javax.jws.WebService;
import javax.xml.ws.Endpoint;

import org.junit.Test;

public class Gateway_ServiceTest {

    @WebService(serviceName = "gateway", portName = "gatewayPort",
            targetNamespace = "http://connector.cag360.solrovio.com/",
            endpointInterface = "com.solrovio.cag360.connector.ws.Gateway")
    public static class TimingOutGateway implements Gateway {

        @Override
        public ConnectorData call(ConnectorData param) {
            // A new result is built rather than returning param, so the fixed reply fields can be
            // told apart from the echoed ones.
            ConnectorData result = new ConnectorData();
            result.setFunctionName(param.getFunctionName());
            result.setResponseCode(Constant.CODE_TRANSACTIONTIMEOUT);
            result.setResponseMessage(Constant.MESS_TRANSACTIONTIMEOUT);
            result.getSData().addAll(param.getSData());
            result.setBData(param.getBData());
            return result;
        }
    }

    /**
     * Shortens building one key/value entry for the request's metadata list.
     */
    private static MetaData metaData(String key, String value) {
        MetaData data = new MetaData();
        data.setKey(key);
        data.setValue(value);
        return data;
    }

    @Test
    public void callCarriesConnectorDataBothWays() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        String address = "http://127.0.0.1:" + port + "/Connector/gateway";
        Endpoint endpoint = Endpoint.publish(address, new TimingOutGateway());
        try {
            ConnectorData request = new ConnectorData();
            request.setFunctionName(Constant.F_SMS);
            request.getSData().add(metaData(Constant.K_MOBILENO, "0900000001"));
            // The less-than sign and ampersand must survive XML escaping on both legs of the call.
            request.getSData().add(metaData(Constant.K_CONTENT, "a < b & c"));
            // The bytes include a zero and 0xFF, which is -1 as a Java byte, so the binary field
            // is checked at both ends of the byte range.
            request.setBData(new byte[]{0, 1, (byte) 0xFF});

            ConnectorData response = new Gateway_Service(new URL(address + "?wsdl")).getGatewayPort().call(request);

            assertEquals(Constant.F_SMS, response.getFunctionName());
            assertEquals(Constant.CODE_TRANSACTIONTIMEOUT, response.getResponseCode());
            assertEquals(Constant.MESS_TRANSACTIONTIMEOUT, response.getResponseMessage());
            List<MetaData> sData = response.getSData();
            // Exactly two entries, in the order they were added, must come back.
            assertEquals(2, sData.size());
            assertEquals(Constant.K_MOBILENO, sData.get(0).getKey());
            assertEquals("0900000001", sData.get(0).getValue());
            assertEquals(Constant.K_CONTENT, sData.get(1).getKey());
            assertEquals("a < b & c", sData.get(1).getValue());
            assertArrayEquals(new byte[]{0, 1, (byte) 0xFF}, response.getBData());
        } finally {
            endpoint.stop();
        }
    }
}
