/*
 * Converts movie_detail objects to and from SOAP-encoded XML, as five child elements in a fixed
 * order: price, name, code, info, and the time array. Reading and writing delegate each child to
 * int, string and string-array serializers held in static fields, which initialize must fill from
 * the type mapping registry first. Deserializing returns either the finished object or, when the
 * time array is only a reference not yet resolved, a deserialization state tied to
 * movie_detail_SOAPBuilder, which completes the object later.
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

public class movie_detail_SOAPSerializer
  extends ObjectSerializerBase
  implements Initializable
{
  // QNames
  private static final QName moviePriceQName = new QName("",
                                                         "movie_price");

  private static final QName intTypeQName = SchemaConstants.QNAME_TYPE_INT;
  /**
   * Static, so every serializer instance shares the lookup made by the most recent initialize
   * call; it stays null until then.
   */
  private static CombinedSerializer intSerializer;

  private static final QName movieNameQName = new QName("",
                                                        "movie_name");

  private static final QName stringTypeQName = SchemaConstants.QNAME_TYPE_STRING;
  private static CombinedSerializer stringSerializer;

  private static final QName movieCodeQName = new QName("",
                                                        "movie_code");

  private static final QName movieInfoQName = new QName("",
                                                        "movie_info");

  private static final QName movieTimeQName = new QName("",
                                                        "movie_time");

  /**
   * Schema type under which the string-array serializer is looked up for the movie_time member.
   */
  private static final QName arrayOfStringTypeQName = new QName("http://ns.example/types",
                                                                "ArrayOfstring");

  private static CombinedSerializer stringArraySerializer;

  /**
   * All four arguments go unchanged to ObjectSerializerBase, which handles the outer element and
   * type attributes around doSerializeInstance and doDeserialize.
   */
  public movie_detail_SOAPSerializer(QName type,
                                     boolean encodeType,
                                     boolean isNullable,
                                     String encodingStyle)
  {
    super(type, encodeType, isNullable, encodingStyle);
  }

  /**
   * Each child is optional but must come in the fixed order: a check that fails leaves the field
   * at its default (0 or null) and the next check tests the same element. For example, with name
   * missing, the reader stays on movie_code, the name test fails and the code test reads it. An
   * element out of order is never consumed, so the final END check fails.
   */
  public Object doDeserialize(SOAPDeserializationState state,
                              XMLReader reader,
                              SOAPDeserializationContext context)
    throws Exception
  {
    com.belletor.samples.case_study5.movie_detail myObj = new com.belletor.samples.case_study5.movie_detail();
    movie_detail_SOAPBuilder myBuilder = null;
    // Becomes false only when the time array is deferred, which switches the return value from the
    // object to the state.
    boolean myBuilt = true;

    Object value = null;

    // Moves from the outer element's start to its first child, or to its end if there are no
    // children.
    reader.nextElementContent();

    // Read in the movie_price element
    QName elementName = reader.getName();

    if (reader.getState() == XMLReader.START &&
        elementName.equals(moviePriceQName))
    {
      // The int serializer returns a boxed Integer, unboxed here into the primitive field.
      myObj.movie_price = ((Integer) ((JAXRPCDeserializer) intSerializer).deserialize(
                                        moviePriceQName, reader, context)).intValue();
      // Each successful read is followed by an advance, so the next check sees the following
      // sibling.
      reader.nextElementContent();
    }

    // Read in the movie_name element
    elementName = reader.getName();

    if (reader.getState() == XMLReader.START &&
        elementName.equals(movieNameQName))
    {
      myObj.movie_name = (java.lang.String) ((JAXRPCDeserializer) stringSerializer).
        deserialize(movieNameQName, reader, context);
      reader.nextElementContent();
    }

    // Read in the movie_code element
    elementName = reader.getName();

    if (reader.getState() == XMLReader.START &&
        elementName.equals(movieCodeQName))
    {
      myObj.movie_code = (java.lang.String) ((JAXRPCDeserializer) stringSerializer).
        deserialize(movieCodeQName, reader, context);
      reader.nextElementContent();
    }

    // Read in the movie_info element
    elementName = reader.getName();

    if (reader.getState() == XMLReader.START &&
        elementName.equals(movieInfoQName))
    {
      myObj.movie_info = (java.lang.String) ((JAXRPCDeserializer) stringSerializer).
        deserialize(movieInfoQName, reader, context);
      reader.nextElementContent();
    }

    // Read in the movie_time element
    elementName = reader.getName();

    if (reader.getState() == XMLReader.START &&
        elementName.equals(movieTimeQName))
    {
      // The array serializer returns a SOAPDeserializationState instead of an array when the
      // element refers to data not yet read, such as a multi-reference value appearing later in
      // the message.
      value = ((JAXRPCDeserializer) stringArraySerializer).deserialize(movieTimeQName,
                                                                       reader,
                                                                       context);
      if (value instanceof SOAPDeserializationState) {
        myBuilt = false;
        if (myBuilder == null) {
          myBuilder = new movie_detail_SOAPBuilder();
        }
        // Index 4 is the one the builder's setMember accepts, so the array is stored into myObj
        // once the referenced data has been read.
        state = registerWithMemberState(myObj, state, value,
                                        MOVIE_TIME_INDEX,
                                        myBuilder);
      } else {
        myObj.movie_time = (java.lang.String[]) value;
      }
      reader.nextElementContent();
    }

    // Throws unless the reader now sits on the outer element's end tag, so an unexpected or
    // misordered child fails the whole read.
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

    // Returning the state tells the caller that the object is incomplete until the deferred member
    // resolves.
    return myBuilt ? myObj : state;
  }

  /**
   * Writes the children in the same order doDeserialize expects them; the price is always written,
   * boxed into an Integer for the int serializer.
   */
  public void doSerializeInstance(Object instance,
                                  XMLWriter writer,
                                  SOAPSerializationContext context)
    throws Exception
  {
    com.belletor.samples.case_study5.movie_detail myObj = (com.belletor.samples.case_study5.movie_detail) instance;

    // Serialize property field
    ((JAXRPCSerializer) intSerializer).serialize(new Integer(myObj.movie_price),
                                                 moviePriceQName,
                                                 null,
                                                 writer,
                                                 context);

    // Serialize property field
    ((JAXRPCSerializer) stringSerializer).serialize(myObj.movie_name,
                                                    movieNameQName,
                                                    null,
                                                    writer,
                                                    context);

    // Serialize property field
    ((JAXRPCSerializer) stringSerializer).serialize(myObj.movie_code,
                                                    movieCodeQName,
                                                    null,
                                                    writer,
                                                    context);

    // Serialize property field
    ((JAXRPCSerializer) stringSerializer).serialize(myObj.movie_info,
                                                    movieInfoQName,
                                                    null,
                                                    writer,
                                                    context);

    // Serialize property field
    ((JAXRPCSerializer) stringArraySerializer).serialize(myObj.movie_time,
                                                         movieTimeQName,
                                                         null,
                                                         writer,
                                                         context);
  }

  /**
   * Each lookup uses the SOAP encoding namespace, the Java class and the schema type; the results
   * overwrite the shared static fields.
   */
  public void initialize(InternalTypeMappingRegistry registry)
    throws Exception
  {
    intSerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
                                                                int.class,
                                                                intTypeQName);

    stringSerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
                                                                   String.class,
                                                                   stringTypeQName);

    stringArraySerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
                                                                        String[].class,
                                                                        arrayOfStringTypeQName);

  }

  /*
   * Member accessor constants
   */

  private static final int MOVIE_PRICE_INDEX = 0;
  private static final int MOVIE_NAME_INDEX = 1;
  private static final int MOVIE_CODE_INDEX = 2;
  private static final int MOVIE_INFO_INDEX = 3;
  /**
   * The only index used in this class, and it must match the builder's myMOVIE_TIME_INDEX.
   */
  private static final int MOVIE_TIME_INDEX = 4;

}
