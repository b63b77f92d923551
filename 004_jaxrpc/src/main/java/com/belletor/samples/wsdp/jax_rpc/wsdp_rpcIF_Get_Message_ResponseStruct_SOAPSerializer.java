/*
 * Converts the response struct to and from SOAP-encoded XML as one string child named result.
 * Reading is more lenient than on the request side: the outer element name is not verified, and
 * the first child element is taken as the result whatever its name. initialize must supply the
 * string serializer before use. A pending reference makes doDeserialize return the state, and the
 * builder completes the struct later.
 */
package com.belletor.samples.wsdp.jax_rpc;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.JAXRPCDeserializer;
import com.sun.xml.rpc.encoding.JAXRPCSerializer;
import com.sun.xml.rpc.encoding.ObjectSerializerBase;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

public class wsdp_rpcIF_Get_Message_ResponseStruct_SOAPSerializer
  extends ObjectSerializerBase
  implements Initializable {
  public wsdp_rpcIF_Get_Message_ResponseStruct_SOAPSerializer(QName type,
        boolean encodeType, boolean isNullable, String encodingStyle) {
    super(type, encodeType, isNullable, encodingStyle);
  }



  public void doSerializeInstance(Object instance, XMLWriter writer,
          SOAPSerializationContext context) throws Exception {

    // Writes the result under the unqualified name result; a null result is handed to the string
    // serializer unchanged.
    wsdp_rpcIF_Get_Message_ResponseStruct obj = (wsdp_rpcIF_Get_Message_ResponseStruct)instance;

    ((JAXRPCSerializer)myns2_string__java_lang_String_String_Serializer).serialize(
        obj.getResult(),
        ns1_result_QNAME,
        null,
        writer, context);
  }



  // The response element name is not checked.
  protected void verifyName(XMLReader reader, QName name) throws Exception {
  }

  public Object doDeserialize(SOAPDeserializationState state,
  XMLReader reader, SOAPDeserializationContext context)
    throws Exception {
      wsdp_rpcIF_Get_Message_ResponseStruct obj = new wsdp_rpcIF_Get_Message_ResponseStruct();
    wsdp_rpcIF_Get_Message_ResponseStruct_SOAPBuilder memberBuilder = null;

    Object member_o = null;

    boolean referenced = false;

    // Steps from the struct's start tag to its first child, or straight to its end tag when the
    // struct is empty.
    reader.nextElementContent();

      // Any start element counts as the result and null is passed as its name, so a reply that
      // names the member differently still deserializes. An empty struct leaves result null.
      if (reader.getState() == XMLReader.START) {
                    member_o =
                        ((JAXRPCDeserializer)myns2_string__java_lang_String_String_Serializer).deserialize(
                            null, reader, context);
              if (member_o instanceof SOAPDeserializationState) {
                  if (memberBuilder == null) {
                      memberBuilder = new wsdp_rpcIF_Get_Message_ResponseStruct_SOAPBuilder();
                  }
                  state = registerWithMemberState(obj, state, member_o, myRESULT_INDEX, memberBuilder);
                  referenced = true;
                } else
                  obj.setResult((java.lang.String)member_o);

        reader.nextElementContent();
      }

    // A second child element would leave the reader on a start tag and fail this check.
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

    // Returns the state only when the result was a forward reference.
    return referenced ? state : obj;
    }

  public void initialize(InternalTypeMappingRegistry registry)
    throws Exception {

      myns2_string__java_lang_String_String_Serializer =
        (CombinedSerializer)registry.getSerializer(
            "http://schemas.xmlsoap.org/soap/encoding/",
            String.class, ns2_string_TYPE_QNAME);
  }



  private CombinedSerializer myns2_string__java_lang_String_String_Serializer;
  private static final QName ns1_result_QNAME = new QName("", "result");
  private static final QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
  private static final int myRESULT_INDEX = 0;
}
