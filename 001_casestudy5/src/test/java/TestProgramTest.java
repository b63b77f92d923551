/*
 * Runs the command-line Test program and its get_MovieInfo against the in-memory movie_db,
 * reloading the same rows before each test so that both reservation rows start at 10 and 20 free
 * seats. The run helper captures what a program prints so the tests can check its completion
 * message.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Before;

import com.belletor.samples.case_study5.MovieReservationTest;
import com.belletor.samples.case_study5.movie_info;

/**
 * The command-line Test program and its public get_MovieInfo, on the in-memory movie_db that
 * MovieReservationTest loads.
 */
public class TestProgramTest {
    @Before
    public void loadMovies() throws Exception {
        // Routes jdbc:odbc:movie_db connections to the in-memory database through the odbc
        // driver's property lookup.
        System.setProperty("odbc.movie_db", MovieReservationTest.DB_URL);
        MovieReservationTest.loadRows();
    }

    /**
     * System.out is restored in finally, so a program that throws does not leave later output
     * captured.
     */
    private static String run(Runnable program) {
        PrintStream stdout = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            program.run();
        } finally {
            System.setOut(stdout);
        }
        return printed.toString();
    }

    @org.junit.Test
    public void testMainResetsTheFreeSeatsOnlyForACountUpToFifty() throws Exception {
        // With 80 the rows keep their 10 and 20 free seats, while with 50 both become 100.
        assertTrue(run(() -> Test.main(new String[] {"80"})).contains("Completed !!!"));
        assertEquals("10;20;", MovieReservationTest.query("select free_seat from reservation order by play_id"));
        assertTrue(run(() -> Test.main(new String[] {"50"})).contains("Completed !!!"));
        assertEquals("100;100;", MovieReservationTest.query("select free_seat from reservation order by play_id"));
    }

    @org.junit.Test
    public void testGetMovieInfoReadsMoviesByPattern() {
        // Matilda lacks "atr", so only The Matrix matches, and its stored times '10:00;;13:30;'
        // must give two entries.
        movie_info found = new Test().get_MovieInfo("%atr%");
        assertEquals(1, found.movie_results.length);
        assertEquals("The Matrix", found.movie_results[0].movie_name);
        assertEquals(2, found.movie_results[0].movie_time.length);
    }
}
