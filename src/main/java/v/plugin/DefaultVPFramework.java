/*
 * Combines builder, running framework, plugin context and resource manager in one object, so build
 * and getResourceMgr simply return this instance. Plugins and resources are kept in
 * insertion-ordered lists, added either as instances or as classes instantiated through their
 * no-argument constructor, while properties live in a string map. init drives the plugins through
 * onCreate, then onInit, then onStart, and destroy calls onDestory on each in the same list order.
 * Classpath scanning, property-file loading and typed property parsing throw
 * UnsupportedOperationException.
 */
package v.plugin;

import java.util.*;

import v.resource.VResourceMgr;

public class DefaultVPFramework implements VPFrameworkBuilder<DefaultVPFramework, VPlugin<?>>,
    VPFramework, VPFrameworkContext, VResourceMgr {

  private final List<VPlugin<?>> plugins = new ArrayList<>();

  private final List<Object> resources = new ArrayList<>();

  private final Map<String, String> properties = new HashMap<>();

  /**
   * Reflection failures, such as a missing no-argument constructor or an abstract class, are
   * rethrown as unchecked IllegalArgumentException.
   */
  private static <T> T create(Class<T> objectClass) {
    try {
      return objectClass.getDeclaredConstructor().newInstance();
    } catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException(e);
    }
  }

  private static RuntimeException unsupported() { return new UnsupportedOperationException(); }

  public void addPlugin(Class<? extends VPlugin<?>> pluginClass) { addPlugin(create(pluginClass)); }

  public void addPlugin(VPlugin<?> plugin) { plugins.add(plugin); }

  public void addResource(Class<?> resourceClass) { addResource(create(resourceClass)); }

  public void addResource(Object resource) { resources.add(resource); }

  public void scanClass(String... basePackages) { throw unsupported(); }

  public void scanClass(Class<?> sourceClass, String... classNamePatterns) { throw unsupported(); }

  public void setProperty(String key, String value) { properties.put(key, value); }

  public void setPropertyIfAbsent(String key, String value) { properties.putIfAbsent(key, value); }

  /**
   * Values are stored as their String.valueOf text, so an Integer 1 becomes "1" and a null value
   * becomes "null".
   */
  public void setProperty(String key, Object value) { setProperty(key, String.valueOf(value)); }

  public void setPropertyIfAbsent(String key, Object value) {
    setPropertyIfAbsent(key, String.valueOf(value));
  }

  public void setProperty(Map<String, String> propertyMap) { properties.putAll(propertyMap); }

  /**
   * Entries are merged one by one, so keys already present keep their value and only new keys are
   * added.
   */
  public void setPropertyIfAbsent(Map<String, String> propertyMap) {
    propertyMap.forEach(properties::putIfAbsent);
  }

  public String getProperty(String key) { return properties.get(key); }

  public void scanPropertiesFile(String... places) { throw unsupported(); }

  public void scanPropertiesFile(Class<?> sourceClass, String... places) { throw unsupported(); }

  public DefaultVPFramework build() { return this; }

  /**
   * Each phase finishes for all plugins before the next begins; with two plugins the calls run
   * create, create, init, init, start, start, so every onInit sees all plugins already created.
   */
  public void init() {
    // The raw cast drops the generic check so this object can be handed to a plugin of any context
    // type parameter.
    plugins.forEach(plugin -> ((VPlugin) plugin).onCreate(this));
    plugins.forEach(VPlugin::onInit);
    plugins.forEach(VPlugin::onStart);
  }

  public void destroy() { plugins.forEach(VPlugin::onDestory); }

  /**
   * Yields the earliest-added plugin of that class or a subclass, or null when none matches.
   */
  public <T extends VPlugin<?>> T getPlugin(Class<T> pluginClass) {
    return getPlugins(pluginClass).stream().findFirst().orElse(null);
  }

  public <T extends VPlugin<?>> List<T> getPlugins(Class<T> pluginClass) {
    return plugins.stream().filter(pluginClass::isInstance).map(pluginClass::cast).toList();
  }

  public Enumeration<VPlugin<?>> enumerationPlugin() { return Collections.enumeration(plugins); }

  public String getProperty(String key, String defaultValue) {
    return properties.getOrDefault(key, defaultValue);
  }

  public <T> T getProperty(String key, Class<T> propertyClass, T defaultValue) {
    throw unsupported();
  }

  /**
   * Hands out the backing map itself, so caller changes alter the framework's properties.
   */
  public Map<String, String> getProperties() { return properties; }

  public VResourceMgr getResourceMgr() { return this; }

  /**
   * Picks the first added resource assignable to the class, or null if none is.
   */
  public <T> T getResource(Class<T> resourceClass) {
    return resources.stream().filter(resourceClass::isInstance).map(resourceClass::cast)
        .findFirst().orElse(null);
  }

  public <T> T propertiesParse(String prefix, Class<T> objectClass) { throw unsupported(); }

  public void setProperties(Object object, String prefix) { throw unsupported(); }

  public <T> List<T> propertiesParseList(String prefix, Class<T> elementClass) {
    throw unsupported();
  }

  public <T> Set<T> propertiesParseSet(String prefix, Class<T> elementClass) {
    throw unsupported();
  }

  public <T> Map<String, T> propertiesParseMap(String prefix, Class<T> valueClass) {
    throw unsupported();
  }

}
