/*
 * Converts the reservation request, made of two strings and two ints, between SOAP-encoded XML and
 * a movie_ReservationIF_Process_reservation_RequestStruct. initialize fetches a string serializer
 * and an int serializer from the registry into static fields that doDeserialize and
 * doSerializeInstance share, so it has to run before either of them. Reading expects the children
 * in the order String_1, String_2, int_3, int_4, each one optional. Writing passes all four fields
 * to the serializers in that same order.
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

public class movie_ReservationIF_Process_reservation_RequestStruct_SOAPSerializer
      extends ObjectSerializerBase  implements Initializable {

    // Static final fields
    private static final QName ns1_String_1_QNAME =
        new QName("", "String_1");
    private static final QName ns2_string_TYPE_QNAME =
        SchemaConstants.QNAME_TYPE_STRING;

    // Serializer fields
    private static CombinedSerializer
        myns2_string__java_lang_String_String_Serializer;

    private static final QName ns1_String_2_QNAME =
        new QName("", "String_2");
    private static final QName ns1_int_3_QNAME =
        new QName("", "int_3");
    private static final QName ns2_int_TYPE_QNAME =
        SchemaConstants.QNAME_TYPE_INT;
    /**
     * Looked up under Integer.TYPE, the primitive int class, yet it returns and accepts Integer
     * objects. That is why reading unboxes with intValue and writing boxes with new Integer.
     */
    private static CombinedSerializer
        myns2__int__int_Int_Serializer;

    private static final QName ns1_int_4_QNAME =
        new QName("", "int_4");
    private static final int mySTRING_1_INDEX = 0;

    private static final int mySTRING_2_INDEX = 1;

    private static final int myINT_3_INDEX = 2;

    private static final int myINT_4_INDEX = 3;

    public movie_ReservationIF_Process_reservation_RequestStruct_SOAPSerializer(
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
        movie_ReservationIF_Process_reservation_RequestStruct instance =
            new movie_ReservationIF_Process_reservation_RequestStruct();

        Object member;
                QName elementName;

        // Each member block below looks at the reader's current element and consumes it only when
        // the state is START and the name matches. A missing member leaves its field at the
        // default: null for the strings, 0 for the ints.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_String_1_QNAME)) {
            member = ((JAXRPCDeserializer)myns2_string__java_lang_String_String_Serializer).deserialize(ns1_String_1_QNAME, reader, context);
            instance.setString_1((String)member);
            reader.nextElementContent();
        }

        // Example: for children String_1=a then int_3=2, this check sees int_3 and skips. The
        // int_3 block reads 2, and the int_4 block sees the end tag. The result is String_1 a,
        // String_2 null, int_3 2, int_4 0.
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_String_2_QNAME)) {
            member = ((JAXRPCDeserializer)myns2_string__java_lang_String_String_Serializer).deserialize(ns1_String_2_QNAME, reader, context);
            instance.setString_2((String)member);
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_int_3_QNAME)) {
            member = ((JAXRPCDeserializer)myns2__int__int_Int_Serializer).deserialize(ns1_int_3_QNAME, reader, context);
            instance.setInt_3(((Integer)member).intValue());
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_int_4_QNAME)) {
            member = ((JAXRPCDeserializer)myns2__int__int_Int_Serializer).deserialize(ns1_int_4_QNAME, reader, context);
            instance.setInt_4(((Integer)member).intValue());
            reader.nextElementContent();
        }

        // Each block looks at the current element only once, so a child out of order is left
        // unread. With int_4 before int_3, the int_4 block reads int_4 but the reader then rests
        // on int_3, so this check fails.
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
        // Writes the members in the same order doDeserialize reads them, so output from this
        // method can be read back by it.
        movie_ReservationIF_Process_reservation_RequestStruct obj =
            (movie_ReservationIF_Process_reservation_RequestStruct)instance;
        ((JAXRPCSerializer)myns2_string__java_lang_String_String_Serializer).serialize(obj.getString_1(), ns1_String_1_QNAME, null, writer, context);
        ((JAXRPCSerializer)myns2_string__java_lang_String_String_Serializer).serialize(obj.getString_2(), ns1_String_2_QNAME, null, writer, context);
        ((JAXRPCSerializer)myns2__int__int_Int_Serializer).serialize(new Integer(obj.getInt_3()), ns1_int_3_QNAME, null, writer, context);
        ((JAXRPCSerializer)myns2__int__int_Int_Serializer).serialize(new Integer(obj.getInt_4()), ns1_int_4_QNAME, null, writer, context);
    }

    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception {
        myns2_string__java_lang_String_String_Serializer = (CombinedSerializer) registry.getSerializer(
            "http://schemas.xmlsoap.org/soap/encoding/", 
            String.class,
            ns2_string_TYPE_QNAME);
        // Integer.TYPE selects the registry entry for primitive int, matching the int fields int_3
        // and int_4.
        myns2__int__int_Int_Serializer = (CombinedSerializer) registry.getSerializer(
            "http://schemas.xmlsoap.org/soap/encoding/", 
            Integer.TYPE,
            ns2_int_TYPE_QNAME);
    }

}
