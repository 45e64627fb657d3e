import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.sysman.oii.oiif.oiifp.OiifpWizPanel;

/**
 * Does the installer's part for the pages named on the command line, and no more. Each page is
 * created by its class name and given the NAME=VALUE pairs that follow it through set<NAME>. The
 * pages show one at a time; Next calls the page's validateInput() and, when it passes, prints the
 * values the page gives back and goes on. A page whose b_showOptionalConfigPage is false skips an
 * OiOptionalConfiguration page that follows it.
 *
 * Example: OiNoSeedMinConfig s_dbConnect=dbhost:1521:orcl OiOptionalConfiguration OiNoSeedPasswords
 */
public class OiWizardExample implements ActionListener
{
  private List<OiifpWizPanel> pages = new ArrayList<OiifpWizPanel>();
  private int current = 0;
  private BufferedFrame frame = new BufferedFrame();
  private LWButton next = new LWButton("&Next");

  public OiWizardExample(String[] args) throws Exception
  {
    for (String arg : args)
    {
      int eq = arg.indexOf('=');
      if (eq < 0)
        pages.add((OiifpWizPanel) Class.forName(arg).getDeclaredConstructor().newInstance());
      else
      {
        OiifpWizPanel page = pages.get(pages.size() - 1);
        page.getClass().getMethod("set" + arg.substring(0, eq), String.class).invoke(page, arg.substring(eq + 1));
      }
    }
    next.addActionListener(this);
    frame.add(next, BorderLayout.SOUTH);
    frame.add(pages.get(0), BorderLayout.CENTER);
    frame.setSize(600, 470);
    frame.show();
  }

  public void actionPerformed(ActionEvent e)
  {
    OiifpWizPanel page = pages.get(current);
    if (!page.validateInput())
      return;
    boolean showOptional = true;
    Method[] getters = page.getClass().getMethods();
    Arrays.sort(getters, Comparator.comparing(Method::getName));
    try
    {
      for (Method getter : getters)
      {
        if (getter.getParameterCount() > 0 || !getter.getName().matches("get(s_|b_|sl_|EM_).*"))
          continue;
        Object value = getter.invoke(page);
        if (getter.getName().equals("getb_showOptionalConfigPage"))
          showOptional = ((Boolean) value).booleanValue();
        System.out.println(page.getClass().getName() + "." + getter.getName().substring(3) + "="
                           + (value instanceof String[] ? Arrays.toString((String[]) value) : value));
      }
    }
    catch (Exception getterFailed)
    {
      throw new RuntimeException(getterFailed);
    }
    current++;
    if (!showOptional && current < pages.size() && pages.get(current) instanceof OiOptionalConfiguration)
      current++;
    if (current == pages.size())
    {
      frame.dispose();
      return;
    }
    frame.remove(page);
    frame.add(pages.get(current), BorderLayout.CENTER);
    frame.validate();
    frame.repaint();
  }

  public static void main(String[] args) throws Exception
  {
    new OiWizardExample(args);
  }
}
