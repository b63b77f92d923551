/*
 * Converts the request struct to and from SOAP-encoded XML as a single child element, String_1,
 * that holds a string. initialize must run before either direction, because it fetches the string
 * serializer that both paths delegate to. When reading, a string that is still an unresolved
 * reference makes the method register a builder and return the deserialization state instead of
 * the object, so callers must accept either result.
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

public class wsdp_rpcIF_Get_Message_RequestStruct_SOAPSerializer
  extends ObjectSerializerBase
  implements Initializable {
  public wsdp_rpcIF_Get_Message_RequestStruct_SOAPSerializer(QName type,
        boolean encodeType, boolean isNullable, String encodingStyle) {
    super(type, encodeType, isNullable, encodingStyle);
  }



  public void doSerializeInstance(Object instance, XMLWriter writer,
          SOAPSerializationContext context) throws Exception {

    // The cast assumes the registry routes only request structs here; any other type throws
    // ClassCastException.
    wsdp_rpcIF_Get_Message_RequestStruct obj = (wsdp_rpcIF_Get_Message_RequestStruct)instance;

    ((JAXRPCSerializer)myns2_string__java_lang_String_String_Serializer).serialize(
        obj.getString_1(),
        ns1_String_1_QNAME,
        null,
        writer, context);
  }

  public Object doDeserialize(SOAPDeserializationState state,
  XMLReader reader, SOAPDeserializationContext context)
    throws Exception {
      wsdp_rpcIF_Get_Message_RequestStruct obj = new wsdp_rpcIF_Get_Message_RequestStruct();
    wsdp_rpcIF_Get_Message_RequestStruct_SOAPBuilder memberBuilder = null;

    Object member_o = null;

    boolean referenced = false;

    // Moves past the struct's start tag to its first child, or to its end tag when it has none.
    reader.nextElementContent();

  QName elementName;

      elementName =  reader.getName();

      // A missing String_1 leaves the field null. An element with any other name is not consumed,
      // so the END check below then fails.
      if (reader.getState() == XMLReader.START && elementName.equals(ns1_String_1_QNAME)) {
                    member_o =
                        ((JAXRPCDeserializer)myns2_string__java_lang_String_String_Serializer).deserialize(
                            ns1_String_1_QNAME, reader, context);
              if (member_o instanceof SOAPDeserializationState) {
                  if (memberBuilder == null) {
                      memberBuilder = new wsdp_rpcIF_Get_Message_RequestStruct_SOAPBuilder();
                  }
                  state = registerWithMemberState(obj, state, member_o, mySTRING_1_INDEX, memberBuilder);
                  referenced = true;
                } else
                  obj.setString_1((java.lang.String)member_o);

        // Advances past the member so that the reader should now sit on the struct's end tag.
        reader.nextElementContent();
      }


    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

    // Example: for <String_1>abc</String_1> the filled struct is returned directly. If the value
    // is a reference resolved later, the state is returned instead and the builder sets the value
    // afterwards.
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
  private static final QName ns1_String_1_QNAME = new QName("", "String_1");
  private static final QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
  private static final int mySTRING_1_INDEX = 0;
}
