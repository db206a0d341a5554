/*
 * Models one attachment point of a widget and its link to an anchor on another widget for layout
 * constraints. Each anchor holds its target, and the target keeps a set of dependents pointing
 * back at it; connectInternal and reset update both sides together. isValidConnection decides
 * which anchor types may join, getMargin chooses the margin from both widgets' visibility, and
 * resolve prepares a resolution node.
 */
package unnamed;

import java.util.HashSet;

public class ConstraintAnchor2 {

    public enum AnchorType {
        NONE, LEFT, TOP, RIGHT, BOTTOM, BASELINE, CENTER, CENTER_X, CENTER_Y
    }

    public final ConstraintWidget owner;
    public final AnchorType type;
    /**
     * Anchors whose target is this one. The set is created on the first connection to this anchor
     * and stays null until then.
     */
    private HashSet<ConstraintAnchor2> dependents = null;
    public ConstraintAnchor2 target;
    public int margin = 0;
    /**
     * -1 means no gone margin; getMargin uses this value only when it is above -1.
     */
    int goneMargin = -1;
    ResolutionNode resolutionNode;


    public ConstraintAnchor2(ConstraintWidget owner, AnchorType type) {
        this.owner = owner;
        this.type = type;
    }

    public boolean connect(ConstraintAnchor2 toAnchor, int margin) {
        return connectInternal(toAnchor, margin, -1, false);
    }

    /**
     * A null target disconnects through reset. Unless force is set, the pair must pass
     * isValidConnection. The old target's dependents entry is removed before the new link is
     * added, so back-references stay consistent. Margins of zero or less are stored as 0 (a margin
     * of -5 stores 0), while goneMargin is stored as given.
     */
    public boolean connectInternal(ConstraintAnchor2 target, int margin, int goneMargin, boolean force) {
        if (target == null) {
            reset();
            return true;
        }
        if (!force && !isValidConnection(target)) {
            return false;
        }
        if (this.target != null && this.target.dependents != null) {
            this.target.dependents.remove(this);
        }
        this.target = target;
        if (target.dependents == null) {
            target.dependents = new HashSet<>();
        }
        this.target.dependents.add(this);
        if (margin > 0) {
            this.margin = margin;
        } else {
            this.margin = 0;
        }
        this.goneMargin = goneMargin;
        return true;
    }


    public int getMargin() {
        // visibility 8 means the widget is gone
        if (owner.getVisibility() == 8) {
            return 0;
        }
        // When the target's widget is gone and a gone margin is set, it replaces the normal
        // margin. For example, margin 16 and goneMargin 4 with a gone target gives 4.
        if (goneMargin > -1 && target != null && target.owner.getVisibility() == 8) {
            return goneMargin;
        }
        return margin;
    }


    /**
     * Only the four side types map to the owner's matching anchor; every other type returns null.
     */
    public final ConstraintAnchor2 getSideAnchor() {
        switch (type) {
            case NONE:
            case BASELINE:
            case CENTER:
            case CENTER_X:
            case CENTER_Y: {
                return null;
            }
            case LEFT: {
                return owner.left;
            }
            case RIGHT: {
                return owner.right;
            }
            case TOP: {
                return owner.top;
            }
            case BOTTOM: {
                return owner.bottom;
            }
        }
        throw new AssertionError(type.name());
    }

    public ConstraintWidget getOwner() {
        return owner;
    }

    public ResolutionNode getResolutionNode() {
        return resolutionNode;
    }

    public ConstraintAnchor2 getTarget() {
        return target;
    }

    public AnchorType getType() {
        return type;
    }

    /**
     * True when some anchor targeting this one has a connected side anchor on its own owner.
     */
    public boolean isDependentConnected() {
        if (dependents == null) return false;
        for (ConstraintAnchor2 anchor : dependents) {
            if (anchor.getSideAnchor() != null && anchor.getSideAnchor().isConnected()) {
                return true;
            }
        }
        return false;
    }

    public boolean isConnected() {
        return target != null;
    }

    /**
     * Matching types are accepted, except that BASELINE also needs both owners resolved. CENTER
     * accepts any type except BASELINE, CENTER_X and CENTER_Y. A side accepts either side on its
     * own axis, and also the guideline's center on that axis when the target's owner is a
     * GuidelineWidget. For example, LEFT to TOP is refused.
     */
    public boolean isValidConnection(ConstraintAnchor2 anchor) {
        if (anchor == null) {
            return false;
        }
        AnchorType anchorType = anchor.getType();
        if (anchorType == this.type) {
            if (type == AnchorType.BASELINE) {
                return anchor.getOwner().isResolved() && getOwner().isResolved();
            }
            return true;
        }
        switch (type) {
            case CENTER: {
                return anchorType != AnchorType.BASELINE
                        && anchorType != AnchorType.CENTER_X && anchorType != AnchorType.CENTER_Y;
            }
            case LEFT:
            case RIGHT: {
                boolean isCompatible = anchorType == AnchorType.LEFT || anchorType == AnchorType.RIGHT;
                if (anchor.getOwner() instanceof GuidelineWidget) {
                    return isCompatible || anchorType == AnchorType.CENTER_X;
                }
                return isCompatible;
            }
            case TOP:
            case BOTTOM: {
                boolean isCompatible = anchorType == AnchorType.TOP || anchorType == AnchorType.BOTTOM;
                if (anchor.getOwner() instanceof GuidelineWidget) {
                    return isCompatible || anchorType == AnchorType.CENTER_Y;
                }
                return isCompatible;
            }
            case BASELINE:
            case CENTER_X:
            case CENTER_Y:
            case NONE: {
                return false;
            }
        }
        throw new AssertionError(this.type.name());
    }


    public void reset() {
        if (target != null && target.dependents != null) {
            target.dependents.remove(this);
        }
        target = null;
        margin = 0;
        goneMargin = -1;
    }


    /**
     * The node is created on the first call; later calls reset the existing node instead of
     * replacing it.
     */
    public void resolve(CacheHolder cache) {
        if (resolutionNode == null) {
            resolutionNode = new ResolutionNode(ResolutionNode.ResolutionType.UNRESTRICTED, null);
        } else {
            resolutionNode.reset();
        }
    }


    /**
     * Ignored while unconnected, so a gone margin is only ever set together with a target.
     */
    public void setGoneMargin(int goneMargin) {
        if (isConnected()) this.goneMargin = goneMargin;
    }


    @Override
    public String toString() {
        return owner.getDebugName() + ":" + type.toString();
    }
}
