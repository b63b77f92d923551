/*
 * Completes a movie_info whose movie_results array was deferred during SOAP decoding. The
 * serializer supplies the partly built instance through setInstance, and the library then calls
 * setMember with the resolved array.
 */
package com.belletor.samples.case_study5;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;

public class movie_info_SOAPBuilder implements SOAPInstanceBuilder {
  private movie_detail[] movie_results;
  private movie_info _instance;

  public movie_info_SOAPBuilder() {}

  public void initialize() {
  }

  public void setMovie_results(movie_detail[] movie_results) {
    this.movie_results = movie_results;
  }

  public void construct() {
  }

  public void setInstance(Object inst) {
    _instance = ((movie_info) inst);
  }

  public Object getInstance() {
    return _instance;
  }

  /**
   * Must equal MOVIE_RESULTS_INDEX in movie_info_SOAPSerializer, which passes it to
   * registerWithMemberState.
   */
  private static final int MOVIE_RESULTS_INDEX = 0;

  /**
   * Stores the resolved array into the held instance, so setInstance must already have been
   * called; any index except 0 throws IllegalArgumentException.
   */
  public void setMember(int index, Object obj) {
    switch (index) {
      case MOVIE_RESULTS_INDEX:
        _instance.movie_results = ((movie_detail[]) obj);
        break;
      default:
        throw new IllegalArgumentException();
    }
  }

  /**
   * Only the single movie_results member has a gate type; any other index throws.
   */
  public int memberGateType(int memberIndex) {
    switch (memberIndex) {
      case MOVIE_RESULTS_INDEX:
        // gate type reported for the deferred movie_results member
        return GATES_INITIALIZATION | REQUIRES_CREATION;
      default:
        throw new IllegalArgumentException();
    }
  }
}
