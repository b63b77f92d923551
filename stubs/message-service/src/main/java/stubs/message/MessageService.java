/*
 * STAND-IN for the urn:lycos-MessageSender message service, which can't be had. Deployed behind
 * Apache SOAP's message router (WEB-INF/DeployedServices.xml), it receives the sendMessage
 * document that MessageSender posts and prints the service id and url and the user id, name and
 * social number it got, then answers with an empty envelope.
 */
package stubs.message;

import org.apache.soap.Constants;
import org.apache.soap.Envelope;
import org.apache.soap.rpc.SOAPContext;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class MessageService {
    public void sendMessage(Envelope env, SOAPContext reqCtx, SOAPContext resCtx) throws Exception {
        Element message = (Element) env.getBody().getBodyEntries().firstElement();
        Element service = child(message, "service_info");
        Element user = child(message, "user_info");
        System.out.println("service id : " + text(service, "id"));
        System.out.println("service url : " + text(service, "url"));
        System.out.println("user id : " + text(user, "id"));
        System.out.println("user name : " + text(user, "name"));
        System.out.println("user social number : " + text(user, "socialnumber"));
        resCtx.setRootPart("<SOAP-ENV:Envelope xmlns:SOAP-ENV=\"" + Constants.NS_URI_SOAP_ENV + "\">"
            + "<SOAP-ENV:Body/></SOAP-ENV:Envelope>", "text/xml");
    }

    private static Element child(Element parent, String name) {
        for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element && name.equals(node.getLocalName())) {
                return (Element) node;
            }
        }
        return null;
    }

    private static String text(Element parent, String name) {
        return child(parent, name).getTextContent();
    }
}
