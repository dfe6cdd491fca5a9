/*
 * Declares a generic factory contract whose build call yields a T.
 */
package v;

public interface ObjBuilder<T> {

  T build();

}
