package com.belletor.samples.case_study5;

/**
 * Remote interface: every call may throw RemoteException, so callers must handle transport
 * failures.
 */
public interface movie_ReservationIF extends java.rmi.Remote {
	// method that will return the array of movies
	public movie_info get_MovieInfo(java.lang.String movie_name_) 
		throws java.rmi.RemoteException;

	public movie_info get_All_MovieInfo()
		throws java.rmi.RemoteException;

	public boolean Process_reservation(java.lang.String movie_name_, 
										java.lang.String movie_date_, 
										int book_value_, int codeVerifier)
		throws java.rmi.RemoteException;
}
