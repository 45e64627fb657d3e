// Stand-in for the database's JDBC driver: a small working replacement that hands on to H2.
package oracle.jdbc.driver;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.util.Properties;
import java.util.logging.Logger;

/**
 * Accepts jdbc:oracle:thin:@host:port:service and connects to H2's TCP server at that host and
 * port, the database being the service name. Each database gets the view DBA_DATA_FILES, whose
 * one row names H2's own file for that database as the data file of tablespace SYSTEM.
 */
public class OracleDriver implements Driver
{
  private static final String PREFIX = "jdbc:oracle:thin:@";

  static
  {
    try
    {
      DriverManager.registerDriver(new OracleDriver());
    }
    catch (SQLException e)
    {
      throw new ExceptionInInitializerError(e);
    }
  }

  public boolean acceptsURL(String url)
  {
    return url != null && url.startsWith(PREFIX);
  }

  public Connection connect(String url, Properties info) throws SQLException
  {
    if (!acceptsURL(url))
      return null;
    String[] parts = url.substring(PREFIX.length()).split(":");
    if (parts.length != 3)
      throw new SQLException("Expected host:port:service after " + PREFIX + ", got " + url);
    Connection conn = DriverManager.getConnection("jdbc:h2:tcp://" + parts[0] + ":" + parts[1] + "/" + parts[2], info);
    try (Statement stmt = conn.createStatement())
    {
      stmt.execute("create view if not exists DBA_DATA_FILES as select DATABASE_PATH() || '.mv.db' as FILE_NAME, 'SYSTEM' as TABLESPACE_NAME");
    }
    catch (SQLException e)
    {
      conn.close();
      throw e;
    }
    return conn;
  }

  public DriverPropertyInfo[] getPropertyInfo(String url, Properties info)
  {
    return new DriverPropertyInfo[0];
  }

  public int getMajorVersion()
  {
    return 1;
  }

  public int getMinorVersion()
  {
    return 0;
  }

  public boolean jdbcCompliant()
  {
    return false;
  }

  public Logger getParentLogger() throws SQLFeatureNotSupportedException
  {
    throw new SQLFeatureNotSupportedException();
  }
}
