/*
 * Starts the news web app in Jetty with the connectors of jetty.xml, and routes jdbc:odbc:news_db
 * to an in-memory H2 database shared with the test. Most tests run News_Sender.main with a typed
 * answer on System.in and compare its reply line with the rows stored in Regular_news or Hot_news.
 * One test posts many envelopes at once straight to both receivers. Both tables are emptied before
 * each test.
 */
package com.belletor.samples.case_study2;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.util.resource.Resource;
import org.eclipse.jetty.webapp.WebAppContext;
import org.eclipse.jetty.xml.XmlConfiguration;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * News_Sender against both receivers, deployed by the part's own web.xml in Jetty on the two
 * ports of its own jetty.xml, storing into an in-memory news_db.
 */
public class NewsTest {
    /**
     * DB_CLOSE_DELAY=-1 keeps the in-memory data between the short-lived connections each helper
     * opens.
     */
    private static final String DB_URL =
        "jdbc:h2:mem:news_db;DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:news_db.sql'";
    private static Server server;

    @BeforeClass
    public static void startReceivers() throws Exception {
        System.setProperty("odbc.news_db", DB_URL);
        // No port is given here because the connectors come from jetty.xml. The tests expect them
        // on 8080 for the regular receiver and 8888 for the hot one, so those ports must be free.
        server = new Server();
        new XmlConfiguration(Resource.newResource("src/main/jetty/jetty.xml")).configure(server);
        WebAppContext webapp = new WebAppContext("src/main/webapp", "/case-study2");
        // Parent-first loading gives the web app the test's H2 classes and so the same in-memory
        // news_db.
        webapp.setParentLoaderPriority(true);
        server.setHandler(webapp);
        server.start();
    }

    @AfterClass
    public static void stopReceivers() throws Exception {
        server.stop();
    }

    @Before
    public void emptyTables() throws Exception {
        update("delete from Regular_news; delete from Hot_news");
    }

    private static void update(String sql) throws Exception {
        try (Connection conn = DriverManager.getConnection(DB_URL); Statement stmt = conn.createStatement()) {
            stmt.executeUpdate(sql);
        }
    }

    /**
     * Each row becomes Code|Title|Content followed by a semicolon, and an empty table gives the
     * empty string.
     */
    private static String rows(String table) throws Exception {
        StringBuilder rows = new StringBuilder();
        try (Connection conn = DriverManager.getConnection(DB_URL); Statement stmt = conn.createStatement();
             ResultSet rs = stmt.executeQuery("select Code, Title, Content from " + table)) {
            while (rs.next()) {
                rows.append(rs.getString(1)).append('|').append(rs.getString(2)).append('|')
                    .append(rs.getString(3)).append(';');
            }
        }
        return rows.toString();
    }

    /**
     * The answer plus a newline is the sender's only keyboard input, and both standard streams are
     * restored in finally. Only the text from "The Service says : " on is returned; if that marker
     * is never printed, indexOf gives -1 and substring throws.
     */
    private static String send(String answer) {
        InputStream stdin = System.in;
        PrintStream stdout = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream((answer + "\n").getBytes()));
        System.setOut(new PrintStream(printed, true));
        try {
            News_Sender.main(new String[0]);
        } finally {
            System.setIn(stdin);
            System.setOut(stdout);
        }
        String out = printed.toString();
        return out.substring(out.indexOf("The Service says : "));
    }

    @Test
    public void answerOneStoresRegularNews() throws Exception {
        // Answer 1 must store the sender's one regular item and leave Hot_news empty.
        assertEquals("The Service says : We successfully processed your regular news request.", send("1"));
        assertEquals("SPORTS|Korea team finally go for semi-final of World Cup 2002 !!!"
            + "|Here we go!!!. Korea Team really make miracle ......;", rows("Regular_news"));
        assertEquals("", rows("Hot_news"));
    }

    @Test
    public void answerTwoStoresHotNews() throws Exception {
        assertEquals("The Service says : We successfully processed your hot news request.", send("2"));
        assertEquals("SPORTS|HOT NEWS ::: There're gonna be heavy rain all over the contury !!!"
            + "|Here we go!!!. Korea Team really make miracle ......;", rows("Hot_news"));
        assertEquals("", rows("Regular_news"));
    }

    /**
     * For each receiver, 40 requests of 5 messages each are posted on 8 threads. The codes run
     * from 0-0 to 39-4, giving 200 distinct rows. Every reply must be 200, and the table must then
     * hold exactly 200 rows, all different, so no message was lost or stored twice.
     */
    @Test
    public void newsSentAtTheSameTimeIsEachStoredOnce() throws Exception {
        ExecutorService senders = Executors.newFixedThreadPool(8);
        for (String[] receiver : new String[][] {{"8080/case-study2/receiver", "Regular_news"},
                                                 {"8888/case-study2/hot_receiver", "Hot_news"}}) {
            List<Future<Integer>> replies = new ArrayList<>();
            for (int i = 0; i < 40; i++) {
                StringBuilder envelope = new StringBuilder("<env:Envelope xmlns:env='http://schemas.xmlsoap.org/soap/"
                    + "envelope/'><env:Body><Message_root>");
                for (int j = 0; j < 5; j++) {
                    envelope.append("<Message><Content_code>" + i + "-" + j + "</Content_code><Title>T</Title>"
                        + "<Content>C</Content></Message>");
                }
                envelope.append("</Message_root></env:Body></env:Envelope>");
                replies.add(senders.submit(() -> post("http://localhost:" + receiver[0], envelope.toString())));
            }
            for (Future<Integer> reply : replies) {
                assertEquals(200, (int) reply.get());
            }
            String[] stored = rows(receiver[1]).split(";");
            assertEquals(200, stored.length);
            assertEquals(200, new HashSet<>(Arrays.asList(stored)).size());
        }
        senders.shutdown();
    }

    /**
     * Returns only the HTTP status and does not read the reply body.
     */
    private static int post(String url, String envelope) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(url).openConnection();
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
        try (OutputStream out = http.getOutputStream()) {
            out.write(envelope.getBytes(StandardCharsets.UTF_8));
        }
        return http.getResponseCode();
    }

    @Test
    public void aFailedInsertIsReportedToTheSender() throws Exception {
        // With Regular_news gone the insert fails, and the sender must print the receiver's
        // problem message.
        update("drop table Regular_news");
        assertEquals("The Service says : We have problem to processing your request", send("1"));
    }
}
