/*
 * Dispatches nested scrolling from a child view to a cooperating ancestor, keeping one ancestor
 * per scroll type: 0 for touchParent, 1 for nonTouchParent. startNestedScrollWithType walks up the
 * hierarchy and records the first ancestor that accepts. Pre-scroll, scroll and fling calls then
 * forward to that ancestor, and stopNestedScrollWithType notifies it and clears it. With no
 * recorded ancestor, or while disabled, every dispatch returns false without contacting a parent.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewParentCompat;

public class ScrollingChildHelper {
   /**
    * Scratch array reused whenever a caller passes no consumed array, so its contents are valid
    * only until the next dispatch.
    */
   private int[] tempOffset;
   private boolean nestedScrollEnabled;
   private ViewParent touchParent;
   private ViewParent nonTouchParent;
   private final View view;

   public ScrollingChildHelper(View view) {
      this.view = view;
   }

   /**
    * Returns true once the parent has been called, whether or not it consumed anything; all-zero
    * deltas skip the parent and return false.
    */
   private boolean dispatchNestedScrollInternal(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow, int type, int[] consumed) {
      if (this.isNestedScrollingEnabled()) {
         ViewParent parent = this.getParentForType(type);
         if (parent == null) {
            return false;
         } else if (dxConsumed == 0 && dyConsumed == 0 && dxUnconsumed == 0 && dyUnconsumed == 0) {
            if (offsetInWindow != null) {
               offsetInWindow[0] = 0;
               offsetInWindow[1] = 0;
            }

            return false;
         } else {
            int startX = 0;
            int startY = 0;
            if (offsetInWindow != null) {
               // Records the view's window position before dispatch, and afterwards the difference
               // is written back; y 300 before and 280 after gives offsetInWindow[1] = −20.
               this.view.getLocationInWindow(offsetInWindow);
               startX = offsetInWindow[0];
               startY = offsetInWindow[1];
            }

            // A consumed array from the caller is passed on without zeroing, while the scratch
            // array is zeroed first.
            if (consumed == null) {
               consumed = this.ensureTempOffset();
               consumed[0] = 0;
               consumed[1] = 0;
            }

            ViewParentCompat.onNestedScroll(parent, this.view, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
            if (offsetInWindow == null) {
               return true;
            } else {
               this.view.getLocationInWindow(offsetInWindow);
               offsetInWindow[0] -= startX;
               offsetInWindow[1] -= startY;
               return true;
            }
         }
      } else {
         return false;
      }
   }

   /**
    * Types other than 0 and 1 have no parent, so any dispatch with such a type returns false.
    */
   private ViewParent getParentForType(int type) {
      switch (type) {
         case 0:
            return this.touchParent;
         case 1:
            return this.nonTouchParent;
         default:
            return null;
      }
   }

   private int[] ensureTempOffset() {
      if (this.tempOffset == null) {
         this.tempOffset = new int[2];
      }

      return this.tempOffset;
   }

   /**
    * Other type values are ignored, leaving both parents unchanged.
    */
   private void setParentForType(int type, ViewParent parent) {
      switch (type) {
         case 0:
            this.touchParent = parent;
            break;
         case 1:
            this.nonTouchParent = parent;
      }
   }

   /**
    * Flings only go to the type-0 parent, whatever type-1 nested scroll is in progress.
    */
   public boolean nestedFling(float velocityX, float velocityY, boolean consumed) {
      if (this.isNestedScrollingEnabled()) {
         ViewParent parent = this.getParentForType(0);
         if (parent != null) {
            return ViewParentCompat.onNestedFling(parent, this.view, velocityX, velocityY, consumed);
         }
      }

      return false;
   }

   public boolean nestedPreFling(float velocityX, float velocityY) {
      if (this.isNestedScrollingEnabled()) {
         ViewParent parent = this.getParentForType(0);
         if (parent != null) {
            return ViewParentCompat.onNestedPreFling(parent, this.view, velocityX, velocityY);
         }
      }

      return false;
   }

   public boolean nestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
      return this.nestedPreScrollWithType(dx, dy, consumed, offsetInWindow, 0);
   }

   public boolean nestedPreScrollWithType(int dx, int dy, int[] consumed, int[] offsetInWindow, int type) {
      if (this.isNestedScrollingEnabled()) {
         ViewParent parent = this.getParentForType(type);
         if (parent == null) {
            return false;
         }

         if (dx == 0 && dy == 0) {
            if (offsetInWindow != null) {
               offsetInWindow[0] = 0;
               offsetInWindow[1] = 0;
            }

            return false;
         }

         int startX = 0;
         int startY = 0;
         if (offsetInWindow != null) {
            this.view.getLocationInWindow(offsetInWindow);
            startX = offsetInWindow[0];
            startY = offsetInWindow[1];
         }

         int[] parentConsumed = consumed;
         if (consumed == null) {
            parentConsumed = this.ensureTempOffset();
         }

         // Zeroed even when the caller supplies the array, so the result reflects only this
         // parent's consumption.
         parentConsumed[0] = 0;
         parentConsumed[1] = 0;
         ViewParentCompat.onNestedPreScroll(parent, this.view, dx, dy, parentConsumed, type);
         if (offsetInWindow != null) {
            this.view.getLocationInWindow(offsetInWindow);
            offsetInWindow[0] -= startX;
            offsetInWindow[1] -= startY;
         }

         // True when the parent consumed anything on either axis; consumed {0, 5} yields true.
         return parentConsumed[0] != 0 || parentConsumed[1] != 0;
      } else {
         return false;
      }
   }

   public void nestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow, int type, int[] consumed) {
      // Discards the dispatch result; a supplied consumed array still receives the parent's
      // consumption.
      this.dispatchNestedScrollInternal(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type, consumed);
   }

   public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
      return this.dispatchNestedScrollInternal(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, 0, null);
   }

   public boolean dispatchNestedScrollWithType(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow, int type) {
      return this.dispatchNestedScrollInternal(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type, null);
   }

   public boolean hasNestedScrollingParent() {
      return this.hasNestedScrollingParentWithType(0);
   }

   public boolean hasNestedScrollingParentWithType(int type) {
      return this.getParentForType(type) != null;
   }

   public boolean isNestedScrollingEnabled() {
      return this.nestedScrollEnabled;
   }

   public void setNestedScrollingEnabled(boolean enabled) {
      // An enabled helper stops any nested scroll on the view through ViewCompat before the flag
      // changes, even when enabling again.
      if (this.nestedScrollEnabled) {
         ViewCompat.stopNestedScroll(this.view);
      }

      this.nestedScrollEnabled = enabled;
   }

   public boolean startNestedScroll(int axes) {
      return this.startNestedScrollWithType(axes, 0);
   }

   public boolean startNestedScrollWithType(int axes, int type) {
      // An existing parent for this type means the scroll is already running, so it returns true
      // without walking the hierarchy again.
      if (this.hasNestedScrollingParentWithType(type)) {
         return true;
      } else if (this.isNestedScrollingEnabled()) {
         ViewParent parent = this.view.getParent();
         View child = this.view;

         // walk up the hierarchy until a parent accepts the nested scroll
         while(parent != null) {
            if (ViewParentCompat.onStartNestedScroll(parent, child, this.view, axes, type)) {
               this.setParentForType(type, parent);
               ViewParentCompat.onNestedScrollAccepted(parent, child, this.view, axes, type);
               return true;
            }

            // child tracks the direct child of the parent being asked, while the target passed is
            // always this view; a parent that is not a View leaves child unchanged.
            if (parent instanceof View) {
               child = (View)parent;
            }

            parent = parent.getParent();
         }

         return false;
      } else {
         return false;
      }
   }

   public void stopNestedScroll() {
      this.stopNestedScrollWithType(0);
   }

   public void stopNestedScrollWithType(int type) {
      ViewParent parent = this.getParentForType(type);
      if (parent != null) {
         ViewParentCompat.onStopNestedScroll(parent, this.view, type);
         // Clearing the parent makes later dispatches for this type return false until the next
         // start.
         this.setParentForType(type, null);
      }
   }
}
