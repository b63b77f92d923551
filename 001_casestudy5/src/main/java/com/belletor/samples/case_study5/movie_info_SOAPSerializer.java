/*
 * Converts movie_info objects to and from SOAP-encoded XML holding one optional movie_results
 * element with an array of movie_detail. The work is delegated to an array serializer, which the
 * registry supplies in initialize and which in turn relies on the movie_detail serializer for each
 * entry. When that array refers to data not yet read, decoding hands back a deserialization state
 * and lets movie_info_SOAPBuilder store the array later.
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

public class movie_info_SOAPSerializer
  extends ObjectSerializerBase
  implements Initializable
{
  // QNames
  private static final QName movieResultsQName = new QName("",
                                                           "movie_results");

  /**
   * Schema type under which the movie_detail array serializer is looked up in initialize.
   */
  private static final QName arrayOfMovieDetailTypeQName = new QName("http://ns.example/types",
                                                                     "ArrayOfmovie_detail");

  /**
   * Static, so it is shared by all instances of this serializer and replaced on each initialize
   * call.
   */
  private static CombinedSerializer movieDetailArraySerializer;

  public movie_info_SOAPSerializer(QName type,
                                   boolean encodeType,
                                   boolean isNullable,
                                   String encodingStyle)
  {
    super(type, encodeType, isNullable, encodingStyle);
  }

  /**
   * Reads at most one child; if the first child is not movie_results, the field stays null and the
   * reader has not advanced past that child.
   */
  public Object doDeserialize(SOAPDeserializationState state,
                              XMLReader reader,
                              SOAPDeserializationContext context)
    throws Exception
  {
    movie_info myObj = new movie_info();
    movie_info_SOAPBuilder myBuilder = null;
    boolean myBuilt = true;

    Object value = null;

    // Steps from the outer start tag to the first child or to the end tag of an empty element.
    reader.nextElementContent();

    // Read in the movie_results element
    QName elementName = reader.getName();

    if (reader.getState() == XMLReader.START &&
        elementName.equals(movieResultsQName))
    {
      value = ((JAXRPCDeserializer) movieDetailArraySerializer).deserialize(movieResultsQName,
                                                                            reader,
                                                                            context);
      // A state rather than an array means the array depends on content not yet read; the member
      // is then registered for completion under index 0.
      if (value instanceof SOAPDeserializationState) {
        myBuilt = false;
        if (myBuilder == null) {
          myBuilder = new movie_info_SOAPBuilder();
        }
        state = registerWithMemberState(myObj, state, value,
                                        MOVIE_RESULTS_INDEX,
                                        myBuilder);
      } else {
        myObj.movie_results = (com.belletor.samples.case_study5.movie_detail[]) value;
      }
      // Advances past the array so the reader can reach the outer end tag.
      reader.nextElementContent();
    }

    // Fails if anything other than the end tag follows, including a first child with a different
    // name, which was never consumed.
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

    // The caller gets the state instead of the object while the array is still pending.
    return myBuilt ? myObj : state;
  }

  public void doSerializeInstance(Object instance,
                                  XMLWriter writer,
                                  SOAPSerializationContext context)
    throws Exception
  {
    // The cast throws ClassCastException if the instance is not a movie_info.
    movie_info myObj = (movie_info) instance;

    // Serialize property field
    ((JAXRPCSerializer) movieDetailArraySerializer).serialize(myObj.movie_results,
                                                              movieResultsQName,
                                                              null,
                                                              writer,
                                                              context);
  }

  public void initialize(InternalTypeMappingRegistry registry)
    throws Exception
  {
    // Must run before serialize or deserialize, or movieDetailArraySerializer is null.
    movieDetailArraySerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
                                                                             movie_detail[].class,
                                                                             arrayOfMovieDetailTypeQName);

  }

  /*
   * Member accessor constants
   */

  private static final int MOVIE_RESULTS_INDEX = 0;

}
