/*
 * Declares an initializable framework that looks up its plugins by class, one or all, or
 * enumerates them.
 */
package v.plugin;

import java.util.Enumeration;
import java.util.List;

import v.Initializable;
import v.VObject;

public interface VPFramework extends VObject, Initializable {

  <T extends VPlugin<?>> T getPlugin(Class<T> pluginClass);

  <T extends VPlugin<?>> List<T> getPlugins(Class<T> pluginClass);

  Enumeration<VPlugin<?>> enumerationPlugin();

}
