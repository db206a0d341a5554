package unnamed;

/**
 * State a command-panel grid keeps for its panel; it holds nothing yet.
 */
public class PanelState {
}
