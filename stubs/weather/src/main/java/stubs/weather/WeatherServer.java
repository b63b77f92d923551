/*
 * STAND-IN for the getWeather server that proxy_test was written against, which can't be had.
 * It serves, on this machine, the WSDL at http://localhost/WeatherService/getWeather.asmx?WSDL
 * (service getWeather, port getWeatherSoap, operation Get_CurrentWeather: one string in, one
 * string out, rpc/encoded) and answers each call for the city asked from the table cities.properties.
 */
package stubs.weather;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

public class WeatherServer implements HttpHandler {
    private static final String SOAP_ENV = "http://schemas.xmlsoap.org/soap/envelope/";

    private final Properties cities = new Properties();

    public WeatherServer() throws IOException {
        try (InputStream in = getClass().getResourceAsStream("cities.properties")) {
            cities.load(in);
        }
    }

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/WeatherService/getWeather.asmx", new WeatherServer());
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(80);
        System.out.println("getWeather stand-in at http://localhost/WeatherService/getWeather.asmx");
    }

    public void handle(HttpExchange exchange) throws IOException {
        try {
            if ("GET".equals(exchange.getRequestMethod())) {
                try (InputStream wsdl = getClass().getResourceAsStream("getWeather.wsdl")) {
                    reply(exchange, 200, wsdl.readAllBytes());
                }
                return;
            }
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            Element envelope = factory.newDocumentBuilder().parse(exchange.getRequestBody()).getDocumentElement();
            Element call = firstElement(envelope.getElementsByTagNameNS(SOAP_ENV, "Body").item(0));
            String city = firstElement(call).getTextContent().trim();
            String weather = cities.getProperty(city.toUpperCase());
            if (weather == null) {
                reply(exchange, 500, fault("No weather for " + city));
            } else {
                reply(exchange, 200, envelope("<tns:Get_CurrentWeatherResponse xmlns:tns=\"http://ws-demo.example/wsdl\">"
                    + "<result xsi:type=\"xsd:string\">" + escape(city + " : " + weather) + "</result>"
                    + "</tns:Get_CurrentWeatherResponse>"));
            }
        } catch (Exception e) {
            reply(exchange, 500, fault(String.valueOf(e)));
        }
    }

    private static Element firstElement(Node parent) {
        Node child = parent.getFirstChild();
        while (!(child instanceof Element)) {
            child = child.getNextSibling();
        }
        return (Element) child;
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static byte[] envelope(String body) {
        return ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><soap:Envelope xmlns:soap=\"" + SOAP_ENV + "\""
            + " xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\""
            + " soap:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><soap:Body>" + body
            + "</soap:Body></soap:Envelope>").getBytes(StandardCharsets.UTF_8);
    }

    private static byte[] fault(String text) {
        return envelope("<soap:Fault><faultcode>soap:Client</faultcode><faultstring>" + escape(text)
            + "</faultstring></soap:Fault>");
    }

    private static void reply(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
