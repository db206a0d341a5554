package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/**
 * The controller FragmentController.createFor hands out: bound to its owner and the owner's view
 * model store, which it clears on destroy.
 */
class ViewModelFragmentController extends FragmentController {
  private final LifecycleOwner owner;
  private final ViewModelStore store;

  ViewModelFragmentController(LifecycleOwner owner, ViewModelStore store) {
    this.owner = owner;
    this.store = store;
  }

  @Override
  public void dispatchDestroy() {
    store.clear();
  }

  @Deprecated
  @Override
  public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
    writer.print(prefix);
    writer.println("FragmentController for " + owner + " (" + owner.getLifecycle().getCurrentState() + ")");
  }
}
