/*
 * Lets the response serializer finish a movie_ReservationIF_Get_MovieInfo_ResponseStruct whose
 * result member was still incomplete while reading. setInstance must come first to attach the
 * struct, and then setMember stores the finished movie_info into it. Member index 0 is the only
 * one accepted; any other index makes memberGateType and setMember throw IllegalArgumentException.
 */
package com.belletor.samples.case_study5;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;

public class movie_ReservationIF_Get_MovieInfo_ResponseStruct_SOAPBuilder implements SOAPInstanceBuilder {
    private movie_info result;

    private movie_ReservationIF_Get_MovieInfo_ResponseStruct _instance;

    public void construct() {
    }

    // Operations

    public Object getInstance() {
        return _instance;
    }

    public void initialize() {
    }

    public int memberGateType(int memberIndex) {
        switch (memberIndex) {

        case myRESULT_INDEX:
            // gate flags for the result member
            return GATES_INITIALIZATION | REQUIRES_CREATION;

        default:
            throw new IllegalArgumentException();
        }
    }

    public void setInstance(Object obj) {
        _instance = (movie_ReservationIF_Get_MovieInfo_ResponseStruct) obj;
    }

    public void setMember(int memberIndex, Object obj) {
        switch (memberIndex) {

        case myRESULT_INDEX:
            _instance.setResult((movie_info) obj);
            break;

        default:
            throw new IllegalArgumentException();
        }
    }

    public void setResult(movie_info _v) {
        result = _v;
    }

    /**
     * Must equal the index the response serializer passes when it registers this builder, or
     * setMember would throw.
     */
    private static final int myRESULT_INDEX = 0;

} // end Builder
