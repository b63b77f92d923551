/*
 * Response wrapper holding the single movie_info result of get_All_MovieInfo, which the serializer
 * writes as the "result" element.
 */
package com.belletor.samples.case_study5;

public class movie_ReservationIF_Get_All_MovieInfo_ResponseStruct {
	public movie_info getResult() {
		return this.result;
	}

	public void setResult(movie_info result) {
		this.result = result;
	}

	private movie_info result;

	public movie_ReservationIF_Get_All_MovieInfo_ResponseStruct() {
	}

	public movie_ReservationIF_Get_All_MovieInfo_ResponseStruct(movie_info result) {
		this.result = result;
	}
}
