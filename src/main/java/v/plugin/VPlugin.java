/*
 * Declares plugin lifecycle callbacks, receiving a context of type C at creation.
 */
package v.plugin;

public interface VPlugin<C extends VPFrameworkContext> {

  void onCreate(C context);

  void onInit();

  void onStart();

  void onDestory();

}
