/*
 * Captures what proxy_test.main prints while a WeatherServer answers on port 80, and expects
 * exactly one line for Seoul.
 */
package com.belletor.samples.wsdp.jax_rpc;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

import stubs.weather.WeatherServer;

/**
 * proxy_test against the getWeather stand-in on port 80, where the client looks for it.
 */
public class ProxyTest {
    @Test
    public void proxyTestPrintsTheWeatherInSeoul() throws Exception {
        // Binding port 80 fails if the port is taken and may need elevated rights.
        HttpServer weather = WeatherServer.start(80);
        PrintStream stdout = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            proxy_test.main(new String[0]);
        } finally {
            System.setOut(stdout);
            weather.stop(0);
        }
        // trim drops the trailing line break the client prints.
        assertEquals("SEOUL : Clear, -2 C, humidity 40%", printed.toString().trim());
    }
}
