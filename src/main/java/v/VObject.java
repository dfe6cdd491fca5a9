/*
 * Declares a teardown hook for objects that must release their state.
 */
package v;

public interface VObject {

  void destroy();

}
