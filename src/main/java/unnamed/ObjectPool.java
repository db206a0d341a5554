/*
 * Contract for reusing instances: acquire one, release one, or release several.
 */
package unnamed;

interface ObjectPool<T> {
  T acquire();
  
  boolean release(T instance);
  
  void releaseAll(T[] instances, int count);
}
