/*
 * Deploys the message service web app at /soap on a free port, sends one message through
 * MessageSender to its message router, and compares everything printed meanwhile. Service and
 * sender run in this JVM, so the fields the service prints land in the same captured output as the
 * sender's last line.
 */
package com.belletor.samples.case_study3;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.Test;

/**
 * MessageSender through Apache SOAP's message router in Jetty, with the stand-in message service
 * deployed by the router's own config files (stubs/message-service).
 */
public class MessageSenderTest {
    @Test
    public void theRouterHandsTheDocumentToTheServiceWithItsTextIntact() throws Exception {
        Server server = new Server(0);
        WebAppContext webapp = new WebAppContext("../stubs/message-service/src/main/webapp", "/soap");
        webapp.setParentLoaderPriority(true);
        server.setHandler(webapp);
        server.start();
        PrintStream stdout = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            MessageSender sender = new MessageSender();
            sender.setHost("http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort()
                + "/soap/servlet/messagerouter");
            // The url and name hold &, < and >, so the expected lines check that they arrive
            // unescaped and unchanged.
            sender.sendMessage("community", "a.example/?x=1&y=<2>", "user01", "Kim & <Lee>", "123456-1234567");
        } finally {
            System.setOut(stdout);
            server.stop();
        }
        // The trailing empty string puts a line separator after the final line.
        assertEquals(String.join(System.lineSeparator(),
            "service id : community",
            "service url : a.example/?x=1&y=<2>",
            "user id : user01",
            "user name : Kim & <Lee>",
            "user social number : 123456-1234567",
            "message is sent!", ""), printed.toString());
    }
}
