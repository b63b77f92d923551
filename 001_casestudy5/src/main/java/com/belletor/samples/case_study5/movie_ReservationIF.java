/*
 * Remote interface of the movie service: look up movies by name, fetch all movies, and make a
 * reservation that reports success as a boolean.
 */
package com.belletor.samples.case_study5;

public interface movie_ReservationIF extends java.rmi.Remote {
	// method that will return the array of movies
	public movie_info get_MovieInfo(java.lang.String movie_name_) 
		throws java.rmi.RemoteException;

	public movie_info get_All_MovieInfo()
		throws java.rmi.RemoteException;

	public boolean Process_reservation(java.lang.String user_id, 
										java.lang.String movie_code, 
										int movie_time, int ticket_count)
		throws java.rmi.RemoteException;
}
