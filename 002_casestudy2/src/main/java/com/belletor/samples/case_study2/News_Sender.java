/*
 * Builds a SOAP request holding one Message with Content_code, Title and Content, and sends it
 * synchronously to one of two receiver endpoints picked by a choice read from standard input. It
 * then prints the text of the reply's first body element. The choice also decides the title text;
 * the code and content are the same for both choices.
 */
package com.belletor.samples.case_study2;

import java.io.DataInputStream;
import java.util.Iterator;

import javax.xml.messaging.URLEndpoint;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.Name;
import javax.xml.soap.SOAPBody;
import javax.xml.soap.SOAPBodyElement;
import javax.xml.soap.SOAPConnection;
import javax.xml.soap.SOAPConnectionFactory;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPHeader;
import javax.xml.soap.SOAPMessage;
import javax.xml.soap.SOAPPart;

/**
 * News_Sender Sends a message to a receiver(s)
 */
public class News_Sender {
	public static void main(String[] args) {
		try 
		{
			SOAPConnectionFactory scFactory = 
				SOAPConnectionFactory.newInstance();
			SOAPConnection con = scFactory.createConnection();
			
			MessageFactory factory = MessageFactory.newInstance();
			SOAPMessage message = factory.createMessage();
			
			SOAPPart soapPart = message.getSOAPPart();
			SOAPEnvelope envelope = soapPart.getEnvelope();
			SOAPHeader header = envelope.getHeader();
			SOAPBody body = envelope.getBody();
			
			// The header is not used, so it is removed from the message
			header.detachNode();
			
			// Create and populate a Message_root element and add it 
			// to the SOAP body
			Name bodyName = envelope.createName("Message_root");
			SOAPBodyElement message_root = body.addBodyElement(bodyName);
			
			Name n_message = 
				envelope.createName("Message");
			SOAPElement 	 s_message = 
				message_root.addChildElement(n_message);
				
			
			Name n_Content_code = 
				envelope.createName("Content_code");
			SOAPElement	s_Content_code = 
				s_message.addChildElement(n_Content_code);
			s_Content_code.addTextNode("SPORTS");
						
			Name n_Title = 
				envelope.createName("Title");
			SOAPElement s_Title = 
				s_message.addChildElement(n_Title);
			
			DataInputStream dis 
			=
			new DataInputStream(System.in);
			
			System.out.println("Please input choice [1:Regular News , 2: Hot News]");
						
			// readLine returns null at end of input, and equals then throws, ending the run
			// through the outer catch.
			String func_type = dis.readLine();
			
			URLEndpoint endpoint = null;
			
			// Only the exact input 1 picks the first endpoint; 2 and anything else, including an
			// empty line, pick the second.
			if(func_type.equals("1")){
				endpoint = new URLEndpoint("http://localhost:8080/case-study2/receiver");
				s_Title.addTextNode("Korea team finally go for semi-final of World Cup 2002 !!!");
			}else{
				endpoint = new URLEndpoint("http://localhost:8888/case-study2/hot_receiver");
				s_Title.addTextNode("HOT NEWS ::: There're gonna be heavy rain all over the contury !!!");
			}
					
			Name n_Content = 
				envelope.createName("Content");
			SOAPElement s_Content = 
				s_message.addChildElement(n_Content);
			s_Content.addTextNode("Here we go!!!. Korea Team really make miracle ......");								
					
			// call blocks until the receiver replies; the connection is closed right after because
			// it serves only this one request.
			SOAPMessage response = con.call(message, endpoint);
			con.close();
			
			// Display the response to confirm that the message was succesfully sent to the server.
			SOAPPart sp  = response.getSOAPPart();
			SOAPEnvelope env   = sp.getEnvelope();
			SOAPBody sb = env.getBody();
			Iterator it = sb.getChildElements();
				// Takes the first child of the reply body, whose text getValue returns; an empty
				// body makes next throw, which the outer catch handles.
				SOAPBodyElement bodyElement = 
					(SOAPBodyElement)it.next();
				
				String Ret_val = bodyElement.getValue();
			System.out.print("The Service says : "+Ret_val);
			
		} catch(Exception ex) { ex.printStackTrace(); }
	}
}
