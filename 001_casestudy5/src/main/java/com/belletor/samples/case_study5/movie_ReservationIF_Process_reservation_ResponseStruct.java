package com.belletor.samples.case_study5;

/**
 * Result holder for Process_reservation. The no-argument constructor is required because the
 * response deserializer creates the struct empty and sets result later.
 */
public class movie_ReservationIF_Process_reservation_ResponseStruct {
    private boolean result;

    public movie_ReservationIF_Process_reservation_ResponseStruct() {
    }

    public movie_ReservationIF_Process_reservation_ResponseStruct(boolean result) {
           this.result = result;
    }


    /**
     * Gets the result value for this movie_ReservationIF_Process_reservation_ResponseStruct.
     */
    public boolean getResult() {
        return result;
    }


    /**
     * Sets the result value for this movie_ReservationIF_Process_reservation_ResponseStruct.
     */
    public void setResult(boolean result) {
        this.result = result;
    }

}
