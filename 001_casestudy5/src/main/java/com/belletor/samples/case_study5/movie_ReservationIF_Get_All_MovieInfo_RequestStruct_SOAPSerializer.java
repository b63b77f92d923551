/*
 * SOAP serializer for the empty get_All_MovieInfo request wrapper. Reading creates a new wrapper,
 * steps into the element and requires its end to come right away. Writing adds nothing inside the
 * element.
 */
package com.belletor.samples.case_study5;

public class movie_ReservationIF_Get_All_MovieInfo_RequestStruct_SOAPSerializer 
									extends com.sun.xml.rpc.encoding.ObjectSerializerBase 
									implements com.sun.xml.rpc.encoding.Initializable {

	public movie_ReservationIF_Get_All_MovieInfo_RequestStruct_SOAPSerializer(javax.xml.namespace.QName type,
																				boolean encodeType, 
																				boolean isNullable, java.lang.String encodingStyle) {
	    super(type, encodeType, isNullable, encodingStyle);

	}

   /**
    * The struct has no members, so any child element leaves the reader off END and makes the check
    * below fail.
    */
   public java.lang.Object doDeserialize(com.sun.xml.rpc.encoding.SOAPDeserializationState state, 
	                                                               com.sun.xml.rpc.streaming.XMLReader reader,
	                                                               com.sun.xml.rpc.encoding.SOAPDeserializationContext context) 
	                                                           throws java.lang.Exception {
	    movie_ReservationIF_Get_All_MovieInfo_RequestStruct instance = new movie_ReservationIF_Get_All_MovieInfo_RequestStruct();
		boolean elementExists = true;

	    // advance to first element content...
	    reader.nextElementContent();
	    com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
	    // elementExists is never set to false in this method, so the new instance is always
	    // returned.
	    return elementExists ? instance : state;
	}

	public void doSerializeInstance(java.lang.Object obj, 
									com.sun.xml.rpc.streaming.XMLWriter writer,
									com.sun.xml.rpc.encoding.SOAPSerializationContext context) 
										throws java.lang.Exception {
		// Passing anything other than this struct throws ClassCastException; there are no members
		// to write.
		com.belletor.samples.case_study5.movie_ReservationIF_Get_All_MovieInfo_RequestStruct instance = (com.belletor.samples.case_study5.movie_ReservationIF_Get_All_MovieInfo_RequestStruct)obj;

	}

	/**
	 * No member serializers need looking up, so the registry is not used.
	 */
	public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) 
																		throws java.lang.Exception {

	}
}
