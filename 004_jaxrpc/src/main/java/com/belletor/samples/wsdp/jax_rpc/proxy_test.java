/*
 * Calls a remote weather service through a dynamic proxy. The service is created from the WSDL URL
 * and the qualified service name, and a port stub typed as GetWeatherSoap is obtained from it. The
 * stub is invoked once with a city name and the reply is printed.
 */
package com.belletor.samples.wsdp.jax_rpc;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceFactory;

public class proxy_test {
    
    public static void main(String[] args) {
        try {
            
            String WSDL_LOCATION = "http://localhost/WeatherService/getWeather.asmx?WSDL";
            String TARGET_NAMESPACE_URI = "http://ws-demo.example/wsdl";
            String SERVICE_QNAME_LOCAL_PART = "getWeather";
            String PORT_QNAME_LOCAL_PART = "getWeatherSoap";

            URL wsdlLocation = new URL(WSDL_LOCATION);
            QName serviceName = new QName(TARGET_NAMESPACE_URI, SERVICE_QNAME_LOCAL_PART);
            ServiceFactory factory = ServiceFactory.newInstance();
            Service service = factory.createService(wsdlLocation, serviceName);
            QName portName = new QName(TARGET_NAMESPACE_URI, PORT_QNAME_LOCAL_PART);
            GetWeatherSoap getWeather = 
                (GetWeatherSoap) service.getPort(portName, GetWeatherSoap.class);

            String ret = getWeather.Get_CurrentWeather("SEOUL");
            System.out.println(ret);
        } catch (Exception e) {
            // Any failure, from a malformed URL to a remote fault, is only printed, so the program
            // still ends normally.
            e.printStackTrace(); 
        }
    }
}
