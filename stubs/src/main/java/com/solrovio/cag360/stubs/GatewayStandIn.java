/*
 * A plain stand-in for the gateway server, not a rebuild of it. The real gateway sends SMS and
 * mail and asks certificate and SIM-signing providers; this one only publishes the two services
 * that 001_ws and 002_ws call, on 127.0.0.1 at the port given, and answers from what it is sent.
 */
package com.solrovio.cag360.stubs;

import java.util.Arrays;
import java.util.List;

import javax.jws.WebService;
import javax.xml.ws.Endpoint;

import com.solrovio.cag360.cagconnector.ws.CAGConnector;
import com.solrovio.cag360.connector.ws.ConnectorData;
import com.solrovio.cag360.connector.ws.Constant;
import com.solrovio.cag360.connector.ws.Gateway;

public class GatewayStandIn {

    private static final List<String> FUNCTIONS = Arrays.asList(Constant.F_SMS_OCB, Constant.F_SMS_MOBIFONE,
            Constant.F_SMS, Constant.F_EMAIL, Constant.F_PKI_GLOBALSIGN_GETCERT, Constant.F_PKI_GLOBALSIGN_GETCERTINFO,
            Constant.F_SIM_VT_CERTIFICATEQUERY_V2, Constant.F_SIM_VT_SIGNTRANSACTION_V2, Constant.F_SIM_VT_SIGNOFFICE_V2,
            Constant.F_SIM_VT_SIGNXML_V2, Constant.F_SIM_VT_SIGNPDF_V2, Constant.F_SIM_TOMICAMSSP_SIGREQUEST,
            Constant.F_SIM_TOMICAMSSP_STAREQUEST, Constant.F_FILEREMOTE);

    @WebService(serviceName = "CAGConnectorImpService", portName = "CAGConnectorImpPort",
            targetNamespace = "http://cagconnector.cag360.solrovio.com/",
            endpointInterface = "com.solrovio.cag360.cagconnector.ws.CAGConnector")
    public static class CAGConnectorImp implements CAGConnector {

        @Override
        public String call(String param) {
            return param;
        }
    }

    @WebService(serviceName = "gateway", portName = "gatewayPort",
            targetNamespace = "http://connector.cag360.solrovio.com/",
            endpointInterface = "com.solrovio.cag360.connector.ws.Gateway")
    public static class GatewayImp implements Gateway {

        @Override
        public ConnectorData call(ConnectorData param) {
            ConnectorData result = new ConnectorData();
            result.setFunctionName(param.getFunctionName());
            result.getSData().addAll(param.getSData());
            result.setBData(param.getBData());
            if (FUNCTIONS.contains(param.getFunctionName())) {
                result.setResponseCode(Constant.CODE_SUCEESS);
                result.setResponseMessage(Constant.MESS_SUCEESS);
            } else {
                result.setResponseCode(Constant.CODE_INVALIDFUNC);
                result.setResponseMessage(Constant.MESS_INVALIDFUNC);
            }
            return result;
        }
    }

    public static void main(String[] args) throws Exception {
        String base = "http://127.0.0.1:" + Integer.parseInt(args[0]);
        Endpoint.publish(base + "/CAGConnector/gateway", new CAGConnectorImp());
        Endpoint.publish(base + "/Connector/gateway", new GatewayImp());
        System.out.println("Gateway stand-in: " + base + "/CAGConnector/gateway?wsdl and " + base + "/Connector/gateway?wsdl");
        // Runs until stopped
        Thread.currentThread().join();
    }
}
