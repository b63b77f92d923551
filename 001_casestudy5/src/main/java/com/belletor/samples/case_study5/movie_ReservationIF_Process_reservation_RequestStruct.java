package com.belletor.samples.case_study5;

/**
 * Request data for Process_reservation. Members are named by position (String_1, String_2, int_3,
 * int_4), and the serializer writes and reads them in that order. The deserializer uses the
 * no-argument constructor. An int member missing from the message stays 0, and a missing string
 * stays null.
 */
public class movie_ReservationIF_Process_reservation_RequestStruct {
    private String String_1;
    private String String_2;
    private int int_3;
    private int int_4;

    public movie_ReservationIF_Process_reservation_RequestStruct() {
    }

    public movie_ReservationIF_Process_reservation_RequestStruct(String String_1, String String_2, int int_3, int int_4) {
           this.String_1 = String_1;
           this.String_2 = String_2;
           this.int_3 = int_3;
           this.int_4 = int_4;
    }


    /**
     * Gets the int_3 value for this movie_ReservationIF_Process_reservation_RequestStruct.
     */
    public int getInt_3() {
        return int_3;
    }


    /**
     * Sets the int_3 value for this movie_ReservationIF_Process_reservation_RequestStruct.
     */
    public void setInt_3(int int_3) {
        this.int_3 = int_3;
    }


    /**
     * Gets the int_4 value for this movie_ReservationIF_Process_reservation_RequestStruct.
     */
    public int getInt_4() {
        return int_4;
    }


    /**
     * Sets the int_4 value for this movie_ReservationIF_Process_reservation_RequestStruct.
     */
    public void setInt_4(int int_4) {
        this.int_4 = int_4;
    }


    /**
     * Gets the String_1 value for this movie_ReservationIF_Process_reservation_RequestStruct.
     */
    public String getString_1() {
        return String_1;
    }


    /**
     * Sets the String_1 value for this movie_ReservationIF_Process_reservation_RequestStruct.
     */
    public void setString_1(String String_1) {
        this.String_1 = String_1;
    }


    /**
     * Gets the String_2 value for this movie_ReservationIF_Process_reservation_RequestStruct.
     */
    public String getString_2() {
        return String_2;
    }


    /**
     * Sets the String_2 value for this movie_ReservationIF_Process_reservation_RequestStruct.
     */
    public void setString_2(String String_2) {
        this.String_2 = String_2;
    }

}
