package unnamed;

/** The state of a tool that can be selected (BaseShapeTool.ToolState). */
public class SelectableState {
}
