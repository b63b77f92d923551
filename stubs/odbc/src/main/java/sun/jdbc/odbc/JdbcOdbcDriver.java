/*
 * STAND-IN for the JDBC-ODBC bridge driver sun.jdbc.odbc.JdbcOdbcDriver, which left the JDK with
 * Java 8. It takes jdbc:odbc:<dsn> and hands the connection on to an H2 database.
 *
 * Like an ODBC data source, the setting names the database and holds its credentials; the user
 * and password a caller passes are not used. The system property odbc.<dsn> gives the JDBC URL
 * for <dsn>. Without it, <dsn> is the H2 file database ~/odbc/<dsn>, opened with AUTO_SERVER so
 * that the servlet container and the command-line programs share it, and its tables are made by
 * the script <dsn>.sql on the classpath.
 */
package sun.jdbc.odbc;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

public class JdbcOdbcDriver implements Driver {
    private static final String URL_PREFIX = "jdbc:odbc:";

    static {
        try {
            DriverManager.registerDriver(new JdbcOdbcDriver());
        } catch (SQLException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public Connection connect(String url, Properties info) throws SQLException {
        if (!acceptsURL(url)) {
            return null;
        }
        String dsn = url.substring(URL_PREFIX.length());
        String target = System.getProperty("odbc." + dsn,
            "jdbc:h2:~/odbc/" + dsn + ";AUTO_SERVER=TRUE;INIT=RUNSCRIPT FROM 'classpath:" + dsn + ".sql'");
        return new org.h2.Driver().connect(target, new Properties());
    }

    public boolean acceptsURL(String url) {
        return url != null && url.startsWith(URL_PREFIX);
    }

    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
        return new DriverPropertyInfo[0];
    }

    public int getMajorVersion() {
        return 1;
    }

    public int getMinorVersion() {
        return 0;
    }

    public boolean jdbcCompliant() {
        return false;
    }

    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }
}
