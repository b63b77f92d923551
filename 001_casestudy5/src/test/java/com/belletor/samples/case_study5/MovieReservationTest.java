/*
 * Starts the movie web app in Jetty on a free port and drives its SOAP operations with hand-built
 * envelopes, then checks the tables with plain JDBC. Service and test share one in-memory movie_db
 * in this JVM, so rows the service writes are visible to query. Before each test loadRows restores
 * three movies and two reservation rows and empties reservation_result. TestProgramTest reuses
 * DB_URL, loadRows and query.
 */
package com.belletor.samples.case_study5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.concurrent.FutureTask;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The movie_db jobs: the SOAP service under JAXRPCServlet in Jetty with the part's own WEB-INF
 * files, and the command-line programs, all on an in-memory movie_db.
 */
public class MovieReservationTest {
    /**
     * DB_CLOSE_DELAY=-1 keeps the in-memory data alive between connections, since every helper
     * opens and closes its own, and INIT runs the schema script whenever a connection opens.
     */
    public static final String DB_URL =
        "jdbc:h2:mem:movie_db;DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:movie_db.sql'";
    private static Server server;
    private static String endpoint;

    @BeforeClass
    public static void startService() throws Exception {
        // Set before the server starts, so the service's jdbc:odbc:movie_db connections reach this
        // same database.
        System.setProperty("odbc.movie_db", DB_URL);
        // Port 0 lets the system pick a free port, and the real one is read back from the
        // connector after start.
        server = new Server(0);
        WebAppContext webapp = new WebAppContext("src/main/webapp", "/case-study5");
        // Parent-first loading gives the web app the test's H2 classes and so the same in-memory
        // database instance.
        webapp.setParentLoaderPriority(true);
        server.setHandler(webapp);
        server.start();
        endpoint = "http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort()
            + "/case-study5/movie";
    }

    @AfterClass
    public static void stopService() throws Exception {
        server.stop();
    }

    @Before
    public void loadMovies() throws Exception {
        loadRows();
    }

    /**
     * All statements run in one executeUpdate, separated by semicolons. 2002_00001 starts with 10
     * free seats, which the reservation tests count down from.
     */
    public static void loadRows() throws Exception {
        update("delete from movie_info; delete from reservation; delete from reservation_result;"
            + "insert into movie_info values('The Matrix', '2002_00001', 'SF', '7000', '10:00;;13:30;');"
            + "insert into movie_info values('Matilda', '2002_00002', 'family', '6000', '11:00');"
            + "insert into movie_info values('Alien', '2002_00003', 'horror', '8000', '21:00');"
            + "insert into reservation values('2002_00001', 3, 10);"
            + "insert into reservation values('2002_00002', 1, 20)");
    }

    private static void update(String sql) throws Exception {
        try (Connection conn = DriverManager.getConnection(DB_URL); Statement stmt = conn.createStatement()) {
            stmt.executeUpdate(sql);
        }
    }

