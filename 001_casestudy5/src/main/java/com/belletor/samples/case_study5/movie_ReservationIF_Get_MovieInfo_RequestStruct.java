/*
 * Request wrapper for get_MovieInfo that holds its single String argument in String_1. The field
 * is set by the constructor or the setter.
 */
package com.belletor.samples.case_study5;

public class movie_ReservationIF_Get_MovieInfo_RequestStruct {
	public java.lang.String getString_1() {
		return this.String_1;
	}

	public void setString_1(java.lang.String String_1) {
		this.String_1 = String_1;
	}

	private java.lang.String String_1;

	public movie_ReservationIF_Get_MovieInfo_RequestStruct() {
	}

	public movie_ReservationIF_Get_MovieInfo_RequestStruct(java.lang.String String_1) {
		this.String_1 = String_1;
	}
}
