/*
 * Server-side SOAP dispatcher that turns three request body elements into calls on a
 * movie_ReservationIF target and wraps each result in a response body. The request opcode links
 * the three stages. peekFirstBodyElement stores it from the incoming element name,
 * readFirstBodyElement switches on it to deserialize the request struct into the request body, and
 * processingHook switches on it again to unwrap that struct, call the target and set the response
 * body. The peek step must therefore run before the other two. The six serializers are static
 * fields that initialize fills during construction, so all instances share them and each new
 * instance reassigns them.
 */
package com.belletor.samples.case_study5;

import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.server.StreamingHandlerState;
import com.sun.xml.rpc.server.TieBase;
import com.sun.xml.rpc.soap.message.SOAPBlockInfo;
import com.sun.xml.rpc.soap.streaming.SOAPProtocolViolationException;

import javax.xml.namespace.QName;

public class movie_ReservationIF_Tie extends TieBase implements SerializerConstants {
    
    /**
     * Qualified port name in the same wsdl namespace as the operation element names below.
     */
    private static final QName portName = new QName("http://samples.example/wsdl","movie_ReservationIF");
    
    /**
     * Opcodes stored on the request by peekFirstBodyElement and switched on by
     * readFirstBodyElement and processingHook; they must stay distinct, since duplicate case
     * labels will not compile.
     */
    private final static int get_All_MovieInfo_OPCODE = 0;
    private final static int Process_reservation_OPCODE = 1;
    private final static int get_MovieInfo_OPCODE = 2;
    
    
    /**
     * The ns1 names are body element names in the wsdl namespace and are matched against incoming
     * elements; the ns2 names are schema type names in the types namespace and are used only to
     * look up serializers in initialize.
     */
    private final static javax.xml.namespace.QName ns1_get_All_MovieInfo_get_All_MovieInfo_QNAME = new javax.xml.namespace.QName("http://samples.example/wsdl", "get_All_MovieInfo");
    private final static javax.xml.namespace.QName ns2_Get_All_MovieInfo_TYPE_QNAME = new javax.xml.namespace.QName("http://ns.example/types", "Get_All_MovieInfo");
    
    /**
     * Static and assigned in initialize, so it stays null until the first instance is constructed.
     */
    private static com.sun.xml.rpc.encoding.CombinedSerializer mymovie_ReservationIF_Get_All_MovieInfo_RequestStruct_SOAPSerializer;
    private final static javax.xml.namespace.QName ns1_get_All_MovieInfo_get_All_MovieInfoResponse_QNAME = new javax.xml.namespace.QName("http://samples.example/wsdl", "get_All_MovieInfoResponse");
    private final static javax.xml.namespace.QName ns2_Get_All_MovieInfoResponse_TYPE_QNAME = new javax.xml.namespace.QName("http://ns.example/types", "Get_All_MovieInfoResponse");
    
    private static com.sun.xml.rpc.encoding.CombinedSerializer mymovie_ReservationIF_Get_All_MovieInfo_ResponseStruct_SOAPSerializer;
    private final static javax.xml.namespace.QName ns1_Process_reservation_Process_reservation_QNAME = new javax.xml.namespace.QName("http://samples.example/wsdl", "Process_reservation");
    private final static javax.xml.namespace.QName ns2_Process_reservation_TYPE_QNAME = new javax.xml.namespace.QName("http://ns.example/types", "Process_reservation");
    
    private static com.sun.xml.rpc.encoding.CombinedSerializer mymovie_ReservationIF_Process_reservation_RequestStruct_SOAPSerializer;
    private final static javax.xml.namespace.QName ns1_Process_reservation_Process_reservationResponse_QNAME = new javax.xml.namespace.QName("http://samples.example/wsdl", "Process_reservationResponse");
    private final static javax.xml.namespace.QName ns2_Process_reservationResponse_TYPE_QNAME = new javax.xml.namespace.QName("http://ns.example/types", "Process_reservationResponse");
    
    private static com.sun.xml.rpc.encoding.CombinedSerializer mymovie_ReservationIF_Process_reservation_ResponseStruct_SOAPSerializer;
    private final static javax.xml.namespace.QName ns1_get_MovieInfo_get_MovieInfo_QNAME = new javax.xml.namespace.QName("http://samples.example/wsdl", "get_MovieInfo");
    private final static javax.xml.namespace.QName ns2_Get_MovieInfo_TYPE_QNAME = new javax.xml.namespace.QName("http://ns.example/types", "Get_MovieInfo");
    
