/*
 * Abstract controller with destroy and dump hooks; createFor needs an owner that is both a
 * lifecycle owner and a view model store owner, and builds a ViewModelFragmentController from it
 * and its store.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public abstract class FragmentController {
  public abstract void dispatchDestroy();
  
  @Deprecated
  public abstract void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);
  
  public static <T extends LifecycleOwner & ViewModelStoreOwner> FragmentController createFor(T owner) {
    return new ViewModelFragmentController(owner, owner.getViewModelStore());
  }
}
