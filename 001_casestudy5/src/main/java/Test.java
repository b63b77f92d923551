/*
 * Command-line tool plus a lookup method, both over the ODBC data source movie_db. main loads the
 * JDBC-ODBC driver and opens a connection. If the first argument is 50 or less, it sets free_seat
 * to 100 in every reservation row, then closes the connection and prints a message. get_MovieInfo
 * reads the movie_info rows whose name matches a pattern into movie_detail objects, splitting each
 * row's semicolon-separated show times into an array.
 */
import com.belletor.samples.case_study5.movie_detail;
import com.belletor.samples.case_study5.movie_info;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.StringTokenizer;

public class Test {
	private static final String driver_name = "sun.jdbc.odbc.JdbcOdbcDriver";
	private static final String db_url      = "jdbc:odbc:movie_db";
	private static final String db_user    = "";
	private static final String db_password = "";

	/**
	 * Opened by the first get_MovieInfo call and kept open for later calls on the same object;
	 * main is static and uses its own local connection instead.
	 */
	Connection conn = null;

	public static void main(String[] args) {
		Connection db_conn              = null;

		Statement stmt;

		final String select_query = 
			"select free_seat from movie_reservation where play_id = ? and section_id = ?";
		final String update_query =
			"update reservation set free_seat = 100";

		try{
			Class.forName(driver_name);
			DriverManager.getConnection(db_url, db_user, db_password).close();

			// 데이터베이스에 연결한다.
			db_conn = DriverManager.getConnection(db_url, db_user, db_password);

			DriverManager.getConnection(db_url, db_user, db_password).close();
		} catch(Exception e_) {

			// 예외가 발생하였을 때의 예외될 오브젝트를 출력함
			e_.printStackTrace();
			return;
		}

		// 넘어온 좌석 수가 50 이하일 경우 잔여 좌석을 다시 설정함
		try {
			// A missing or non-numeric first argument throws here and is only printed by the catch
			// below. For example, "30" runs the update and "51" skips it.
			if(Integer.parseInt(args[0]) <= 50) {

				stmt = db_conn.createStatement();
				stmt.executeUpdate(update_query);

				// 자원을 반환함
				stmt.close();
				db_conn.close();
			}
		} catch(Exception e) {
			e.printStackTrace();
		} finally {
			try {
				db_conn.close();
			} catch(Exception e) {
				e.printStackTrace();
			}
		}

		System.out.println("Completed !!!");
	}

	// 실시간으로 바뀔 수 있는 movie 정보를 가져오는 메소드
	public movie_info get_MovieInfo(String movie_name_) {	
		ResultSet rs = null;
		PreparedStatement pstmt = null;
		ArrayList movie_detail_tmp = new ArrayList();

		try{			
			if(conn == null) {
				Class.forName(driver_name);
				conn = DriverManager.getConnection(db_url, db_user, db_password);
			}
			// The name is bound exactly as given, so a caller who wants partial matches must
			// supply the LIKE wildcards, for example "Star%".
			pstmt = conn.prepareStatement("select * from movie_info where movie_name like ?");
			pstmt.setString(1, movie_name_);
			rs = pstmt.executeQuery();

			while(rs.next()) {
				// DB에서 가져온 movie 정보로 movie_detail 오브젝트를 생성함
				movie_detail movie_detail_ = new movie_detail();

				movie_detail_.movie_name = rs.getString("movie_name");
				movie_detail_.movie_code = rs.getString("movie_code");
				movie_detail_.movie_info = rs.getString("movie_info");
				// A non-numeric price throws NumberFormatException, and the catch turns that into
				// a null result for the whole call.
				movie_detail_.movie_price = Integer.parseInt(rs.getString("movie_price"));

				// 상영 시간은 ;로 구분되어 저장되어 있음
				String read_data = rs.getString("movie_time").trim();
				StringTokenizer st = new StringTokenizer(read_data, ";");
				// For example, "10:00;13:00" gives two tokens and a two-element array;
				// StringTokenizer skips empty pieces between adjacent semicolons.
				String[] str_array = new String[st.countTokens()];

				int str_count = 0;

				while(st.hasMoreElements()) {
					str_array[str_count++] = st.nextToken();
				}

				movie_detail_.movie_time = str_array;

				movie_detail_tmp.add(movie_detail_);
			}

			// If no rows match, the result is a movie_info wrapping an empty array, not null.
			movie_detail[] movie_detail_ = new movie_detail[movie_detail_tmp.size()];
			for(int i = 0; i < movie_detail_tmp.size(); i++)
				movie_detail_[i] = (movie_detail) movie_detail_tmp.get(i);

			return new movie_info(movie_detail_);
		} catch(Exception e_) {
			e_.printStackTrace();
			// Null therefore means the lookup failed, which callers can tell apart from an empty
			// result.
			return null;
		} finally {
			try {
				// Only the statement and result set are closed; conn stays open for reuse.
				if(rs != null) rs.close();
				if(pstmt != null) pstmt.close();
			} catch(Exception e_) {
				e_.printStackTrace();
			}
		}
	}
}