    private static com.sun.xml.rpc.encoding.CombinedSerializer mymovie_ReservationIF_Get_MovieInfo_RequestStruct_SOAPSerializer;
    private final static javax.xml.namespace.QName ns1_get_MovieInfo_get_MovieInfoResponse_QNAME = new javax.xml.namespace.QName("http://samples.example/wsdl", "get_MovieInfoResponse");
    private final static javax.xml.namespace.QName ns2_Get_MovieInfoResponse_TYPE_QNAME = new javax.xml.namespace.QName("http://ns.example/types", "Get_MovieInfoResponse");
    
    private static com.sun.xml.rpc.encoding.CombinedSerializer mymovie_ReservationIF_Get_MovieInfo_ResponseStruct_SOAPSerializer;
    /**
     * Prefix and URI pair binding "ns0" to the types namespace, handed out through
     * getNamespaceDeclarations.
     */
    private final static String[] myNamespace_declarations = { "ns0", "http://ns.example/types" };
    
    /**
     * Empty, so no SOAP header is declared as understood by this endpoint.
     */
    private final static QName[] understoodHeaderNames = new QName[] {};
    
    /**
     * The registry passed to super is the same one initialize reads back through
     * super.internalTypeMappingRegistry, so the serializer lookups must happen after the super
     * call.
     */
    public movie_ReservationIF_Tie() throws Exception {
        super(new com.belletor.samples.case_study5.Movie_ReservationIFService_SerializerRegistry().getRegistry());
        initialize(super.internalTypeMappingRegistry);
    }
    
    
    /**
     * Reads the current body element with the request serializer and stores the result under the
     * element's name as the request body, where invoke_Process_reservation picks it up; the stored
     * value may be a SOAPDeserializationState rather than the finished struct.
     */
    private void deserialize_Process_reservation(com.sun.xml.rpc.streaming.XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        Object value = ((com.sun.xml.rpc.encoding.JAXRPCDeserializer)mymovie_ReservationIF_Process_reservation_RequestStruct_SOAPSerializer).deserialize(ns1_Process_reservation_Process_reservation_QNAME, reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_Process_reservation_Process_reservation_QNAME);
        bodyBlock.setValue(value);
        state.getRequest().setBody(bodyBlock);
    }
    
    /**
     * Same pattern as deserialize_Process_reservation, using the get_All_MovieInfo request
     * serializer and element name.
     */
    private void deserialize_get_All_MovieInfo(com.sun.xml.rpc.streaming.XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        Object value = ((com.sun.xml.rpc.encoding.JAXRPCDeserializer)mymovie_ReservationIF_Get_All_MovieInfo_RequestStruct_SOAPSerializer).deserialize(ns1_get_All_MovieInfo_get_All_MovieInfo_QNAME, reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_get_All_MovieInfo_get_All_MovieInfo_QNAME);
        bodyBlock.setValue(value);
        state.getRequest().setBody(bodyBlock);
    }
    
    /**
     * Same pattern, using the get_MovieInfo request serializer and element name.
     */
    private void deserialize_get_MovieInfo(com.sun.xml.rpc.streaming.XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        Object value = ((com.sun.xml.rpc.encoding.JAXRPCDeserializer)mymovie_ReservationIF_Get_MovieInfo_RequestStruct_SOAPSerializer).deserialize(ns1_get_MovieInfo_get_MovieInfo_QNAME, reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_get_MovieInfo_get_MovieInfo_QNAME);
        bodyBlock.setValue(value);
        state.getRequest().setBody(bodyBlock);
    }
    
    protected String[] getNamespaceDeclarations() {
        return myNamespace_declarations;
    }
    
    public QName[] getUnderstoodHeaders() {
        return understoodHeaderNames;
    }
    
