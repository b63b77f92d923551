/*
 * Acts as the instance builder for a movie_detail whose movie_time array is deferred during SOAP
 * decoding. The serializer hands it the half-built object through setInstance, and the library
 * later calls setMember with the finished array. Only member index 4 is accepted; the separate
 * setters fill the builder's own fields, not the instance.
 */
package com.belletor.samples.case_study5;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;

public class movie_detail_SOAPBuilder implements SOAPInstanceBuilder {
  private int movie_price;
  private java.lang.String movie_name;
  private java.lang.String movie_code;
  private java.lang.String movie_info;
  private java.lang.String[] movie_time;
  private com.belletor.samples.case_study5.movie_detail _instance;

  public movie_detail_SOAPBuilder() {}

  public void initialize() {
  }

  public void setMovie_price(int movie_price) {
    this.movie_price = movie_price;
  }

  public void setMovie_name(java.lang.String movie_name) {
    this.movie_name = movie_name;
  }

  public void setMovie_code(java.lang.String movie_code) {
    this.movie_code = movie_code;
  }

  public void setMovie_info(java.lang.String movie_info) {
    this.movie_info = movie_info;
  }

  public void setMovie_time(java.lang.String[] movie_time) {
    this.movie_time = movie_time;
  }

  public void construct() {
  }

  public void setInstance(Object inst) {
    // The cast fails with ClassCastException for anything other than a movie_detail, and setMember
    // depends on this having run first.
    _instance = ((com.belletor.samples.case_study5.movie_detail) inst);
  }

  public Object getInstance() {
    return _instance;
  }

  private static final int myMOVIE_PRICE_INDEX = 0;
  private static final int myMOVIE_NAME_INDEX = 1;
  private static final int myMOVIE_CODE_INDEX = 2;
  private static final int myMOVIE_INFO_INDEX = 3;
  /**
   * Must stay equal to MOVIE_TIME_INDEX in movie_detail_SOAPSerializer, because that value is what
   * registerWithMemberState passes back here.
   */
  private static final int myMOVIE_TIME_INDEX = 4;

  /**
   * Writes the resolved member straight into the held instance; any index except 4 throws
   * IllegalArgumentException, since movie_time is the only member the serializer can defer.
   */
  public void setMember(int index, Object obj) {
    switch (index) {
      case myMOVIE_TIME_INDEX:
        _instance.movie_time = ((java.lang.String[]) obj);
        break;
      default:
        throw new IllegalArgumentException();
    }
  }

  /**
   * Answered only for movie_time; asking about any other member index throws, matching setMember.
   */
  public int memberGateType(int memberIndex) {
    switch (memberIndex) {
      case myMOVIE_TIME_INDEX:
        // gate type reported for the deferred movie_time member
        return GATES_INITIALIZATION | REQUIRES_CREATION;
      default:
        throw new IllegalArgumentException();
    }
  }

}
