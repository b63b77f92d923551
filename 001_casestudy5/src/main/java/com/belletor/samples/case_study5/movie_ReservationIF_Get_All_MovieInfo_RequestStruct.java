/*
 * Empty request wrapper for get_All_MovieInfo, which takes no arguments.
 */
package com.belletor.samples.case_study5;

public class movie_ReservationIF_Get_All_MovieInfo_RequestStruct {
	public movie_ReservationIF_Get_All_MovieInfo_RequestStruct() {
	}
}
