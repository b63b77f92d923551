/*
 * Holds the movie_detail array of a result; the getter returns the stored array itself.
 */
package com.belletor.samples.case_study5;

public class movie_info {
    public movie_detail[] movie_results;

	public movie_info() {}

    public movie_info(movie_detail[] info) {
		movie_results = info;
	}

	public movie_detail[] get_MovieDetails() {
		return movie_results;
	}
}
