/*
 * Tests the optional configuration page with the same recording subclass. One test clicks the two
 * check boxes and checks which private fields and buttons become enabled; the others check which
 * fields are required once a box is ticked. The proxy tests open a real local socket, so the
 * page's connection attempt meets a listening port or a closed one.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.InetAddress;
import java.net.ServerSocket;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.lwText.LWTextField;

import org.junit.Test;

public class OiOptionalConfigurationTest
{
  private ShownMessages messages = new ShownMessages();
  private OiOptionalConfiguration page = new OiOptionalConfiguration()
  {
    public void showErrorMessage(String msg)
    {
      messages.add(msg);
    }
  };

  @Test
  public void tickingABoxEnablesTheFieldsOfItsGroup() throws Exception
  {
    LWCheckbox metalink = Fields.get(page, "metalinkCB");
    LWCheckbox proxy = Fields.get(page, "proxyCB");
    LWTextField user = Fields.get(page, "metaUserTxt");
    LWTextField server = Fields.get(page, "proxyServerTxt");
    LWButton test = Fields.get(page, "proxyTest");
    // Freshly built, every field and button of both groups is disabled.
    assertFalse(user.isEnabled() || server.isEnabled() || test.isEnabled());

    // Each click toggles its box: the metalink box enables only its user field, the proxy box the
    // server field and test button, and a second click on each disables them again.
    metalink.doClick();
    assertTrue(user.isEnabled());
    assertFalse(server.isEnabled());
    proxy.doClick();
    assertTrue(server.isEnabled() && test.isEnabled());
    metalink.doClick();
    proxy.doClick();
    assertFalse(user.isEnabled() || server.isEnabled() || test.isEnabled());
  }

  @Test
  public void metalinkCredentialsAreRequiredOnlyWhenTicked()
  {
    // With neither box ticked nothing is required.
    assertTrue(page.validateInput());
    page.setb_metalinkSelected(Boolean.TRUE);
    assertEquals("The valid data entry is required for: \"UserName:\"", messages.failureOf(page));
    page.sets_metalinkUser("support");
    assertEquals("The valid data entry is required for: \"Password:\"", messages.failureOf(page));
    page.sets_metalinkPassword("secret");
    assertTrue(page.validateInput());
  }

  @Test
  public void theProxyFieldsAreCheckedBeforeTheProxyIsTried() throws Exception
  {
    page.setb_proxySelected(Boolean.TRUE);
    assertEquals("The valid data entry is required for: \"Proxy Server:\"", messages.failureOf(page));
    page.setEM_PROXYHOST("localhost");
    assertEquals("The valid data entry is required for: \"Proxy Port:\"", messages.failureOf(page));
    // A port that is not a number gets the same message as an empty one.
    page.setEM_PROXYPORT("80a");
    assertEquals("The valid data entry is required for: \"Proxy Port:\"", messages.failureOf(page));
    // With a backlog of one the socket queues the page's connection even though the test never
    // calls accept, so the proxy check can pass.
    try (ServerSocket proxy = new ServerSocket(0, 1, InetAddress.getByName("localhost")))
    {
      page.setEM_PROXYPORT(String.valueOf(proxy.getLocalPort()));
      page.setEM_PROXYUSER("proxyuser");
      // A proxy user without a password is refused.
      assertEquals("The valid data entry is required for: \"Proxy Password:\"", messages.failureOf(page));
      page.setEM_PROXYPASSWORD("secret");
      assertTrue(page.validateInput());
      // The only message is the one from the last failureOf; the passing call added none.
      assertEquals(1, messages.size());
    }
  }

  @Test
  public void aProxyThatDoesNotAnswerFails() throws Exception
  {
    int closedPort;
    // Closing the socket leaves a port where nothing listens, so the connection is refused.
    try (ServerSocket unused = new ServerSocket(0, 1, InetAddress.getByName("localhost")))
    {
      closedPort = unused.getLocalPort();
    }
    page.setb_proxySelected(Boolean.TRUE);
    page.setEM_PROXYHOST("localhost");
    page.setEM_PROXYPORT(String.valueOf(closedPort));
    assertEquals("Failed access via Proxy", messages.failureOf(page));
  }
}
