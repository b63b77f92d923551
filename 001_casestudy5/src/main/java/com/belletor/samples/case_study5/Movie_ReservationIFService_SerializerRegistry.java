/*
 * Builds the JAX-RPC type mapping registry for the movie reservation service. It starts from the
 * standard registry and registers, under the SOAP encoding style, a serializer for each type that
 * crosses the wire. These are movie_detail, String[], movie_info and movie_detail[], plus the
 * request and response wrapper structs for the operations. Each serializer is wrapped in a
 * ReferenceableSerializerImpl and handed to registerSerializer. That helper registers the same
 * object as both serializer and deserializer for its Java class and XML type name.
 */
package com.belletor.samples.case_study5;

//인터페이스 직렬화 클래스 등록
public class Movie_ReservationIFService_SerializerRegistry implements com.sun.xml.rpc.encoding.SerializerConstants {
	/**
	 * Each call creates and fills a new registry. The registrations are independent, so their
	 * order does not matter as long as every type a serializer looks up in its initialize method
	 * is registered here.
	 */
	public javax.xml.rpc.encoding.TypeMappingRegistry getRegistry() {
		javax.xml.rpc.encoding.TypeMappingRegistry registry = com.sun.xml.rpc.client.BasicService.createStandardTypeMappingRegistry();
		// Every registration below goes into this SOAP-encoding mapping, so these types are known
		// only under that encoding style.
		javax.xml.rpc.encoding.TypeMapping mapping_1 = registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
		registry.getTypeMapping("");
		javax.xml.namespace.QName qname = new javax.xml.namespace.QName("http://ns.example/types", "movie_detail");
		// The arguments are type name, encodeType, isNullable and encodingStyle, following the
		// serializer constructors. The data types pass true for encodeType, and the operation
		// wrapper structs further down pass false.
		com.belletor.samples.case_study5.movie_detail_SOAPSerializer serializer_3 = new com.belletor.samples.case_study5.movie_detail_SOAPSerializer(qname, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
		// The boolean given to the wrapper matches the encodeType flag of the serializer it wraps:
		// true for the data types here, false for the structs.
		com.sun.xml.rpc.encoding.ReferenceableSerializerImpl ref_4 = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(true, serializer_3);	
		registerSerializer(mapping_1,
			com.belletor.samples.case_study5.movie_detail.class,
			qname, ref_4);
		// String[] travels as a SOAP-encoded array type named ArrayOfstring, with each element
		// written as an unqualified "item" element of type xsd:string.
		javax.xml.namespace.QName qname_5 = new javax.xml.namespace.QName("http://ns.example/types", "ArrayOfstring");
		javax.xml.namespace.QName qname_6 = new javax.xml.namespace.QName("", "item");
		// The per-element serializer encodes each string through the XSD string encoder; the array
		// serializer on the next line delegates each item to it.
		com.sun.xml.rpc.encoding.AttachmentSerializer ser_7 = new com.sun.xml.rpc.encoding.AttachmentSerializer(com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING, true, true, "http://schemas.xmlsoap.org/soap/encoding/", false, com.sun.xml.rpc.encoding.simpletype.XSDStringEncoder.getInstance());
		com.sun.xml.rpc.encoding.SimpleTypeArraySerializer ser_8 = new com.sun.xml.rpc.encoding.SimpleTypeArraySerializer(qname_5, true, true,
			"http://schemas.xmlsoap.org/soap/encoding/", qname_6, com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING,
			java.lang.String.class, 1, null,
			ser_7);
		com.sun.xml.rpc.encoding.ReferenceableSerializerImpl ref_9 = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(true, ser_8);
		registerSerializer(mapping_1, 
			java.lang.String[].class,
			qname_5, ref_9);
		javax.xml.namespace.QName qname_10 = new javax.xml.namespace.QName("http://ns.example/types", "movie_info");
		com.belletor.samples.case_study5.movie_info_SOAPSerializer serializer_11 = new com.belletor.samples.case_study5.movie_info_SOAPSerializer(qname_10, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
		com.sun.xml.rpc.encoding.ReferenceableSerializerImpl ref_12 = 
			new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(true, serializer_11);
		registerSerializer(mapping_1,
			com.belletor.samples.case_study5.movie_info.class,
			qname_10, ref_12);
		// movie_detail[] is an array type named ArrayOfmovie_detail whose "item" elements use the
		// movie_detail type name. That name must stay equal to the one registered for movie_detail
		// above.
		javax.xml.namespace.QName qname_13 = new javax.xml.namespace.QName("http://ns.example/types", "ArrayOfmovie_detail");
		javax.xml.namespace.QName qname_14 = new javax.xml.namespace.QName("", "item");
		javax.xml.namespace.QName qname_15 = new javax.xml.namespace.QName("http://ns.example/types", "movie_detail");
		com.sun.xml.rpc.encoding.ObjectArraySerializer ser_16 = new com.sun.xml.rpc.encoding.ObjectArraySerializer(qname_13, true, true,
			"http://schemas.xmlsoap.org/soap/encoding/", qname_14, qname_15,
			com.belletor.samples.case_study5.movie_detail.class, 1, null);
		com.sun.xml.rpc.encoding.ReferenceableSerializerImpl ref_17 = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(true, ser_16);
		registerSerializer(mapping_1,
			com.belletor.samples.case_study5.movie_detail[].class,
			qname_13, ref_17);
		// The operation wrapper structs are registered under the operation name for requests and
		// under the operation name plus "Response" for replies.
		javax.xml.namespace.QName qname_18 = new javax.xml.namespace.QName("http://ns.example/types", "Process_reservationResponse");
		com.belletor.samples.case_study5.movie_ReservationIF_Process_reservation_ResponseStruct_SOAPSerializer serializer_19 = new com.belletor.samples.case_study5.movie_ReservationIF_Process_reservation_ResponseStruct_SOAPSerializer(qname_18, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
		com.sun.xml.rpc.encoding.ReferenceableSerializerImpl ref_20 = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, serializer_19);
		registerSerializer(mapping_1,
			com.belletor.samples.case_study5.movie_ReservationIF_Process_reservation_ResponseStruct.class,
			qname_18, ref_20);
		javax.xml.namespace.QName qname_21 = new javax.xml.namespace.QName("http://ns.example/types", "Get_MovieInfo");
		com.belletor.samples.case_study5.movie_ReservationIF_Get_MovieInfo_RequestStruct_SOAPSerializer serializer_22 = new com.belletor.samples.case_study5.movie_ReservationIF_Get_MovieInfo_RequestStruct_SOAPSerializer(qname_21, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
		com.sun.xml.rpc.encoding.ReferenceableSerializerImpl ref_23 = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, serializer_22);
		registerSerializer(mapping_1,
			com.belletor.samples.case_study5.movie_ReservationIF_Get_MovieInfo_RequestStruct.class,
			qname_21, ref_23);
		javax.xml.namespace.QName qname_24 = new javax.xml.namespace.QName("http://ns.example/types", "Get_All_MovieInfoResponse");
		com.belletor.samples.case_study5.movie_ReservationIF_Get_All_MovieInfo_ResponseStruct_SOAPSerializer serializer_25 = new com.belletor.samples.case_study5.movie_ReservationIF_Get_All_MovieInfo_ResponseStruct_SOAPSerializer(qname_24, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
		com.sun.xml.rpc.encoding.ReferenceableSerializerImpl ref_26 = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, serializer_25);
		registerSerializer(mapping_1,
			com.belletor.samples.case_study5.movie_ReservationIF_Get_All_MovieInfo_ResponseStruct.class,
			qname_24, ref_26);
		javax.xml.namespace.QName qname_27 = new javax.xml.namespace.QName("http://ns.example/types", "Get_All_MovieInfo");
		com.belletor.samples.case_study5.movie_ReservationIF_Get_All_MovieInfo_RequestStruct_SOAPSerializer serializer_28 = new com.belletor.samples.case_study5.movie_ReservationIF_Get_All_MovieInfo_RequestStruct_SOAPSerializer(qname_27, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
		com.sun.xml.rpc.encoding.ReferenceableSerializerImpl ref_29 = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, serializer_28);
		registerSerializer(mapping_1,
			com.belletor.samples.case_study5.movie_ReservationIF_Get_All_MovieInfo_RequestStruct.class,
			qname_27, ref_29);
		javax.xml.namespace.QName qname_30 = new javax.xml.namespace.QName("http://ns.example/types", "Get_MovieInfoResponse");
		com.belletor.samples.case_study5.movie_ReservationIF_Get_MovieInfo_ResponseStruct_SOAPSerializer serializer_31 = new com.belletor.samples.case_study5.movie_ReservationIF_Get_MovieInfo_ResponseStruct_SOAPSerializer(qname_30, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
		com.sun.xml.rpc.encoding.ReferenceableSerializerImpl ref_32 = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, serializer_31);
		registerSerializer(mapping_1,
			com.belletor.samples.case_study5.movie_ReservationIF_Get_MovieInfo_ResponseStruct.class,
			qname_30, ref_32);
		javax.xml.namespace.QName qname_33 = new javax.xml.namespace.QName("http://ns.example/types", "Process_reservation");
		com.belletor.samples.case_study5.movie_ReservationIF_Process_reservation_RequestStruct_SOAPSerializer serializer_34 = new com.belletor.samples.case_study5.movie_ReservationIF_Process_reservation_RequestStruct_SOAPSerializer(qname_33, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
		com.sun.xml.rpc.encoding.ReferenceableSerializerImpl ref_35 = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, serializer_34);
		registerSerializer(mapping_1,
			com.belletor.samples.case_study5.movie_ReservationIF_Process_reservation_RequestStruct.class,
			qname_33, ref_35);
		return registry;	
	}
	/**
	 * The cast to Deserializer requires every registered object to implement both roles; one that
	 * does not fails here with ClassCastException. The singleton factories hand out this same
	 * instance for every call.
	 */
	private static void registerSerializer(javax.xml.rpc.encoding.TypeMapping mapping, java.lang.Class clazz, 
												javax.xml.namespace.QName qname, javax.xml.rpc.encoding.Serializer ser) {
		mapping.register(clazz, qname, 
			new com.sun.xml.rpc.encoding.SingletonSerializerFactory(ser), 
			new com.sun.xml.rpc.encoding.SingletonDeserializerFactory((javax.xml.rpc.encoding.Deserializer) ser));	
	}
	
}
