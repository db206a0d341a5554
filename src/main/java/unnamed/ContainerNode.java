/*
 * Constraint widget that owns a list of child widgets and keeps each child's parent pointer aimed
 * back at it. Solver resets and layout passes are forwarded down the tree.
 */
package unnamed;

import androidx.constraintlayout.core.Cache;
import androidx.constraintlayout.core.widgets.ConstraintWidget;

import java.util.ArrayList;

public class ContainerNode extends ConstraintWidget {
    public ArrayList<ConstraintWidget> children = new ArrayList<>();

    public ArrayList<ConstraintWidget> getChildren() {
        return this.children;
    }

    public void layoutAll() {
        int size;
        if (this.children != null && (size = this.children.size()) != 0) {
            for (int i = 0; i < size; i++) {
                ConstraintWidget child = this.children.get(i);
                if (child instanceof ContainerNode) {
                    ((ContainerNode) child).layoutAll();
                }
            }
        }
    }

    public void removeChild(ConstraintWidget widget) {
        this.children.remove(widget);
        widget.setParent(null);
    }

    /**
     * Clears the list without resetting the former children's parent pointers.
     */
    public void removeAllChildren() {
        this.children.clear();
    }

    @Override
    public void reset() {
        this.children.clear();
        super.reset();
    }

    /**
     * Re-adding an existing child appends it, then removeChild drops the earlier entry, so
     * children [A, B] plus A becomes [B, A]. An existing parent that is not a ContainerNode fails
     * the cast.
     */
    public void addChild(ConstraintWidget widget) {
        this.children.add(widget);
        if (widget.getParent() != null) {
            ((ContainerNode) widget.getParent()).removeChild(widget);
        }
        widget.setParent(this);
    }

    @Override
    public void resetSolverVariables(Cache config) {
        super.resetSolverVariables(config);
        int len = this.children.size();
        for (int i = 0; i < len; i++) {
            this.children.get(i).resetSolverVariables(config);
        }
    }
}
