/*
 * SOAP serializer for the get_All_MovieInfo response wrapper. It delegates its one member, the
 * movie_info result, to the movie_info serializer, which initialize fetches from the registry.
 * Reading handles a result that is immediately available and one that is deferred. In the deferred
 * case a builder is registered and the method returns the deserialization state instead of the
 * wrapper.
 */
package com.belletor.samples.case_study5;

public class movie_ReservationIF_Get_All_MovieInfo_ResponseStruct_SOAPSerializer 
										extends com.sun.xml.rpc.encoding.ObjectSerializerBase 
										implements com.sun.xml.rpc.encoding.Initializable {

	/**
	 * Unqualified element name under which the result is written.
	 */
	private static final javax.xml.namespace.QName ns1_result_QNAME = new javax.xml.namespace.QName("", "result");
	private static final javax.xml.namespace.QName ns3_movie_info_TYPE_QNAME = new javax.xml.namespace.QName("http://ns.example/types", "movie_info");
	/**
	 * Static and shared by all instances; it is null until initialize runs, so both directions
	 * depend on initialize being called first.
	 */
	private static com.sun.xml.rpc.encoding.CombinedSerializer mymovie_info_SOAPSerializer;

	private static final int myRESULT_INDEX = 0;

	public movie_ReservationIF_Get_All_MovieInfo_ResponseStruct_SOAPSerializer(javax.xml.namespace.QName type,
																				boolean encodeType,
																				boolean isNullable, 
																				java.lang.String encodingStyle) {
		super(type, encodeType, isNullable, encodingStyle);
	}

	public java.lang.Object doDeserialize(com.sun.xml.rpc.encoding.SOAPDeserializationState state, 
																	com.sun.xml.rpc.streaming.XMLReader reader,
	                                                               	com.sun.xml.rpc.encoding.SOAPDeserializationContext context) 
	                                                           											throws java.lang.Exception {

		movie_ReservationIF_Get_All_MovieInfo_ResponseStruct instance = new movie_ReservationIF_Get_All_MovieInfo_ResponseStruct();

		movie_ReservationIF_Get_All_MovieInfo_ResponseStruct_SOAPBuilder builder = null;

		boolean elementExists = true;

    	// advance to first element content...
	    reader.nextElementContent();

    	// The result element is optional: if the reader is already at END, no result is read and
    	// the wrapper keeps a null result.
    	if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
		    java.lang.Object obj0 = ((com.sun.xml.rpc.encoding.JAXRPCDeserializer) (mymovie_info_SOAPSerializer)).deserialize(null, reader, context);
			// A state object instead of a movie_info means the value is not ready yet. The builder
			// is attached so the member is filled in later, and clearing elementExists makes the
			// method return the state.
			if (obj0 instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
				if (builder == null) {
            		builder = new movie_ReservationIF_Get_All_MovieInfo_ResponseStruct_SOAPBuilder();
				}
	            state = registerWithMemberState(instance, state, obj0, myRESULT_INDEX, 
	            									builder);
	            elementExists = false;
    	    } else {
		        instance.setResult((com.belletor.samples.case_study5.movie_info)obj0);
			}
		    // Moves past the result element so that the END check below succeeds.
		    reader.nextElementContent();
    	}

		com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
	    return elementExists ? instance : state;
	}

	public void doSerializeInstance(java.lang.Object obj, 
									com.sun.xml.rpc.streaming.XMLWriter writer,
									com.sun.xml.rpc.encoding.SOAPSerializationContext context) 
										throws java.lang.Exception {
		com.belletor.samples.case_study5.movie_ReservationIF_Get_All_MovieInfo_ResponseStruct instance = (com.belletor.samples.case_study5.movie_ReservationIF_Get_All_MovieInfo_ResponseStruct)obj;

	    ((com.sun.xml.rpc.encoding.JAXRPCSerializer)(mymovie_info_SOAPSerializer)).serialize(instance.getResult(), 
	    						ns1_result_QNAME, null, writer, context);
	}

	public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) 
																		throws java.lang.Exception {
		// The lookup succeeds only if movie_info is registered under the SOAP encoding with the
		// same type name, as the registry does.
		mymovie_info_SOAPSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
			registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", 
				com.belletor.samples.case_study5.movie_info.class,ns3_movie_info_TYPE_QNAME);
	}

	/**
	 * Overridden with an empty body, so the wrapper element's name is not checked when reading.
	 */
	protected void verifyName(com.sun.xml.rpc.streaming.XMLReader reader, 
													javax.xml.namespace.QName name) 
																		throws java.lang.Exception {}

}
