/*
 * Builds the type-mapping registry that the tie passes to its base class. It starts from the
 * standard registry and registers SOAP-encoding serializers for the request struct under the
 * types-namespace name Get_Message and for the response struct under Get_MessageResponse. Each
 * struct serializer is wrapped in a ReferenceableSerializerImpl and registered through a singleton
 * factory pair, so one shared instance serves every serialize and deserialize lookup.
 */
package com.belletor.samples.wsdp.jax_rpc;

import com.sun.xml.rpc.client.BasicService;
import com.sun.xml.rpc.encoding.ReferenceableSerializerImpl;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.encoding.SingletonDeserializerFactory;
import com.sun.xml.rpc.encoding.SingletonSerializerFactory;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.Deserializer;
import javax.xml.rpc.encoding.Serializer;
import javax.xml.rpc.encoding.TypeMapping;
import javax.xml.rpc.encoding.TypeMappingRegistry;

public class JAXRPCService_SerializerRegistry
  implements SerializerConstants {

  public TypeMappingRegistry getRegistry() {
    TypeMappingRegistry registry =
      BasicService.createStandardTypeMappingRegistry();
    // Only the SOAP-encoding mapping receives the custom types, and the tie looks up both
    // serializers under this same encoding URI, so registering them anywhere else would make those
    // lookups miss.
    TypeMapping mapping_1 = registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
    registry.getTypeMapping("");

    QName type = new QName("http://ws-demo.example/types", "Get_MessageResponse");

    wsdp_rpcIF_Get_Message_ResponseStruct_SOAPSerializer serializer = new wsdp_rpcIF_Get_Message_ResponseStruct_SOAPSerializer(type, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
    ReferenceableSerializerImpl refSerializer =
        new ReferenceableSerializerImpl(false, serializer);
    registerSerializer(mapping_1, wsdp_rpcIF_Get_Message_ResponseStruct.class, type, refSerializer);


    QName type_1 = new QName("http://ws-demo.example/types", "Get_Message");

    wsdp_rpcIF_Get_Message_RequestStruct_SOAPSerializer serializer_1 = new wsdp_rpcIF_Get_Message_RequestStruct_SOAPSerializer(type_1, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
    ReferenceableSerializerImpl refSerializer_1 =
        new ReferenceableSerializerImpl(false, serializer_1);
    registerSerializer(mapping_1, wsdp_rpcIF_Get_Message_RequestStruct.class, type_1, refSerializer_1);


    return registry;
  }

  private static void registerSerializer(TypeMapping mapping,
    Class clazz, QName type, Serializer ser) {
    // The same object serves as the deserializer, so the cast requires the serializer to implement
    // Deserializer too; one that does not fails here with a ClassCastException.
    mapping.register(clazz, type,
      new SingletonSerializerFactory(ser),
      new SingletonDeserializerFactory(
                (Deserializer)ser));
  }
}
