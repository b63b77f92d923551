/*
 * Server-side dispatcher that turns a SOAP request into a call on a wsdp_rpcIF target and builds
 * the reply. The constructor gives the serializer registry to TieBase, then caches the request and
 * response serializers from the base class's internal registry. A request goes through three hooks
 * in order. peekFirstBodyElement maps the body element name to an operation code,
 * readFirstBodyElement uses that code to deserialize the request body, and processingHook invokes
 * the target and sets a response struct with its serializer. get_Message is the only operation;
 * any other name or code raises SOAPProtocolViolationException.
 */
package com.belletor.samples.wsdp.jax_rpc;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.JAXRPCDeserializer;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.server.StreamingHandlerState;
import com.sun.xml.rpc.server.TieBase;
import com.sun.xml.rpc.soap.message.SOAPBlockInfo;
import com.sun.xml.rpc.soap.streaming.SOAPProtocolViolationException;
import com.sun.xml.rpc.streaming.XMLReader;

import javax.xml.namespace.QName;

public class wsdp_rpcIF_Tie extends TieBase
  implements SerializerConstants {
  public wsdp_rpcIF_Tie() throws Exception {
    super(new JAXRPCService_SerializerRegistry().getRegistry());
    // initialize must follow the super call, because it reads the internal registry that the base
    // class builds from the registry passed in.
    initialize(super.internalTypeMappingRegistry);
  }

  private void deserialize_get_Message(XMLReader reader,
    SOAPDeserializationContext context,
    StreamingHandlerState state) throws Exception {
    // May return a SOAPDeserializationState rather than a struct when the string member is a
    // pending reference; invoke_get_Message handles both cases.
    Object data =
          ((JAXRPCDeserializer)mywsdp_rpcIF_Get_Message_RequestStruct_SOAPSerializer).deserialize(
                    ns1_get_Message_get_Message_QNAME, reader, context);
    SOAPBlockInfo bodyBlock =
                    new SOAPBlockInfo(ns1_get_Message_get_Message_QNAME);
    bodyBlock.setValue(data);
    state.getRequest().setBody(bodyBlock);
  }

  protected String[] getNamespaceDeclarations() {
    return myNamespace_declarations;
  }

  public QName[] getUnderstoodHeaders() {
    return understoodHeaderNames;
  }

  private void initialize(InternalTypeMappingRegistry registry)
  throws Exception {
    // These encoding URI, class and type-name keys must match the ones used in
    // JAXRPCService_SerializerRegistry, or the lookups cannot find the struct serializers.
    this.mywsdp_rpcIF_Get_Message_ResponseStruct_SOAPSerializer =
      (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
        wsdp_rpcIF_Get_Message_ResponseStruct.class,
    ns2_Get_MessageResponse_TYPE_QNAME);
    this.mywsdp_rpcIF_Get_Message_RequestStruct_SOAPSerializer =
      (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
        wsdp_rpcIF_Get_Message_RequestStruct.class,
    ns2_Get_Message_TYPE_QNAME);
  }

  private void invoke_get_Message (StreamingHandlerState state) throws Exception {
    wsdp_rpcIF_Get_Message_RequestStruct requestObj = null;
    Object data = state.getRequest().getBody().getValue();
    // Unwraps the state to its instance; when the member was a reference, this is the struct that
    // the builder completes.
    if (data instanceof SOAPDeserializationState) {
          SOAPDeserializationState dser = (SOAPDeserializationState)data;
          requestObj = (wsdp_rpcIF_Get_Message_RequestStruct)dser.getInstance();
        }
        else {
          requestObj = (wsdp_rpcIF_Get_Message_RequestStruct)data;
        }
        // Example: a request carrying abc passes abc to the target, and the target's returned
        // string becomes the result member of the reply.
        java.lang.String result =
          ((wsdp_rpcIF)getTarget()).get_Message(requestObj.getString_1());
    wsdp_rpcIF_Get_Message_ResponseStruct responseObj = new wsdp_rpcIF_Get_Message_ResponseStruct();
              responseObj.setResult(result);
    SOAPBlockInfo bodyBlock =
                    new SOAPBlockInfo(ns1_get_Message_get_MessageResponse_QNAME);
    bodyBlock.setValue(responseObj);

    // Attaching the serializer explicitly makes the response be written with the struct serializer
    // fetched in initialize.
    bodyBlock.setSerializer(mywsdp_rpcIF_Get_Message_ResponseStruct_SOAPSerializer);
    state.getResponse().setBody(bodyBlock);
  }

  protected void peekFirstBodyElement(XMLReader reader,
    SOAPDeserializationContext context,
    StreamingHandlerState state) throws Exception {
    // Only the qualified name get_Message in the wsdl namespace is recognized; the same local name
    // in another namespace is rejected.
    if (reader.getName().equals(ns1_get_Message_get_Message_QNAME)) {
      state.getRequest().setOperationCode(get_Message_OPCODE);
      return;
    }

    throw new SOAPProtocolViolationException("soap.operation.unrecognized",
      reader.getName().toString());
  }

  protected void processingHook(StreamingHandlerState state)
  throws Exception {
    int operationCode = state.getRequest().getOperationCode();
        switch (operationCode) {
          case (get_Message_OPCODE) :
            invoke_get_Message(state);
            return;
          default:
            throw new SOAPProtocolViolationException("soap.operation.unrecognized",
              Integer.toString(operationCode));
        }
  }

  protected void readFirstBodyElement (XMLReader reader,
    SOAPDeserializationContext context,
    StreamingHandlerState state) throws Exception {
    int operationCode = state.getRequest().getOperationCode();
        switch (operationCode) {
          case (get_Message_OPCODE) :
            deserialize_get_Message(reader, context, state);
            return;
          default:
            throw new SOAPProtocolViolationException(
              "soap.operation.unrecognized",
              Integer.toString(operationCode));
        }
  }

  private static final QName portName = new QName("http://ws-demo.example/wsdl", "wsdp_rpcIF");
  private static final int get_Message_OPCODE = 0;

  private static final QName ns1_get_Message_get_Message_QNAME = new QName("http://ws-demo.example/wsdl", "get_Message");
  private static final QName ns2_Get_Message_TYPE_QNAME = new QName("http://ws-demo.example/types", "Get_Message");
  private CombinedSerializer mywsdp_rpcIF_Get_Message_RequestStruct_SOAPSerializer;

  private static final QName ns1_get_Message_get_MessageResponse_QNAME = new QName("http://ws-demo.example/wsdl", "get_MessageResponse");
  private static final QName ns2_Get_MessageResponse_TYPE_QNAME = new QName("http://ws-demo.example/types", "Get_MessageResponse");
  private CombinedSerializer mywsdp_rpcIF_Get_Message_ResponseStruct_SOAPSerializer;

  /**
   * Prefix and namespace URI pair returned by getNamespaceDeclarations.
   */
  private static final String[] myNamespace_declarations = {"ns0", "http://ws-demo.example/types"};

  /**
   * No SOAP headers are declared as understood.
   */
  private static final QName[] understoodHeaderNames = new QName[] {
  };
}
