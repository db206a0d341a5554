/*
 * Resolves a barrier's position as one value derived from the widgets it bounds. buildDependencies
 * runs first and reads the barrier type; the anchor types it sets show that 0 is left, 1 right, 2
 * top and 3 bottom. It links this run's node to each child's matching start or end anchor, so each
 * child anchor lists the node as a dependent and the node lists the anchor as a target. apply
 * later folds those targets into a minimum or maximum plus the margin, and applyConstraints copies
 * the result to the widget's final left or top.
 */
package unnamed;

import java.util.Iterator;

class BarrierRun extends WidgetRun {
  public BarrierRun(ConstraintWidget widget) {
    super(widget);
  }
  
  /**
   * Makes the barrier's node a target of the given anchor, so that anchor waits on the barrier;
   * nothing is added to node.targets, so apply's min and max never see these anchors.
   */
  private void addTarget(ConstraintAnchor target) {
    this.node.dependents.add(target);
    target.targets.add(this.node);
  }
  
  @Override
  public void apply(LinearSystem system) {
    int min;
    BarrierWidget barrierWidget = (BarrierWidget)this.widget;
    int barrierType = barrierWidget.getBarrierType();
    Iterator<ConstraintAnchor> iterator = this.node.targets.iterator();
    // i starts at -1 as an unset marker, and min is copied from i at the top of each pass, so
    // after the last pass min holds the smallest value. With no targets, min stays -1 and max
    // stays 0. For example, target values 10, 4 and 7 give min 4 and max 10.
    int i = -1;
    int max = 0;
    while (true) {
      min = i;
      if (iterator.hasNext()) {
        ConstraintAnchor constraintAnchor = iterator.next();
        int value = constraintAnchor.value;
        if (i == -1 || value < i)
          i = value; 
        if (max < value)
          max = value; 
        continue;
      } 
      break;
    } 
    // Left and top barriers take the smallest edge, right and bottom the largest; with margin 2
    // and the values above, type 0 resolves to 6 and type 1 to 12.
    if (barrierType == 0 || barrierType == 2) {
      this.node.resolve(min + barrierWidget.getMargin());
      return;
    } 
    this.node.resolve(max + barrierWidget.getMargin());
  }
  
  @Override
  void buildDependencies() {
    ConstraintWidget constraintWidget = this.widget;
    if (constraintWidget instanceof BarrierWidget) {
      this.node.delegateToWidgetRun = true;
      BarrierWidget barrierWidget = (BarrierWidget)constraintWidget;
      int barrierType = barrierWidget.getBarrierType();
      boolean allowsGoneWidget = barrierWidget.allowsGoneWidget();
      int j = 0;
      int i = 0;
      if (barrierType != 0) {
        if (barrierType != 1) {
          if (barrierType != 2) {
            if (barrierType == 3) {
              this.node.type = ConstraintAnchor.Type.BOTTOM;
              while (i < barrierWidget.widgetsCount) {
                ConstraintWidget child = barrierWidget.widgets[i];
                // Children with visibility 8 are skipped unless the barrier allows gone widgets.
                if (allowsGoneWidget || child.getVisibility() != 8) {
                  ConstraintAnchor constraintAnchor = child.verticalRun.end;
                  constraintAnchor.dependents.add(this.node);
                  this.node.targets.add(constraintAnchor);
                } 
                i++;
              } 
              // The barrier's own start and end anchors then depend on the resolved node; every
              // branch does this with its matching run.
              addTarget(this.widget.verticalRun.node);
              addTarget(this.widget.verticalRun.end);
            } 
          } else {
            this.node.type = ConstraintAnchor.Type.TOP;
            for (i = j; i < barrierWidget.widgetsCount; i++) {
              ConstraintWidget child = barrierWidget.widgets[i];
              if (allowsGoneWidget || child.getVisibility() != 8) {
                ConstraintAnchor constraintAnchor = child.verticalRun.node;
                constraintAnchor.dependents.add(this.node);
                this.node.targets.add(constraintAnchor);
              } 
            } 
            addTarget(this.widget.verticalRun.node);
            addTarget(this.widget.verticalRun.end);
          } 
        } else {
          this.node.type = ConstraintAnchor.Type.RIGHT;
          for (i = 0; i < barrierWidget.widgetsCount; i++) {
            ConstraintWidget child = barrierWidget.widgets[i];
            if (allowsGoneWidget || child.getVisibility() != 8) {
              ConstraintAnchor constraintAnchor = child.horizontalRun.end;
              constraintAnchor.dependents.add(this.node);
              this.node.targets.add(constraintAnchor);
            } 
          } 
          addTarget(this.widget.horizontalRun.node);
          addTarget(this.widget.horizontalRun.end);
        } 
      } else {
        this.node.type = ConstraintAnchor.Type.LEFT;
        for (i = 0; i < barrierWidget.widgetsCount; i++) {
          ConstraintWidget child = barrierWidget.widgets[i];
          if (allowsGoneWidget || child.getVisibility() != 8) {
            ConstraintAnchor constraintAnchor = child.horizontalRun.node;
            constraintAnchor.dependents.add(this.node);
            this.node.targets.add(constraintAnchor);
          } 
        } 
        addTarget(this.widget.horizontalRun.node);
        addTarget(this.widget.horizontalRun.end);
      } 
    } 
  }
  
  @Override
  public void applyConstraints() {
    ConstraintWidget constraintWidget = this.widget;
    if (constraintWidget instanceof BarrierWidget) {
      int i = ((BarrierWidget)constraintWidget).getBarrierType();
      // Types 0 and 1 are horizontal, so the value becomes the widget's left; types 2 and 3 set
      // its top. A widget that is not a barrier is left unchanged.
      if (i == 0 || i == 1) {
        this.widget.setFinalLeft(this.node.value);
        return;
      } 
      this.widget.setFinalTop(this.node.value);
    } 
  }
  
  @Override
  boolean isDependent() {
    return false;
  }
  
  @Override
  void reset() {
    // Clearing dimension and node lets the run be resolved afresh on the next pass.
    this.dimension = null;
    this.node.clear();
  }
}
