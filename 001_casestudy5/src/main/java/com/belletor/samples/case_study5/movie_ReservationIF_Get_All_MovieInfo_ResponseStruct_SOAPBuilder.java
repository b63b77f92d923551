/*
 * Completes a get_All_MovieInfo response whose result could not be read at once. The response
 * serializer creates it when deserializing "result" returns a pending state. The framework is then
 * expected to call setInstance with the wrapper and setMember with index 0 once the movie_info
 * value is available.
 */
package com.belletor.samples.case_study5;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;

public class movie_ReservationIF_Get_All_MovieInfo_ResponseStruct_SOAPBuilder 
												implements SOAPInstanceBuilder {

	private movie_ReservationIF_Get_All_MovieInfo_ResponseStruct _instance;

	private com.belletor.samples.case_study5.movie_info result;

	public void construct() {
	}

	public java.lang.Object getInstance() {
		return _instance;
	}

	public void initialize() {
	}

	/**
	 * Index 0, the result, is the only valid member; any other index throws
	 * IllegalArgumentException.
	 */
	public int memberGateType(int ind) {
		switch (ind) {
		case myRESULT_INDEX:
			return GATES_INITIALIZATION | REQUIRES_CREATION;
		default:
			throw new java.lang.IllegalArgumentException();
		}
	}

	public void setInstance(java.lang.Object inst) {
		_instance = (movie_ReservationIF_Get_All_MovieInfo_ResponseStruct) inst;
	}

	public void setMember(int index, java.lang.Object val) {
		switch (index) {
		case myRESULT_INDEX:
			// Stores the resolved value on the wrapper passed to setInstance, so setInstance must
			// be called before this.
			_instance.setResult((com.belletor.samples.case_study5.movie_info) val);
			return;
		default:
			throw new java.lang.IllegalArgumentException();
		}
	}

	public void setResult(movie_info result) {
		this.result = result;
	}

	/**
	 * Must equal the index the response serializer passes to registerWithMemberState, which is
	 * also 0.
	 */
	private final static int myRESULT_INDEX = 0;
}
