/*
 * Implements the reservation service over a JDBC ODBC data source. The constructor opens one query
 * connection that is shared by both movie lookups and by the free-seat check. Lookups select rows
 * from movie_info and turn them into a movie_info through make_result. A reservation first checks
 * free_seat on the shared connection, then make_reservation opens its own connection and, in one
 * transaction, decrements the seats and inserts a reservation_result row. Exceptions are printed
 * and come back as a null or false result.
 */
package com.belletor.samples.case_study5;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.StringTokenizer;

public class movie_ReservationImpl implements movie_ReservationIF {
    public int total_Count = 0;
    private String driver_name = "sun.jdbc.odbc.JdbcOdbcDriver";
    private String db_url = "jdbc:odbc:movie_db";
    private String db_user = "admin";
    private String db_password = "DB_PASSWORD_PLACEHOLDER";
   
    private Connection query_conn = null;    
    private Connection update_conn = null;
    private Connection insert_conn = null;
   
    /**
     * If loading the driver or connecting fails, the stack trace is printed and query_conn stays
     * null, so later lookups throw inside their try blocks and return null or false.
     */
    public movie_ReservationImpl(){ 
        try{
            Class.forName(driver_name);
            query_conn = DriverManager.getConnection(db_url, db_user, db_password) ;  
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }
    
    
    /**
     * Matches names as substrings, so "Star" is bound as "%Star%". With no matching rows,
     * make_result gives a movie_info holding an empty array; on any exception the result is null.
     */
    public movie_info get_MovieInfo(String movie_name)
    {
        PreparedStatement ps = null;
        ResultSet rs = null;
        movie_info result = null;
        try{
            ps = query_conn.prepareStatement("select * from movie_info where movie_name like ?");
            ps.setString(1,"%"+movie_name+"%");
            rs = ps.executeQuery();         
            result = make_result(rs);
        }
        catch(Exception e){
            e.printStackTrace();
        }
        finally{
            // Runs on success and on failure, closing the result set before its statement.
            close(rs, ps);
        }
        return result;
    }
    
    /**
     * Returns every row of movie_info in the same shape as get_MovieInfo, or null if the query
     * fails.
     */
    public movie_info get_All_MovieInfo()
    {
        PreparedStatement ps = null;
        ResultSet rs = null;
        movie_info result = null;
                
        try{
            ps = query_conn.prepareStatement("select * from movie_info");
            rs = ps.executeQuery();         
            result = make_result(rs); 
        }
        catch(Exception e){           
            e.printStackTrace();
        }
        finally{
            close(rs, ps);
        }
        return result;
    }
    
    /**
     * Returns true only when make_reservation commits. With free_seat 5, a request for 3 tickets
     * goes on to make_reservation and a request for 6 returns false. A non-positive count returns
     * before any query runs.
     */
    public boolean Process_reservation(String user_id, String movie_code, int movie_time, int ticket_count) 
    {
        ResultSet rs = null;
        PreparedStatement ps = null;        
        
        String query_str = "select free_seat from reservation where play_id = ? and section_id = ?";
        int free_count = 0;

        System.out.println("User ID : " + user_id);
        System.out.println("Movie code : " + movie_code);
        System.out.println("Movie time : " + movie_time);
        System.out.println("Ticket count : "+ ticket_count);

        if(ticket_count <= 0){
            return false;
        }

        try{            
            ps = query_conn.prepareStatement(query_str);
            ps.setString(1, movie_code);
            ps.setInt(2, movie_time);
            rs = ps.executeQuery();

            // Only the first row for the play_id and section_id pair is read; with no row at all
            // the method falls through to false.
            if(rs.next()){
                free_count = rs.getInt("free_seat");                
                if(ticket_count > free_count){
                    return false;
                }
                else{                                    
                    System.out.println("We have free seat : " + free_count);
                    // The finally block still closes rs and ps after this return.
                    return make_reservation(user_id, movie_code, movie_time, ticket_count);
                }
            }
        }
        catch(Exception e){       
            e.printStackTrace();
        }
        finally{
            close(rs, ps);
        }
        return false;
    }
    
    
    /**
     * Uses its own connection with auto-commit off, so the seat update and the insert commit or
     * roll back together. The update's free_seat >= ? guard makes it touch no row if the seats
     * have dropped since Process_reservation checked them. With free_seat 5 and 3 tickets, 2 seats
     * remain and a row with amount 3 is inserted.
     */
    private boolean make_reservation(String user_id, String movie_code, int movie_time, int ticket_count){
        PreparedStatement ps = null;
        Connection update_conn = null;
        // the seats are taken only while enough are still free, in one transaction with the record
        String update_str = "update reservation set free_seat = free_seat - ? where play_id = ? and section_id = ? and free_seat >= ?";
        String insert_str = "insert into reservation_result (member_name, play_id, section_id, amount) values(?,?,?,?)";        
        boolean result = false;        
                
        try{
            Class.forName(driver_name);
            update_conn = DriverManager.getConnection(db_url, db_user, db_password) ;
            update_conn.setAutoCommit(false);
            
            ps = update_conn.prepareStatement(update_str) ;
            ps.setInt(1, ticket_count);
            ps.setString(2, movie_code);
            ps.setInt(3, movie_time);
            ps.setInt(4, ticket_count);
            // Zero updated rows means too few seats or no matching row; returning here leaves
            // result false, so the finally block rolls back.
            if(ps.executeUpdate() == 0){
                return false;
            }
            ps.close();

            ps = update_conn.prepareStatement(insert_str);
            ps.setString(1, user_id);
            ps.setString(2, movie_code);
            ps.setInt(3, movie_time);
            ps.setInt(4, ticket_count);
            ps.execute();

            // result is set to true only after commit succeeds; if commit throws, result stays
            // false and the finally block rolls back.
            update_conn.commit();
                
            result = true;
        }
        catch(Exception e){
            e.printStackTrace();
        }
        finally{
            try{
                if(update_conn != null && !result) update_conn.rollback();
            }
            catch(Exception e){
                e.printStackTrace();
            }
            // Closes whichever statement ps holds at that point, including the update statement
            // when the method returned early, and then the connection.
            close(ps, update_conn);
        }
        return result;
    }
    
    /**
     * Closes each resource in argument order and skips nulls; a failing close is printed without
     * stopping the remaining closes.
     */
    private static void close(AutoCloseable... resources){
        for(AutoCloseable resource : resources){
            try{
                if(resource != null) resource.close();
            }
            catch(Exception e){
                e.printStackTrace();
            }
        }
    }
    
    
    /**
     * Builds one movie_detail per row and wraps them all in a movie_info. Any exception, such as a
     * non-numeric movie_price or a null movie_time, discards every row read so far and returns
     * null.
     */
    private movie_info make_result(ResultSet rs){
        ArrayList list = new ArrayList();
        movie_info _movie_info = null;
        
        try{
            while (rs.next()){
                movie_detail _movie_info_detail = new movie_detail();            
                _movie_info_detail.movie_name  = rs.getString("movie_name");
                _movie_info_detail.movie_code  = rs.getString("movie_code");
                _movie_info_detail.movie_info  = rs.getString("movie_info");
                _movie_info_detail.movie_price = Integer.parseInt(rs.getString("movie_price"));                 

                String movie_time = rs.getString("movie_time").trim();

                // show times are stored as a ';'-separated list
                StringTokenizer st = new StringTokenizer(movie_time, ";");
                // countTokens is taken before any token is consumed, which sizes the array
                // exactly.
                String[] tmp_movie_time = new String[st.countTokens()];
                int i = 0;
                while(st.hasMoreElements()){
                    tmp_movie_time[i++] = st.nextToken();
                }
                _movie_info_detail.movie_time = tmp_movie_time;
                list.add(_movie_info_detail);
            }
            movie_detail detail_array[] = new movie_detail[list.size()];        
            for(int i = 0; i < list.size();i++){
                detail_array[i] = (movie_detail)list.get(i);             
            }
            _movie_info = new movie_info (detail_array);
        }
        catch(Exception e){
            e.printStackTrace();
        }
        return _movie_info;
    }

  
    
    //Test main
    public static void main(String[] args){
        movie_ReservationImpl impl = new movie_ReservationImpl();
        
        // Runs one reservation with fixed arguments through the constructor's connection and
        // make_reservation's own connection.
        impl.Process_reservation("demo_user", "2002_00001", 3, 3);
    }
}
