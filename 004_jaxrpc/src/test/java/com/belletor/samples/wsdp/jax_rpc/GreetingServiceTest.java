/*
 * Starts the greeting web app in Jetty on a free port, posts hand-built rpc/encoded SOAP envelopes
 * to /jaxrpc/greeting and checks the raw reply text. One test follows the call counter across two
 * calls, and the other sends an operation the service does not have.
 */
package com.belletor.samples.wsdp.jax_rpc;

import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The greeting service under JAXRPCServlet in Jetty with the part's own WEB-INF files.
 */
public class GreetingServiceTest {
    private static Server server;
    private static String endpoint;

    @BeforeClass
    public static void startService() throws Exception {
        // Port 0 picks a free port, and the one bound is read back after start.
        server = new Server(0);
        WebAppContext webapp = new WebAppContext("src/main/webapp", "/jaxrpc");
        // Parent-first class loading lets the web app use the classes already on the test
        // classpath.
        webapp.setParentLoaderPriority(true);
        server.setHandler(webapp);
        server.start();
        endpoint = "http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort()
            + "/jaxrpc/greeting";
    }

    @AfterClass
    public static void stopService() throws Exception {
        server.stop();
    }

    private static String call(String operation) throws Exception {
        String envelope = "<env:Envelope xmlns:env='http://schemas.xmlsoap.org/soap/envelope/'"
            + " xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:xsd='http://www.w3.org/2001/XMLSchema'"
            + " env:encodingStyle='http://schemas.xmlsoap.org/soap/encoding/'>"
            + "<env:Body xmlns:op='http://ws-demo.example/wsdl'>" + operation + "</env:Body></env:Envelope>";
        HttpURLConnection http = (HttpURLConnection) new URL(endpoint).openConnection();
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
        http.setRequestProperty("SOAPAction", "\"\"");
        try (OutputStream out = http.getOutputStream()) {
            out.write(envelope.getBytes(StandardCharsets.UTF_8));
        }
        // Faults arrive with an error status, for which getInputStream throws, so their body is
        // read from the error stream.
        InputStream in = http.getResponseCode() < 400 ? http.getInputStream() : http.getErrorStream();
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    @Test
    public void getMessageCountsTheCallsFromZero() throws Exception {
        String first = call("<op:get_Message><String_1 xsi:type='xsd:string'>KIM</String_1></op:get_Message>");
        assertTrue(first, first.contains(">User : KIM is 0th one who called this method !!!</result>"));
        String second = call("<op:get_Message><String_1 xsi:type='xsd:string'>LEE</String_1></op:get_Message>");
        assertTrue(second, second.contains(">User : LEE is 1th one who called this method !!!</result>"));
    }

    @Test
    public void anUnknownOperationIsAFault() throws Exception {
        // The reply must be a Client fault that names the operation qualified by its namespace, as
        // {namespace}name.
        String reply = call("<op:get_Weather><String_1>KIM</String_1></op:get_Weather>");
        assertTrue(reply, reply.contains("<faultcode>env:Client</faultcode>"));
        assertTrue(reply, reply.contains("unrecognized operation: {http://ws-demo.example/wsdl}get_Weather"));
    }
}
