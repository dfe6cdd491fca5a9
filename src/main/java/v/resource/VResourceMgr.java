/*
 * Declares one generic lookup whose return type is set by the class argument.
 */
package v.resource;

public interface VResourceMgr {

  <T> T getResource(Class<T> resourceClass);

}