    /**
     * Columns are joined by commas and each row ends with a semicolon, so two one-column rows read
     * "10;20;" and no rows give the empty string.
     */
    public static String query(String sql) throws Exception {
        StringBuilder rows = new StringBuilder();
        try (Connection conn = DriverManager.getConnection(DB_URL); Statement stmt = conn.createStatement();
             ResultSet rs = stmt.executeQuery(sql)) {
            while (rs.next()) {
                for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
                    rows.append(i > 1 ? "," : "").append(rs.getString(i));
                }
                rows.append(';');
            }
        }
        return rows.toString();
    }

    /**
     * Wraps one operation element in a SOAP 1.1 rpc/encoded envelope that binds op to the service
     * namespace, and posts it with an empty quoted SOAPAction.
     */
    private static String call(String operation) throws Exception {
        String envelope = "<env:Envelope xmlns:env='http://schemas.xmlsoap.org/soap/envelope/'"
            + " xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:xsd='http://www.w3.org/2001/XMLSchema'"
            + " env:encodingStyle='http://schemas.xmlsoap.org/soap/encoding/'>"
            + "<env:Body xmlns:op='http://samples.example/wsdl'>" + operation + "</env:Body></env:Envelope>";
        HttpURLConnection http = (HttpURLConnection) new URL(endpoint).openConnection();
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
        http.setRequestProperty("SOAPAction", "\"\"");
        try (OutputStream out = http.getOutputStream()) {
            out.write(envelope.getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws on error codes, so a fault sent with a 4xx or 5xx status is read
        // from the error stream instead.
        InputStream in = http.getResponseCode() < 400 ? http.getInputStream() : http.getErrorStream();
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    /**
     * Arguments go in unescaped, so they must hold no XML markup characters, and the order
     * String_1 to int_4 matters.
     */
    private static String reserve(String user, String code, int section, int count) throws Exception {
        return call("<op:Process_reservation><String_1>" + user + "</String_1><String_2>" + code
            + "</String_2><int_3>" + section + "</int_3><int_4>" + count + "</int_4></op:Process_reservation>");
    }

    @Test
    public void getMovieInfoReturnsTheMatchingMoviesWithTheirTimes() throws Exception {
        String reply = call("<op:get_MovieInfo><String_1>atr</String_1></op:get_MovieInfo>");
        assertTrue(reply, reply.contains("arrayType=\"ns0:movie_detail[1]\""));
        assertTrue(reply, reply.contains(">The Matrix</movie_name>"));
        assertTrue(reply, reply.contains(">7000</movie_price>"));
        assertTrue(reply, reply.contains(">2002_00001</movie_code>"));
        assertTrue(reply, reply.contains(">SF</movie_info>"));
        // The empty piece between the two semicolons yields no item, so the array holds two times.
        assertTrue(reply, reply.contains("arrayType=\"xsd:string[2]\"><item xsi:type=\"xsd:string\">10:00</item>"
            + "<item xsi:type=\"xsd:string\">13:30</item>"));
    }

    @Test
    public void getMovieInfoWithANameThatMatchesNothingIsAnEmptyList() throws Exception {
        String reply = call("<op:get_MovieInfo><String_1>Nothing</String_1></op:get_MovieInfo>");
        assertTrue(reply, reply.contains("arrayType=\"ns0:movie_detail[0]\""));
    }

    @Test
    public void getAllMovieInfoReturnsEveryMovie() throws Exception {
        String reply = call("<op:get_All_MovieInfo/>");
        assertTrue(reply, reply.contains("arrayType=\"ns0:movie_detail[3]\""));
        for (String name : new String[] {"The Matrix", "Matilda", "Alien"}) {
            assertTrue(reply, reply.contains(">" + name + "</movie_name>"));
        }
    }

    @Test
    public void processReservationTakesTheSeats() throws Exception {
        String reply = reserve("kim", "2002_00001", 3, 4);
        assertTrue(reply, reply.contains(">true</result>"));
        // 10 free seats less the 4 taken leaves 6, and one row records user, code, section and
        // count.
        assertEquals("6;", query("select free_seat from reservation where play_id = '2002_00001'"));
        assertEquals("kim,2002_00001,3,4;", query("select * from reservation_result"));
    }

    @Test
    public void processReservationRefusesNoSeatsAndMoreSeatsThanAreFree() throws Exception {
        // Zero seats, and 11 when only 10 are free, are both refused and neither table changes.
        assertTrue(reserve("kim", "2002_00001", 3, 0).contains(">false</result>"));
        assertTrue(reserve("kim", "2002_00001", 3, 11).contains(">false</result>"));
        assertEquals("10;", query("select free_seat from reservation where play_id = '2002_00001'"));
        assertEquals("", query("select * from reservation_result"));
    }

    @Test
    public void seatsTakenByAnotherCustomerMeanwhileAreNotOverbooked() throws Exception {
        // This connection, with autocommit off, holds an uncommitted update lowering free seats to
        // 2 and locks the row. The reservation runs on its own thread because it must wait for
        // that lock, and the pause lets it reach the row before the commit. Seeing 2, the service
        // must refuse 5 seats.
        try (Connection other = DriverManager.getConnection(DB_URL); Statement stmt = other.createStatement()) {
            other.setAutoCommit(false);
            stmt.executeUpdate("update reservation set free_seat = 2 where play_id = '2002_00001'");
            FutureTask<String> reservation = new FutureTask<>(() -> reserve("kim", "2002_00001", 3, 5));
            new Thread(reservation).start();
            Thread.sleep(500);
            other.commit();
            assertTrue(reservation.get().contains(">false</result>"));
        }
        assertEquals("2;", query("select free_seat from reservation where play_id = '2002_00001'"));
        assertEquals("", query("select * from reservation_result"));
    }

    @Test
    public void aReservationThatCannotBeRecordedKeepsTheSeats() throws Exception {
        // The constraint makes recording kim's reservation fail, and the seats must then stay at
        // 10, so taking and recording seats succeed or fail together. It is dropped in finally
        // because all tests share the database.
        update("alter table reservation_result add constraint refused check (member_name <> 'kim')");
        try {
            assertTrue(reserve("kim", "2002_00001", 3, 4).contains(">false</result>"));
        } finally {
            update("alter table reservation_result drop constraint refused");
        }
        assertEquals("10;", query("select free_seat from reservation where play_id = '2002_00001'"));
    }

    @Test
    public void aRequestWithMembersOutOfOrderIsAFault() throws Exception {
        // int_4 before int_3 must give a fault and record nothing.
        String reply = call("<op:Process_reservation><String_1>kim</String_1><String_2>2002_00001</String_2>"
            + "<int_4>2</int_4><int_3>3</int_3></op:Process_reservation>");
        assertTrue(reply, reply.contains("Fault>"));
        assertEquals("", query("select * from reservation_result"));
    }

    @Test
    public void reservationMainReservesThreeSeatsForDemoUser() throws Exception {
        // main takes 3 seats of 2002_00001 in section 3 for demo_user, and 10 - 3 leaves 7.
        movie_ReservationImpl.main(new String[0]);
        assertEquals("7;", query("select free_seat from reservation where play_id = '2002_00001'"));
        assertEquals("demo_user,2002_00001,3,3;", query("select * from reservation_result"));
    }
}