    /**
     * Each serializer is looked up by the SOAP encoding style URI, the Java struct class and the
     * schema type QName, then cast to CombinedSerializer. The lookups are independent of one
     * another, so their order does not matter.
     */
    private void initialize(InternalTypeMappingRegistry registry) throws Exception {
        mymovie_ReservationIF_Get_All_MovieInfo_RequestStruct_SOAPSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", movie_ReservationIF_Get_All_MovieInfo_RequestStruct.class, ns2_Get_All_MovieInfo_TYPE_QNAME);
        mymovie_ReservationIF_Get_All_MovieInfo_ResponseStruct_SOAPSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", movie_ReservationIF_Get_All_MovieInfo_ResponseStruct.class, ns2_Get_All_MovieInfoResponse_TYPE_QNAME);
        mymovie_ReservationIF_Get_MovieInfo_ResponseStruct_SOAPSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", movie_ReservationIF_Get_MovieInfo_ResponseStruct.class, ns2_Get_MovieInfoResponse_TYPE_QNAME);
        mymovie_ReservationIF_Process_reservation_ResponseStruct_SOAPSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", movie_ReservationIF_Process_reservation_ResponseStruct.class, ns2_Process_reservationResponse_TYPE_QNAME);
        mymovie_ReservationIF_Get_MovieInfo_RequestStruct_SOAPSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", movie_ReservationIF_Get_MovieInfo_RequestStruct.class, ns2_Get_MovieInfo_TYPE_QNAME);
        mymovie_ReservationIF_Process_reservation_RequestStruct_SOAPSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", movie_ReservationIF_Process_reservation_RequestStruct.class, ns2_Process_reservation_TYPE_QNAME);
    }
    
    
    /**
     * Unwraps the body value set by deserialize_Process_reservation and spreads its four fields
     * into the target call. For example, String_1 "u1", String_2 "c1", Int_3 3 and Int_4 2 become
     * Process_reservation("u1", "c1", 3, 2). The boolean result is boxed into a response struct
     * under the response element name.
     */
    private void invoke_Process_reservation(StreamingHandlerState state) throws Exception {
        movie_ReservationIF_Process_reservation_RequestStruct param1 = null;
        SOAPBlockInfo bodyBlock = state.getRequest().getBody();
        Object value = bodyBlock.getValue();
        // A deserialization still in progress arrives as a SOAPDeserializationState, whose
        // getInstance yields the struct; otherwise the value is already the struct.
        if (value instanceof SOAPDeserializationState) {
            param1 = (movie_ReservationIF_Process_reservation_RequestStruct) ((SOAPDeserializationState)value).getInstance();
        } else {
            param1 = (movie_ReservationIF_Process_reservation_RequestStruct) value;
        }
        
        // getTarget comes from TieBase and is cast to the service interface, so the target must
        // implement movie_ReservationIF.
        boolean result = ((com.belletor.samples.case_study5.movie_ReservationIF)super.getTarget()).Process_reservation(param1.getString_1(),param1.getString_2(),param1.getInt_3(),param1.getInt_4());
        movie_ReservationIF_Process_reservation_ResponseStruct resultStruct = new movie_ReservationIF_Process_reservation_ResponseStruct();
        resultStruct.setResult(result);
        bodyBlock = new SOAPBlockInfo(ns1_Process_reservation_Process_reservationResponse_QNAME);
        bodyBlock.setValue(resultStruct);
        // The serializer is attached to the block so the response is written with the matching
        // response struct serializer.
        bodyBlock.setSerializer(mymovie_ReservationIF_Process_reservation_ResponseStruct_SOAPSerializer);
        state.getResponse().setBody(bodyBlock);
    }
    
    /**
     * Unwraps the request the same way as invoke_Process_reservation, then calls get_All_MovieInfo
     * and wraps the returned movie_info in its response struct.
     */
    private void invoke_get_All_MovieInfo(StreamingHandlerState state) throws Exception {
        movie_ReservationIF_Get_All_MovieInfo_RequestStruct param1 = null;
        SOAPBlockInfo bodyBlock = state.getRequest().getBody();
        Object value = bodyBlock.getValue();
        if (value instanceof SOAPDeserializationState) {
            param1 = (movie_ReservationIF_Get_All_MovieInfo_RequestStruct) ((SOAPDeserializationState)value).getInstance();
        } else {
            param1 = (movie_ReservationIF_Get_All_MovieInfo_RequestStruct) value;
        }
        
        movie_info result = ((com.belletor.samples.case_study5.movie_ReservationIF)super.getTarget()).get_All_MovieInfo();
        movie_ReservationIF_Get_All_MovieInfo_ResponseStruct resultStruct = new movie_ReservationIF_Get_All_MovieInfo_ResponseStruct();
        resultStruct.setResult(result);
        bodyBlock = new SOAPBlockInfo(ns1_get_All_MovieInfo_get_All_MovieInfoResponse_QNAME);
        bodyBlock.setValue(resultStruct);
        bodyBlock.setSerializer(mymovie_ReservationIF_Get_All_MovieInfo_ResponseStruct_SOAPSerializer);
        state.getResponse().setBody(bodyBlock);
    }
    
