/*
 * Converts the single-string request of the movie-info call between a SOAP-encoded XML element and
 * a movie_ReservationIF_Get_MovieInfo_RequestStruct. initialize must run first. It fetches the
 * shared string serializer from the type-mapping registry into a static field that both
 * doDeserialize and doSerializeInstance use. Until then that field is null, and either call would
 * throw a NullPointerException. doDeserialize reads the optional String_1 child into a fresh
 * struct, and doSerializeInstance passes that field back to the string serializer under the same
 * element name.
 */
package com.belletor.samples.case_study5;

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

public class movie_ReservationIF_Get_MovieInfo_RequestStruct_SOAPSerializer
      extends ObjectSerializerBase  implements Initializable {

    // Static final fields
    private static final QName ns1_String_1_QNAME =
        new QName("", "String_1");
    private static final QName ns2_string_TYPE_QNAME =
        SchemaConstants.QNAME_TYPE_STRING;

    // Serializer fields
    private static CombinedSerializer
        myns2_string__java_lang_String_String_Serializer;

    private static final int mySTRING_1_INDEX = 0;

    public movie_ReservationIF_Get_MovieInfo_RequestStruct_SOAPSerializer(
        QName type, 
        boolean encodeType, 
        boolean isNullable,
        String encodingStyle 
        ) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    public Object doDeserialize(
        SOAPDeserializationState state, 
        XMLReader reader, 
        SOAPDeserializationContext context) 
        throws Exception {
        boolean instanceCompleted = true;
        movie_ReservationIF_Get_MovieInfo_RequestStruct instance =
            new movie_ReservationIF_Get_MovieInfo_RequestStruct();

        Object member;
                QName elementName;

        // Moves to the first child. If String_1 is absent or the child has another name, the
        // setter is skipped and String_1 stays null.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_String_1_QNAME)) {
            member = ((JAXRPCDeserializer)myns2_string__java_lang_String_String_Serializer).deserialize(ns1_String_1_QNAME, reader, context);
            instance.setString_1((String)member);
            // Steps past the member so the reader sits on the struct's end tag for the check
            // below.
            reader.nextElementContent();
        }

        // Fails unless the struct element closes here, so an extra or unknown child makes
        // deserialization fail instead of being ignored.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

        if (instanceCompleted) {
            return instance;
        } else {
            return state;
        }
    }

    public void doSerializeInstance(
        Object instance, 
        XMLWriter writer, 
        SOAPSerializationContext context) 
        throws Exception {
        movie_ReservationIF_Get_MovieInfo_RequestStruct obj =
            (movie_ReservationIF_Get_MovieInfo_RequestStruct)instance;
        ((JAXRPCSerializer)myns2_string__java_lang_String_String_Serializer).serialize(obj.getString_1(), ns1_String_1_QNAME, null, writer, context);
    }

    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception {
        myns2_string__java_lang_String_String_Serializer = (CombinedSerializer) registry.getSerializer(
            "http://schemas.xmlsoap.org/soap/encoding/", 
            String.class,
            ns2_string_TYPE_QNAME);
    }

}
