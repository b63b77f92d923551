/*
 * Accepts SOAP requests as a JAXM servlet and inserts each news article they carry into the
 * Hot_news table, replying with a SOAP message that reports success or failure. One JDBC
 * connection opened in init serves every insert and is closed in destroy. onMessage reserializes
 * the request, parses it with JDOM, and walks Envelope, Body, Message_root and each Message. It
 * passes each article's three fields to process_message.
 */
package com.belletor.samples.case_study2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.xml.messaging.JAXMServlet;
import javax.xml.messaging.ReqRespListener;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPMessage;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.DOMBuilder;

public class HOTNews_Receiver extends JAXMServlet implements ReqRespListener {
	
	/**
	 * Stays null if the static initializer fails; onMessage then throws on createMessage and
	 * returns null instead of a reply.
	 */
	static MessageFactory fac = null;
	private static final String query_string = 
		"insert into Hot_news(Code, Title, Content) values(?,?,?)";
			
	private static final String driver_name  =
		"sun.jdbc.odbc.JdbcOdbcDriver";
	
	private static final String db_url = 
		"jdbc:odbc:news_db";
	
	private static final String db_user = "admin";
	
	private static final String db_password = "DB_PASSWORD";
	
	

	Connection 	conn 		= 	null;
	Statement  	stmt		=	null;
	PreparedStatement pstmt = 	null;	
	ResultSet res 			= 	null;
	
	static{
		try {
			fac = MessageFactory.newInstance();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	public void init(ServletConfig servletConfig) throws ServletException{
		super.init(servletConfig);
		try{
			// Loading the JDBC-ODBC bridge driver class registers it with DriverManager so
			// getConnection can resolve the odbc URL.
			Class.forName(driver_name);
			conn 
			= 
			DriverManager.getConnection(db_url,db_user,db_password);
		}catch(Exception e){
			e.printStackTrace();
			// The servlet still starts, but every later insert then fails, so any request holding
			// at least one article gets the problem reply.
			conn 
			= null;
		}
	}
	
	
	public void destroy(){
		try{
			if(conn != null) conn.close();
		}catch(Exception e){
			e.printStackTrace();
		}
		super.destroy();
	}
	
	
	public SOAPMessage onMessage(SOAPMessage message) {
		System.out.println("Someone sends News message to us!!!");
				
		try{
			SOAPMessage 	return_msg = fac.createMessage();
			SOAPEnvelope 	return_env = return_msg.getSOAPPart().getEnvelope();
			
			System.out.println("Here's the message: ");
			message.writeTo(System.out);
			
			//Get message from client...
			
			ByteArrayOutputStream byteout 		   = new ByteArrayOutputStream();
			// Writing the SAAJ message to a byte buffer yields an XML stream that JDOM can build
			// its own tree from.
			message.writeTo(byteout);
			ByteArrayInputStream bytein = new ByteArrayInputStream(byteout.toByteArray());
			
			//Construct a document with an input stream.
			DOMBuilder builder = new DOMBuilder(); 
			Document doc = builder.build(bytein); 
			// Body is looked up in the envelope's namespace, but Message_root and the article
			// fields are looked up with no namespace, so those must be unqualified elements.
			Element root_element = doc.getRootElement(); //root
			
			//Message_body
			Element message_body = 
				root_element.getChild("Body",root_element.getNamespace());
							
			//Message_root.
			Element message_root = 
				message_body.getChild("Message_root");						
			
			// If Body or Message_root is absent, getChild gives null and the next call throws, so
			// onMessage returns null; an empty Message list still gets the success reply.
			List Articles  = 
				message_root.getChildren("Message");
				
			Iterator iterator = 
				Articles.iterator();
			
			while(iterator.hasNext()){
				Element article	= 
					(Element)iterator.next();				
				
				String Content_code 		= 
					article.getChild("Content_code").getText();					
				String Content_title 		= 
					article.getChild("Title").getText();
				String Content 				= 
					article.getChild("Content").getText();					
							
				System.out.println("Content code : "+Content_code);
				System.out.println("Content Title : "+Content_title);
				System.out.println("Content : "+Content);
							
				Hashtable temp_hash = new Hashtable();
							
				temp_hash.put("content_code"	,Content_code);
				temp_hash.put("content_title"	,Content_title);
				temp_hash.put("content"			,Content);
				
				// Stop at the first article that cannot be stored
				if(process_message(temp_hash) == false){
					String ret_message = "We have problem to processing your request";
					return_env.getBody()
						.addChildElement(return_env.createName("Response"))
						.addTextNode(ret_message);
					return return_msg;
				}					
			}
			String ret_message = "We successfully processed your hot news request.";
			return_env.getBody()
				.addChildElement(return_env.createName("Response"))
				.addTextNode(ret_message);
			return return_msg;	
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}
	}
	
	/**
	 * Returns false on any exception, including the one from a null connection, and true once
	 * execute completes; the statement is closed in finally either way.
	 */
	private boolean process_message(Hashtable message){
		PreparedStatement pstmt = null;
		try{	
			pstmt = 
				conn.prepareStatement(query_string);
	
			pstmt.setString(1,(String)message.get("content_code"));							
			pstmt.setString(2,(String)message.get("content_title"));
			pstmt.setString(3,(String)message.get("content"));			
								
			pstmt.execute();				
				
		}catch(Exception ex){
			ex.printStackTrace();
			return false;			
		}finally{
			try{
				if(pstmt != null) pstmt.close();
			}catch(Exception ex){
				ex.printStackTrace();
			}
		}
		return true;
	}
}
