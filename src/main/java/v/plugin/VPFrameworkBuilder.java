/*
 * Declares a builder that gathers plugins, resources, scanned classes and properties before
 * producing a framework of type F through ObjBuilder. Plugins and resources can be given as
 * classes or as ready instances.
 */
package v.plugin;

import java.util.Map;

import v.ObjBuilder;

public interface VPFrameworkBuilder<F extends VPFramework, P extends VPlugin<?>> extends ObjBuilder<F> {

  void addPlugin(Class<? extends P> pluginClass);

  void addPlugin(P plugin);

  void addResource(Class<?> resourceClass);

  void addResource(Object resource);

  /**
   * Takes package names as varargs, so a call with none compiles.
   */
  void scanClass(String... basePackages);

  void scanClass(Class<?> sourceClass, String... classNamePatterns);

  void setProperty(String key, String value);

  void setPropertyIfAbsent(String key, String value);

  /**
   * Accepts any Object value, while getProperty returns only a String.
   */
  void setProperty(String key, Object value);

  void setPropertyIfAbsent(String key, Object value);

  void setProperty(Map<String, String> propertyMap);

  void setPropertyIfAbsent(Map<String, String> propertyMap);

  String getProperty(String key);

  void scanPropertiesFile(String... places);

  void scanPropertiesFile(Class<?> sourceClass, String... places);

}
