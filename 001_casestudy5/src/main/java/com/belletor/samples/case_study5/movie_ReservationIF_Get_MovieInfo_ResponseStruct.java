/*
 * Holds the movie_info result of the movie-info call. The no-arg constructor leaves result null
 * until setResult is called, and both the response builder and the response serializer call it;
 * the one-argument constructor sets it directly.
 */
package com.belletor.samples.case_study5;

public class movie_ReservationIF_Get_MovieInfo_ResponseStruct {
    private com.belletor.samples.case_study5.movie_info result;

    public movie_ReservationIF_Get_MovieInfo_ResponseStruct() {
    }

    public movie_ReservationIF_Get_MovieInfo_ResponseStruct(com.belletor.samples.case_study5.movie_info result) {
           this.result = result;
    }


    /**
     * Gets the result value for this movie_ReservationIF_Get_MovieInfo_ResponseStruct.
     */
    public com.belletor.samples.case_study5.movie_info getResult() {
        return result;
    }


    /**
     * Sets the result value for this movie_ReservationIF_Get_MovieInfo_ResponseStruct.
     */
    public void setResult(com.belletor.samples.case_study5.movie_info result) {
        this.result = result;
    }

}
