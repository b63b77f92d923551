/*
 * Converts the reservation response, a single boolean result, between SOAP-encoded XML and a
 * movie_ReservationIF_Process_reservation_ResponseStruct. initialize must run first to put the
 * boolean serializer, looked up by primitive boolean, into the static field that both directions
 * use. doDeserialize unboxes the Boolean the serializer returns into setResult.
 * doSerializeInstance boxes getResult before writing it as the result element.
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

public class movie_ReservationIF_Process_reservation_ResponseStruct_SOAPSerializer
      extends ObjectSerializerBase  implements Initializable {

    // Static final fields
    private static final QName ns1_result_QNAME =
        new QName("", "result");
    /**
     * Schema boolean type, which forms the registry lookup key together with the SOAP encoding
     * style and Boolean.TYPE.
     */
    private static final QName ns2_boolean_TYPE_QNAME =
        SchemaConstants.QNAME_TYPE_BOOLEAN;

    // Serializer fields
    private static CombinedSerializer
        myns2__boolean__boolean_Boolean_Serializer;

    private static final int myRESULT_INDEX = 0;

    public movie_ReservationIF_Process_reservation_ResponseStruct_SOAPSerializer(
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
        movie_ReservationIF_Process_reservation_ResponseStruct instance =
            new movie_ReservationIF_Process_reservation_ResponseStruct();

        Object member;

        reader.nextElementContent();
        // The first start element is read as the result whatever its name, because null is passed
        // as the expected name. If the struct has no child, setResult is not called and the struct
        // keeps what its no-arg constructor left.
        if (reader.getState() == XMLReader.START) {
            member = ((JAXRPCDeserializer)myns2__boolean__boolean_Boolean_Serializer).deserialize(null, reader, context);
            instance.setResult(((Boolean)member).booleanValue());
            reader.nextElementContent();
        }

        // Requires the struct to close right after that one child, so a second child makes this
        // check fail.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

        if (instanceCompleted) {
            return instance;
        } else {
            return state;
        }
    }

    /**
     * Empty override, so the name of the element being read is not checked against the expected
     * name.
     */
    protected void verifyName(XMLReader reader, QName expectedName) throws Exception { }

    public void doSerializeInstance(
        Object instance, 
        XMLWriter writer, 
        SOAPSerializationContext context) 
        throws Exception {
        movie_ReservationIF_Process_reservation_ResponseStruct obj =
            (movie_ReservationIF_Process_reservation_ResponseStruct)instance;
        ((JAXRPCSerializer)myns2__boolean__boolean_Boolean_Serializer).serialize(new Boolean(obj.getResult()), ns1_result_QNAME, null, writer, context);
    }

    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception {
        myns2__boolean__boolean_Boolean_Serializer = (CombinedSerializer) registry.getSerializer(
            "http://schemas.xmlsoap.org/soap/encoding/", 
            Boolean.TYPE,
            ns2_boolean_TYPE_QNAME);
    }

}
