/*
 * Single-method callback that hands a String result to its receiver.
 */
package unnamed;

public interface StringCallback
{
    void deliver(String result);
}
