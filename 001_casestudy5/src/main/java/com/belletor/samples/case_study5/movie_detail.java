/*
 * Public-field holder for one movie row, filled in by make_result.
 */
package com.belletor.samples.case_study5;

public class movie_detail {
    public String movie_name; 
    public String movie_code;
    public String[] movie_time;
    public int movie_price;
    public String movie_info;

    public movie_detail(){
    }
}
