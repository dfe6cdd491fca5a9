/*
 * Declares the context handed to each plugin's onCreate. It exposes string properties, typed
 * lookups with defaults, plugin lookups and a resource manager, and binds properties under a
 * prefix onto a new object, list, set or map.
 */
package v.plugin;

import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.Set;

import v.resource.VResourceMgr;

public interface VPFrameworkContext {

  String getProperty(String key);

  String getProperty(String key, String defaultValue);

  <T> T getProperty(String key, Class<T> propertyClass, T defaultValue);

  Map<String, String> getProperties();

  <T extends VPlugin<?>> T getPlugin(Class<T> pluginClass);

  <T extends VPlugin<?>> List<T> getPlugins(Class<T> pluginClass);

  Enumeration<VPlugin<?>> enumerationPlugin();

  VResourceMgr getResourceMgr();

  <T> T propertiesParse(String prefix, Class<T> objectClass);

  /**
   * Returns nothing and takes the target object first, the reverse argument order of the
   * propertiesParse methods.
   */
  void setProperties(Object object, String prefix);

  <T> List<T> propertiesParseList(String prefix, Class<T> elementClass);

  <T> Set<T> propertiesParseSet(String prefix, Class<T> elementClass);

  <T> Map<String, T> propertiesParseMap(String prefix, Class<T> valueClass);

}