    /**
     * Passes only String_1 from the request struct to get_MovieInfo and wraps the returned
     * movie_info as the response body.
     */
    private void invoke_get_MovieInfo(StreamingHandlerState state) throws Exception {
        movie_ReservationIF_Get_MovieInfo_RequestStruct param1 = null;
        SOAPBlockInfo bodyBlock = state.getRequest().getBody();
        Object value = bodyBlock.getValue();
        if (value instanceof SOAPDeserializationState) {
            param1 = (movie_ReservationIF_Get_MovieInfo_RequestStruct) ((SOAPDeserializationState)value).getInstance();
        } else {
            param1 = (movie_ReservationIF_Get_MovieInfo_RequestStruct) value;
        }
        
        movie_info result = ((com.belletor.samples.case_study5.movie_ReservationIF)super.getTarget()).get_MovieInfo(param1.getString_1());
        movie_ReservationIF_Get_MovieInfo_ResponseStruct resultStruct = new movie_ReservationIF_Get_MovieInfo_ResponseStruct();
        resultStruct.setResult(result);
        bodyBlock = new SOAPBlockInfo(ns1_get_MovieInfo_get_MovieInfoResponse_QNAME);
        bodyBlock.setValue(resultStruct);
        bodyBlock.setSerializer(mymovie_ReservationIF_Get_MovieInfo_ResponseStruct_SOAPSerializer);
        state.getResponse().setBody(bodyBlock);
    }
    
    /**
     * Compares the current element's qualified name with the three request names and records the
     * matching opcode. An element named get_MovieInfo in the wsdl namespace gives opcode 2. The
     * same local name in another namespace fails the QName equality and reaches the exception,
     * which carries that name.
     */
    protected void peekFirstBodyElement(com.sun.xml.rpc.streaming.XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        if (reader.getName().equals(ns1_get_All_MovieInfo_get_All_MovieInfo_QNAME)) {
            state.getRequest().setOperationCode(get_All_MovieInfo_OPCODE);
        } else if (reader.getName().equals(ns1_Process_reservation_Process_reservation_QNAME)) {
            state.getRequest().setOperationCode(Process_reservation_OPCODE);
        } else if (reader.getName().equals(ns1_get_MovieInfo_get_MovieInfo_QNAME)) {
            state.getRequest().setOperationCode(get_MovieInfo_OPCODE);
        } else {
            throw new SOAPProtocolViolationException("soap.operation.unrecognized", reader.getName().toString());
        }
    }
    
    /**
     * Dispatches on the opcode stored by peekFirstBodyElement; an opcode outside 0 to 2 throws
     * SOAPProtocolViolationException with the number as text.
     */
    protected void processingHook(StreamingHandlerState state) throws Exception {
        switch (state.getRequest().getOperationCode()) {
            case get_All_MovieInfo_OPCODE:
                invoke_get_All_MovieInfo(state);
                break;
            case Process_reservation_OPCODE:
                invoke_Process_reservation(state);
                break;
            case get_MovieInfo_OPCODE:
                invoke_get_MovieInfo(state);
                break;
            default:
                throw new SOAPProtocolViolationException("soap.operation.unrecognized", Integer.toString(state.getRequest().getOperationCode()));
        }
    }
    
    /**
     * Chooses the request deserializer by the opcode stored by peekFirstBodyElement, so the body
     * is read with the serializer matching its element name.
     */
    protected void readFirstBodyElement(com.sun.xml.rpc.streaming.XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        int operationCode = state.getRequest().getOperationCode();
        switch (operationCode) {
            case get_All_MovieInfo_OPCODE:
                deserialize_get_All_MovieInfo(reader, context, state);
                break;
            case Process_reservation_OPCODE:
                deserialize_Process_reservation(reader, context, state);
                break;
            case get_MovieInfo_OPCODE:
                deserialize_get_MovieInfo(reader, context, state);
                break;
            default:
                throw new SOAPProtocolViolationException("soap.operation.unrecognized", Integer.toString(operationCode));
        }
    }
}
