/*
 * Tests the no-seed configuration page through an anonymous subclass whose showErrorMessage adds
 * each message to a ShownMessages list, so a test can read what validateInput() reported. The
 * first two tests check the required connect string and that null or blank setter text is ignored.
 * The last two start an H2 TCP server on a free port, press the page's private prefill button, and
 * compare the tablespace paths or the one error message. The @After method stops whatever server a
 * test started.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.ServerSocket;
import java.sql.DriverManager;
import oracle.ewt.lwAWT.LWButton;

import org.h2.tools.Server;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class OiNoSeedMinConfigTest
{
  private ShownMessages messages = new ShownMessages();
  private OiNoSeedMinConfig page = new OiNoSeedMinConfig()
  {
    // Each message goes into the list, where failureOf reads it back.
    public void showErrorMessage(String msg)
    {
      messages.add(msg);
    }
  };

  @Test
  public void theConnectStringIsRequired()
  {
    // No connect string is set yet, so the single failure names that field's prompt.
    assertEquals("The valid data entry is required for: \"Database Connect String:\"", messages.failureOf(page));
    page.sets_dbConnect("dbhost:1521:orcl");
    assertTrue(page.validateInput());
  }

  @Test
  public void nullOrBlankTextLeavesALabelOrFieldAsItWas()
  {
    page.sets_dbConnect("dbhost:1521:orcl");
    // Neither blank nor null text may replace the value set first, as the asserts below expect.
    page.sets_dbConnect("  ");
    page.sets_dbConnect(null);
    page.setcs_dbConnectPrompt(" ");
    page.setcs_configPageDesc("");
    assertEquals("dbhost:1521:orcl", page.gets_dbConnect());
    assertEquals("Database Connect String:", page.getcs_dbConnectPrompt());
    assertTrue(page.getcs_configPageDesc().startsWith("Specify configuration necessary"));
  }

  @Rule
  public TemporaryFolder baseDir = new TemporaryFolder();
  private Server database;

  /** Starts H2's TCP server, the stand-in database, on a free port, and gives the connect string of emrep on it. */
  private String startDatabase() throws Exception
  {
    int port;
    // Binding port 0 lets the system pick a free port, and closing the socket releases it for H2
    // to bind.
    try (ServerSocket free = new ServerSocket(0))
    {
      port = free.getLocalPort();
    }
    // With -ifNotExists a client may create emrep on first connect, and -baseDir keeps its files
    // in the temporary folder, where the expected data files are looked for.
    database = Server.createTcpServer("-tcpPort", String.valueOf(port), "-baseDir", baseDir.getRoot().getPath(), "-ifNotExists").start();
    // For example "localhost:40123:emrep", in host:port:name form.
    return "localhost:" + port + ":emrep";
  }

  @After
  public void stopDatabase()
  {
    // Still null when the test never called startDatabase.
    if (database != null)
      database.stop();
  }

  @Test
  public void prefillPutsBothTablespacesBesideTheSystemDataFile() throws Exception
  {
    page.sets_dbConnect(startDatabase());
    page.sets_sysPassword("secret");
    // The button is private, so it is read through its field by reflection.
    Fields.<LWButton>get(page, "prefill").doClick();
    assertEquals(new File(baseDir.getRoot(), "mgmt.dbf").getPath(), page.gets_tblLocation());
    assertEquals(new File(baseDir.getRoot(), "mgmt_ecm_depot1.dbf").getPath(), page.gets_ecmLocation());
    assertTrue(messages.isEmpty());
  }

  @Test
  public void aFailedPrefillNamesTheConnectStringAndLeavesTheFields() throws Exception
  {
    String connect = startDatabase();
    // This first connection creates emrep with SYS and "secret" as its credentials, so the page's
    // later login with "wrong" is refused; the URL turns "localhost:port:emrep" into
    // "localhost:port/emrep".
    DriverManager.getConnection("jdbc:h2:tcp://" + connect.replace(":emrep", "/emrep"), "SYS", "secret").close();
    page.sets_dbConnect(connect);
    page.sets_sysPassword("wrong");
    page.sets_tblLocation("/u01/oradata/mgmt.dbf");
    Fields.<LWButton>get(page, "prefill").doClick();
    // The list prints as "[...]", so exactly one message is expected.
    assertEquals("[Failed to Execute Prefill for: \"" + connect + "\"]", messages.toString());
    // A failed prefill keeps the location typed before it and leaves the other empty.
    assertEquals("/u01/oradata/mgmt.dbf", page.gets_tblLocation());
    assertEquals("", page.gets_ecmLocation());
  }
}
