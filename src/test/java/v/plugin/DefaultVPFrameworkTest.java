/*
 * Tests the plugin lifecycle by registering itself twice, once as this instance and once as a
 * reflectively created copy, with both sharing one StringBuilder resource as a call log.
 */
package v.plugin;

import java.util.*;
import org.junit.*;

public class DefaultVPFrameworkTest implements VPlugin<VPFrameworkContext> {

  private StringBuilder log;

  public void onCreate(VPFrameworkContext context) {
    log = context.getResourceMgr().getResource(StringBuilder.class);
    // Logs this plugin's position in the framework's list, then property a or "-" when it is
    // unset.
    log.append(Collections.list(context.enumerationPlugin()).indexOf(this)
        + context.getProperty("a", "-"));
  }

  public void onInit() { log.append('i'); }

  public void onStart() { log.append('s'); }

  public void onDestory() { log.append('d'); }

  @Test
  public void runsPlugins() {
    var framework = new DefaultVPFramework();
    framework.addPlugin(this);
    framework.addPlugin(getClass());
    framework.addResource(StringBuilder.class);
    framework.setProperty("a", 1);
    // Has no effect because a already holds "1".
    framework.setPropertyIfAbsent("a", 2);
    framework.build().init();
    framework.destroy();
    // This instance logs "0"+"1", the created copy "1"+"1" into the same builder, then each later
    // phase appends once per plugin: "0111"+"ii"+"ss"+"dd".
    Assert.assertEquals("0111iissdd", log.toString());
    // This instance matches first because it was added before the created copy.
    Assert.assertSame(this, framework.getPlugin(getClass()));
  }

}
