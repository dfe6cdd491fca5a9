/*
 * Declares a single no-argument setup hook for objects needing initialization.
 */
package v;

public interface Initializable {

  void init();

}
