/*
 * Converts the movie-info response between SOAP-encoded XML and a
 * movie_ReservationIF_Get_MovieInfo_ResponseStruct holding one movie_info result. initialize must
 * run first to fetch the movie_info serializer from the registry into a shared static field.
 * doDeserialize hands the single child to that serializer. When the child comes back as a
 * SOAPDeserializationState rather than a movie_info, the struct is tied to a response builder, and
 * the method returns that state instead of the struct. doSerializeInstance writes the result under
 * the element name result.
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

import javax.xml.namespace.QName;

public class movie_ReservationIF_Get_MovieInfo_ResponseStruct_SOAPSerializer
      extends ObjectSerializerBase  implements Initializable {

    // Static final fields
    private static final QName ns1_result_QNAME =
        new QName("", "result");
    /**
     * Schema type of the member, used together with the SOAP encoding style and movie_info.class
     * as the key for the registry lookup in initialize.
     */
    private static final QName ns3_movie_info_TYPE_QNAME =
        new QName("http://ns.example/types",
                  "movie_info");

    // Serializer fields
    private static CombinedSerializer
        mymovie_info_SOAPSerializer;

    private static final int myRESULT_INDEX = 0;

    public movie_ReservationIF_Get_MovieInfo_ResponseStruct_SOAPSerializer(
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
        movie_ReservationIF_Get_MovieInfo_ResponseStruct instance =
            new movie_ReservationIF_Get_MovieInfo_ResponseStruct();
        movie_ReservationIF_Get_MovieInfo_ResponseStruct_SOAPBuilder builder = null;

        Object member;

        reader.nextElementContent();
        // Any start element is taken as the result, since null is passed as the expected name and
        // the element's name is never compared here.
        if (reader.getState() == XMLReader.START) {
            member = ((JAXRPCDeserializer)mymovie_info_SOAPSerializer).deserialize(null, reader, context);
            if (member instanceof SOAPDeserializationState) {
                // The builder is made at most once per call, and only when the member is still
                // pending.
                if (builder == null) {
                    builder = new movie_ReservationIF_Get_MovieInfo_ResponseStruct_SOAPBuilder();
                }
                // the member is not complete yet; the builder fills it in later
                state = registerWithMemberState(instance, state, member, myRESULT_INDEX, builder);
                // Makes the method return the state from registerWithMemberState instead of the
                // partly filled struct.
                instanceCompleted = false;
            } else {
                instance.setResult((movie_info)member);
            }
            reader.nextElementContent();
        }

        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

        if (instanceCompleted) {
            return instance;
        } else {
            return state;
        }
    }

    /**
     * Empty override, so the name of the element this serializer is asked to read is not checked.
     */
    protected void verifyName(XMLReader reader, QName expectedName) throws Exception { }

    public void doSerializeInstance(
        Object instance, 
        XMLWriter writer, 
        SOAPSerializationContext context) 
        throws Exception {
        movie_ReservationIF_Get_MovieInfo_ResponseStruct obj =
            (movie_ReservationIF_Get_MovieInfo_ResponseStruct)instance;
        ((JAXRPCSerializer)mymovie_info_SOAPSerializer).serialize(obj.getResult(), ns1_result_QNAME, null, writer, context);
    }

    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception {
        mymovie_info_SOAPSerializer = (CombinedSerializer) registry.getSerializer(
            "http://schemas.xmlsoap.org/soap/encoding/", 
            movie_info.class,
            ns3_movie_info_TYPE_QNAME);
    }

}
