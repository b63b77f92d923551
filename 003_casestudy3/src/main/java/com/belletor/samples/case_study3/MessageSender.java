/*
 * Builds an XML payload from service and user fields and parses it into a DOM. Its root element
 * becomes the only body entry of a SOAP envelope, which Apache SOAP messaging posts to the host
 * URL. The host defaults to a local message router and can be changed with setHost before sending.
 */
package com.belletor.samples.case_study3;

import java.io.StringReader;
import java.net.URL;
import java.util.Vector;

import org.apache.soap.Body;
import org.apache.soap.Envelope;
import org.apache.soap.messaging.Message;
import org.apache.xerces.parsers.DOMParser;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;

public class MessageSender {
	// Default SOAP server
	protected static String DEFAULT_URL =
		"http://localhost:8080/soap/servlet/messagerouter";

	/**
	 * Read only when sendMessage runs, so setHost must come first to take effect.
	 */
	protected String		host = DEFAULT_URL;

	public void setHost(String host) {
		this.host = host;
	}

	// Escapes markup characters so a value is kept as element text
	private static String escapeXml(String value) {
		if (value == null) return null;
		// Ampersand is replaced first so the entities added afterwards are not escaped again; for
		// example "a<b&c" becomes "a&lt;b&amp;c".
		return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	// send message
	public void sendMessage(
			String service_id,
			String service_url,
			String user_id,
			String user_name,
			String user_social_num)
	throws Exception
	{
		// A null field passes through escapeXml as null, and string concatenation writes it as the
		// text null.
		String message = 
			"<sendMessage xmlns=\"urn:lycos-MessageSender\">" + "\n" +
			"<service_info" + ">" + "\n" +
					"<id>" + escapeXml(service_id) + "</id>" + "\n" +
					"<url>" + escapeXml(service_url) + "</url>" + "\n" +
			"</service_info>" + "\n" +
			"<user_info>" + "\n" +
				"<id>" + escapeXml(user_id) + "</id>" + "\n" +
				"<name>" + escapeXml(user_name) + "</name>" + "\n" +
				"<socialnumber>" + escapeXml(user_social_num) + "</socialnumber>" + "\n"+
			"</user_info>" + "\n" +
			"</sendMessage>";
			
		// Build the body of our message
		DOMParser parser = new DOMParser();
		Document document = null;
		// Text that is not well-formed throws here, so nothing is sent.
		parser.parse(new InputSource(new StringReader(message)));
		document = parser.getDocument();

		Body body = new Body();
		Vector entry = new Vector();
		entry.addElement(document.getDocumentElement());
		body.setBodyEntries(entry);

		// Build the envelope out of the body
		Envelope env = new Envelope();
		env.setBody(body);

		// "send" the message
		Message         msg = new Message();
		// Network or server failures propagate as exceptions before the success line prints.
		msg.send(new URL(host), "", env);

		System.out.println("message is sent!");
		
	}

	static public void main(String[] args) {
		try {
			new MessageSender().sendMessage(
					"community",
					"community.lycos.co.kr",
					"user01",
					"Test User",
					"123456-1234567"
			);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
